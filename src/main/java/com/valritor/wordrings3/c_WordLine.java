/*
 * Draws a word as its revealed prefix followed by one dot per hidden character, scaled to fit the
 * line's box.
 */
package com.valritor.wordrings3;

class c_WordLine extends c_Node2d
{
	c_Label m_wordLabel=null;
	float m_stdLabelHeight=0.0f;
	String m_word="";
	public final c_WordLine m_WordLine_new(float w,float h,boolean t_keepWhite)
	{
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_wordLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_stdLabelHeight=h*0.9f;
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(w*0.5f,h*0.53f);
		p_addChild(m_wordLabel);
		// The text is grey in day mode unless the caller asks for it to stay white.
		if(!c_ImageManager.m_isNightMode && !t_keepWhite){
			m_wordLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		}
		return this;
	}
	public final c_WordLine m_WordLine_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_showLetters(int t_letterCount)
	{
		String t_label=bb_std_lang.slice(m_word,0,t_letterCount);
		// Dots are space-separated, e.g. "HELLO" with 2 shown becomes "HE . . .", and with 0 shown
		// ". . . . .".
		for(int t_i=t_letterCount;t_i<m_word.length();t_i=t_i+1){
			if(t_label.length()>0){
				t_label=t_label+" ";
			}
			t_label=t_label+".";
		}
		// The label returns to its standard height first, undoing any earlier shrink, and then
		// shrinks uniformly only if the text is wider than the line.
		m_wordLabel.p_resizeBy2(m_stdLabelHeight/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setText(t_label.trim(),"");
		if(m_wordLabel.p_width()>p_width()){
			m_wordLabel.p_resizeBy2(p_width()/m_wordLabel.p_width(),true,true);
		}
	}
	public final void p_initWith3(String t_word,int t_letterCount)
	{
		m_word=t_word;
		p_showLetters(t_letterCount);
	}
}
