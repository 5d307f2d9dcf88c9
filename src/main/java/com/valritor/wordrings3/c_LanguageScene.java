/*
 * Lays out one tile button per language name down the safe area. A tap on a different language
 * saves it and reloads the word list. Any tap on a button, or back, opens a new title scene.
 */
package com.valritor.wordrings3;

/** One button per language; the current one is in the main style, the others in the secondary. */
class c_LanguageScene extends c_Scene{
	/**
	 * Sized from the language names when the scene is built.
	 */
	c_TileButton[] m_buttons=new c_TileButton[bb_std_lang.length(c_TextManager.m_languageName)];
	public final c_LanguageScene m_LanguageScene_new(){
		super.m_Scene_new();
		for(int t_i=0;t_i<m_buttons.length;t_i+=1){
			m_buttons[t_i]=new c_TileButton().m_TileButton_new(c_TextManager.m_languageName[t_i],t_i!=c_Data.m_language);
			m_buttons[t_i].p_resizeBy2(p_safeHeight()*.08f/m_buttons[t_i].p_height(),true,true);
			// Rows start at 30% of the safe height below its top and step by 15%: for t_i = 0, (0
			// + 2) × 0.15 = 0.30.
			m_buttons[t_i].p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*(t_i+2)*.15f);
			p_addChild(m_buttons[t_i]);
		}
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_director.g_backHit()){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.length;t_i+=1){
				if(m_buttons[t_i].p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					// Choosing the current language skips the save and the word list reload.
					if(t_i!=c_Data.m_language){
						c_Data.m_setLanguage(t_i);
					}
					bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
					return true;
				}
			}
		}
		return false;
	}
}
