package com.valritor.wordrings3;

/** Stand-in for the engine's audio module: plays nothing, only counts the sounds asked for. */
class bb_audio{
	static int g_played;
	static void g_PlaySound(int t_sound,int t_channel,float t_volume){
		g_played+=1;
	}
}
