package com.valritor.wordrings3;

/** Stand-in for Monkey X's random module. */
class bb_random{
	static java.util.Random g_generator=new java.util.Random();
	/** A float in [0,n). */
	static float g_Rnd3(float t_n){
		return g_generator.nextFloat()*t_n;
	}
}
