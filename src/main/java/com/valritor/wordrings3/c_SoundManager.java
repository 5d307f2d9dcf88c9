package com.valritor.wordrings3;

/** Plays the game's sounds while sound is on; the choice is saved under "sound". */
class c_SoundManager{
	boolean m_soundOn=true;
	public final c_SoundManager m_SoundManager_new(){
		// Sound starts on when nothing is saved yet.
		m_soundOn=bb_director.g_sharedPreferences.p_getBool("sound",true);
		return this;
	}
	public final void p_setSoundOn(boolean t_on){
		m_soundOn=t_on;
		// Saved at every switch, so the choice survives a relaunch.
		bb_director.g_sharedPreferences.p_AddPrim("sound",t_on);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public final void p_playSound(int t_sound,int t_channel,float t_volume){
		if(m_soundOn){
			bb_audio.g_PlaySound(t_sound,t_channel,t_volume);
		}
	}
}
