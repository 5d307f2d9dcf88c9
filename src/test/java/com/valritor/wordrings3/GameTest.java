package com.valritor.wordrings3;

import android.os.SystemClock;
import android.view.MotionEvent;
import java.util.concurrent.TimeUnit;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Drives the launched activity as a player does: frames, touches and back presses. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest{
	MonkeyGame activity;
	void launch(){
		activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		run(300);
	}
	void run(int t_ms){
		ShadowLooper.idleMainLooper(t_ms,TimeUnit.MILLISECONDS);
	}
	void touch(int t_action,float t_x,float t_y){
		activity.dispatchTouchEvent(MotionEvent.obtain(0,SystemClock.uptimeMillis(),t_action,t_x,t_y,0));
	}
	void tapAt(float t_x,float t_y){
		touch(MotionEvent.ACTION_DOWN,t_x,t_y);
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
	<T> T scene(Class<T> t_class){
		return t_class.cast(bb_director.g_scene);
	}
}
