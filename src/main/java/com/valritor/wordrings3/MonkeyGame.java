/*
 * Boots the game as an Android activity and runs it as a frame loop on the main looper. onCreate
 * fills the director's shared statics, loads the saved data and installs the title scene, then
 * posts this object as the first frame. Each run feeds input to the current scene, updates it by
 * the elapsed milliseconds, draws it, clears the per-frame input and reposts itself. Touch, key
 * and back events only record state, which the next frame reads.
 */
package com.valritor.wordrings3;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

/** The launcher activity: sets up the director, opens the title screen and runs the frame loop. */
public class MonkeyGame extends Activity implements Runnable{
	Handler m_handler=new Handler(Looper.getMainLooper());
	boolean m_backPressed=false;
	int m_lastMs=0;
	protected void onCreate(Bundle t_state){
		super.onCreate(t_state);
		bb_director.g_activity=this;
		// c_Data.m_init below reads these preferences and opens assets through g_activity, so both
		// must be set before it runs.
		bb_director.g_sharedPreferences=new c_Preferences().m_Preferences_new(getSharedPreferences("wordrings3",MODE_PRIVATE));
		bb_director.g_soundManager=new c_SoundManager().m_SoundManager_new();
		bb_director.g_scrollThreshold=bb_app.g_DeviceWidth()*.02f;
		bb_input.g_onTouch(false,0,0);
		bb_input.g_endFrame();
		c_Data.m_init();
		bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),false,false);
		// Taken just before the first post, so the first frame's elapsed time counts only the wait
		// for that frame.
		m_lastMs=bb_app.g_Millisecs();
		m_handler.post(this);
	}
	/** One frame: input to the scene, actions stepped by the elapsed time, then drawing. */
	public void run(){
		int t_now=bb_app.g_Millisecs();
		bb_director.g_scene.p_receiveInput();
		bb_director.g_scene.p_update(t_now-m_lastMs);
		m_lastMs=t_now;
		bb_director.g_scene.p_draw();
		bb_input.g_endFrame();
		// A back press that this frame's input did not read is dropped here rather than carried
		// into a later frame.
		m_backPressed=false;
		if(!isFinishing()){
			// Reposting stops once the activity is finishing, and onDestroy removes any frame
			// still queued.
			m_handler.postDelayed(this,16);
		}
	}
	protected void onDestroy(){
		m_handler.removeCallbacks(this);
		super.onDestroy();
	}
	public boolean onTouchEvent(MotionEvent t_e){
		int t_a=t_e.getActionMasked();
		// Only the first pointer's position is used; down and move count as pressed, and every
		// other action as released.
		bb_input.g_onTouch(t_a==MotionEvent.ACTION_DOWN || t_a==MotionEvent.ACTION_MOVE,t_e.getX(),t_e.getY());
		return true;
	}
	public boolean onKeyDown(int t_code,KeyEvent t_e){
		if(t_code==KeyEvent.KEYCODE_ESCAPE || t_code==KeyEvent.KEYCODE_BUTTON_SELECT){
			// Escape is recorded as key 27, the code that bb_director.g_backHit checks for back.
			bb_input.g_keyHits.add(t_code==KeyEvent.KEYCODE_ESCAPE ? 27 : 256+6);
			return true;
		}
		return super.onKeyDown(t_code,t_e);
	}
	public void onBackPressed(){
		// Not calling super keeps the platform from closing the activity; the scenes read the flag
		// through g_backHit instead.
		m_backPressed=true;
	}
	/** Keep peeks; otherwise the back press is read and cleared. */
	public final boolean p_isBackPressed(boolean t_keep){
		boolean t_pressed=m_backPressed;
		if(!t_keep){
			m_backPressed=false;
		}
		return t_pressed;
	}
	public final void p_setBackPressed(boolean t_pressed){
		m_backPressed=t_pressed;
	}
	public final void p_exitApp(){
		finish();
	}
}
