/*
 * One editor is kept from construction. p_AddPrim stages values on it, and they are saved only
 * when p_commit runs. Reads go to the preferences directly.
 */
package com.valritor.wordrings3;

import android.content.SharedPreferences;

/** Saved settings and progress over Android's SharedPreferences. */
class c_Preferences{
	SharedPreferences m_prefs=null;
	/**
	 * Staged values are not returned by the p_get methods until p_commit runs.
	 */
	SharedPreferences.Editor m_editor=null;
	public final c_Preferences m_Preferences_new(SharedPreferences t_prefs){
		m_prefs=t_prefs;
		m_editor=t_prefs.edit();
		return this;
	}
	public final void p_AddPrim(String t_key,boolean t_value){
		m_editor.putBoolean(t_key,t_value);
	}
	public final void p_AddPrim(String t_key,int t_value){
		m_editor.putInt(t_key,t_value);
	}
	public final void p_AddPrim(String t_key,String t_value){
		m_editor.putString(t_key,t_value);
	}
	/** Now writes before returning; otherwise the write is left to run in the background. */
	public final void p_commit(boolean t_now){
		if(t_now){
			m_editor.commit();
		}else{
			// apply updates the in-memory values at once, so reads right after it already see
			// them.
			m_editor.apply();
		}
	}
	public final boolean p_getBool(String t_key,boolean t_default){
		return m_prefs.getBoolean(t_key,t_default);
	}
	public final int p_getInt(String t_key,int t_default){
		return m_prefs.getInt(t_key,t_default);
	}
	public final String p_getString(String t_key,String t_default){
		return m_prefs.getString(t_key,t_default);
	}
}
