package com.valritor.wordrings3;

/** Asks before the progress is erased: button 0 is yes, button 1 no. */
class c_ResetDialog extends c_Popup{
	public final c_ResetDialog m_ResetDialog_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		p_addButton(c_TextManager.m_yes[c_Data.m_language]);
		// "No" is the last button, so back means no.
		p_addButton(c_TextManager.m_no[c_Data.m_language]);
		return this;
	}
}
