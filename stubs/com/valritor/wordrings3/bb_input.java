package com.valritor.wordrings3;

/**
 * Stand-in for the engine's input module, fed by the activity's touch and key events. Hits count
 * since the end of the last frame.
 */
class bb_input{
	static boolean g_down;
	static int g_touchHits;
	static float g_x;
	static float g_y;
	static java.util.Set<Integer> g_keyHits=new java.util.HashSet<Integer>();
	static void g_onTouch(boolean t_down,float t_x,float t_y){
		if(t_down && !g_down){
			g_touchHits+=1;
		}
		g_down=t_down;
		g_x=t_x;
		g_y=t_y;
	}
	static void g_endFrame(){
		g_touchHits=0;
		g_keyHits.clear();
	}
	static int g_TouchHit(int t_index){
		return t_index==0 ? g_touchHits : 0;
	}
	static int g_TouchDown(int t_index){
		return t_index==0 && g_down ? 1 : 0;
	}
	/**
	 * Index ignored, as in g_TouchY; Monkey X tracks each finger.
	 */
	static float g_TouchX(int t_index){
		return g_x;
	}
	static float g_TouchY(int t_index){
		return g_y;
	}
	static int g_KeyHit(int t_key){
		return g_keyHits.contains(t_key) ? 1 : 0;
	}
	/** Joystick buttons arrive as key codes from 256 on. */
	static int g_JoyHit(int t_button,int t_unit){
		return g_KeyHit(256+t_button);
	}
}
