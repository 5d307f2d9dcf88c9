/*
 * Float helpers that delegate to Java's Math.
 */
package com.valritor.wordrings3;

/** Stand-in for Monkey X's math module. */
class bb_math{
	static float g_Abs2(float t_x){
		return Math.abs(t_x);
	}
	static float g_Clamp2(float t_v,float t_min,float t_max){
		return Math.max(t_min,Math.min(t_v,t_max));
	}
	static float g_Min2(float t_a,float t_b){
		return Math.min(t_a,t_b);
	}
}
