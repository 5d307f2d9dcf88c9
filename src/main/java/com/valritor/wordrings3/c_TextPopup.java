/*
 * A c_Popup with a centred label and one OK button. The constructor builds the label empty and
 * fills it through p_setMsg, which can be called again to reuse the popup for another message.
 */
package com.valritor.wordrings3;

/** A message with one button; the text size is a share of the safe height. */
class c_TextPopup extends c_Popup{
	c_Label m_msg=null;
	float m_textSize=.0f;
	public final c_TextPopup m_TextPopup_new(float t_w,float t_h,String t_title,String t_msg,c_IDialogCallback t_callback,float t_textSize){
		super.m_Popup_new(t_w,t_h,t_title,t_callback);
		m_textSize=t_textSize;
		m_msg=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		m_msg.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		m_msg.p_setPosition(t_w*.5f,t_h*.45f);
		p_addChild(m_msg);
		p_addButton(c_TextManager.m_ok[c_Data.m_language]);
		// m_msg and m_textSize must be set before this call, because p_setMsg scales and fills the
		// label.
		p_setMsg(t_title,t_msg);
		return this;
	}
	public final void p_setMsg(String t_title,String t_msg){
		p_setTitle(t_title);
		// Scales the font so one line is m_textSize of the safe height: .05 of a 1000-pixel safe
		// height with a 50-pixel font gives a scale of 1.
		m_msg.p_setFontScale2(c_UIGraphics.m_SAFE_HEIGHT()*m_textSize/m_msg.m_font.p_GetFontHeight());
		m_msg.p_setText(t_msg,"");
		m_msg.p_fitIntoCircle(p_width()*1.2f);
	}
}
