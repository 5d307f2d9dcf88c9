/*
 * The box centres a bold label and resizes it after every change: first to 80% of the box height,
 * then down again if the text is wider than the box. Callers check p_canAddLetters or
 * p_canRemoveLetters before changing the letters.
 */
package com.valritor.wordrings3;

/** The typed letters; at most m_maxLetters, taken back only from the end. */
class c_InputContainer extends c_Node2d{
	/**
	 * Zero until a caller sets it, so p_canAddLetters rejects any non-empty text.
	 */
	int m_maxLetters=0;
	String m_letters="";
	c_Label m_label=null;
	public final c_InputContainer m_InputContainer_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_label=new c_Label().m_Label_new("",bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		m_label.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(m_label);
		p_setLetters("");
		return this;
	}
	public final void p_setLetters(String t_letters){
		m_letters=t_letters;
		m_label.p_setText(t_letters,"");
		// Example: a box 50 high and a label 20 high give a factor of 50 × 0.8 / 20 = 2.
		m_label.p_resizeBy2(p_height()*.8f/m_label.p_height(),true,true);
		if(m_label.p_width()>p_width()){
			m_label.p_resizeBy2(p_width()/m_label.p_width(),true,true);
		}
	}
	public final boolean p_canAddLetters(String t_letters){
		return m_letters.length()+t_letters.length()<=m_maxLetters;
	}
	public final void p_addLetters(String t_letters){
		p_setLetters(m_letters+t_letters);
	}
	public final boolean p_canRemoveLetters(String t_letters){
		// From "CAT", "AT" can be removed but not "CA".
		return m_letters.endsWith(t_letters);
	}
	public final void p_removeLetters(String t_letters){
		p_setLetters(bb_std_lang.slice(m_letters,0,m_letters.length()-t_letters.length()));
	}
	public final void p_clearInput(){
		p_setLetters("");
	}
}
