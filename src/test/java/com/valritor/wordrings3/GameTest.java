package com.valritor.wordrings3;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import static org.junit.Assert.fail;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Drives the launched activity as a player does: frames, touches and back presses. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest{
	ActivityController<MonkeyGame> controller;
	MonkeyGame activity;
	/** Starts the game anew, as a relaunch does when one runs already, and waits for the title. */
	void launch(){
		// The previous activity is paused, stopped and destroyed in lifecycle order before the new
		// one starts.
		if(controller!=null){
			controller.pause().stop().destroy();
		}
		controller=Robolectric.buildActivity(MonkeyGame.class).setup();
		activity=controller.get();
		// 300 ms lets the title's timer show its buttons; StartTest sees them still hidden at 100
		// ms.
		run(300);
	}
	void run(int t_ms){
		// Advances the looper clock and runs every task that falls due.
		ShadowLooper.idleMainLooper(t_ms,TimeUnit.MILLISECONDS);
	}
	void touch(int t_action,float t_x,float t_y){
		activity.dispatchTouchEvent(MotionEvent.obtain(0,SystemClock.uptimeMillis(),t_action,t_x,t_y,0));
	}
	void tapAt(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
		// Each event gets 40 ms of looper time before the next one is sent.
		run(40);
		touch(MotionEvent.ACTION_UP,t_x,t_y);
		run(40);
	}
	void tap(c_Node2d t_node){
		c_Point t_p=t_node.p_toScene(t_node.p_width()*.5f,t_node.p_height()*.5f);
		tapAt(t_p.m_x,t_p.m_y);
	}
	void back(){
		activity.onBackPressed();
		run(40);
	}
	/** Marks every word of the first levels solved and saved. */
	void solveLevels(int t_count){
		for(int t_l=0;t_l<t_count;t_l+=1){
			for(c_WordData t_wd:c_Data.m_levels.get(t_l)){
				// Status 1 marks a word solved.
				java.util.Arrays.fill(t_wd.m_status,1);
				c_Data.m_save(t_wd);
			}
		}
	}
	c_WordScene puzzle(int t_level){
		launch();
		tap(scene(c_TitleScene.class).m_playButton);
		// A tile's index in the carousel is its level number.
		tap(scene(c_LevelScene.class).m_carousel.m_tiles.p_Get2(t_level));
		return scene(c_WordScene.class);
	}
	c_WordData block(){
		return scene(c_WordScene.class).m_wordArea.m_wordData;
	}
	/** Taps a tile of these letters, an unused one to type, a used one to take back. */
	void type(String t_syllable,boolean t_used){
		for(c_Tile t_tile:scene(c_WordScene.class).m_tiles){
			if(t_tile.m_letters.equals(t_syllable) && t_tile.m_used==t_used){
				tap(t_tile);
				return;
			}
		}
		// The test fails when no tile has this text and use state, for example after its word is
		// solved.
		fail("no tile "+t_syllable);
	}
	void type(String t_syllable){
		type(t_syllable,false);
	}
	void typeWord(int t_index){
		c_StringArrayList t_s=block().m_syllables[t_index];
		for(int t_i=0;t_i<t_s.p_Size();t_i+=1){
			type(t_s.p_GetString(t_i));
		}
	}
	<T> T scene(Class<T> t_class){
		// The cast throws when another scene is current, so this also checks the scene type.
		return t_class.cast(bb_director.g_scene);
	}
}
