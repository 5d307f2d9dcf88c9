package com.valritor.wordrings3;

/** The running game's shared parts and the scene on screen. */
class bb_director{
	static MonkeyGame g_activity=null;
	static c_SoundManager g_soundManager=null;
	static c_Preferences g_sharedPreferences=null;
	static float g_scrollThreshold=.0f;
	static c_Scene g_scene=null;
	/** Back key, joystick back or the platform's back press; reading clears the back press. */
	static boolean g_backHit(){
		// Evaluation stops at the first hit. When a key or joystick hit comes first, the platform
		// back press is left for run to clear.
		return bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || g_activity.p_isBackPressed(false);
	}
	/** Nothing is rendered on this platform, so the transition flags change nothing shown. */
	static void g_replaceScene(c_Scene t_scene,boolean t_transition,boolean t_fade){
		// g_scene is set before p_onCreate runs, so the new scene is already current inside it.
		g_scene=t_scene;
		t_scene.p_onCreate();
	}
}
