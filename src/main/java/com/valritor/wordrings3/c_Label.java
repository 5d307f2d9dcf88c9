package com.valritor.wordrings3;

/** Text in a bitmap font; lines split at "\n". Its size follows the text and the font scale. */
class c_Label extends c_Node2d{
	String m_text="";
	c_BitmapFont m_font=null;
	float m_fontScale=1.0f;
	public final c_Label m_Label_new(String t_text,c_BitmapFont t_font,float t_scale,int t_align,boolean t_b1,boolean t_b2,float t_f1,float t_f2,String t_s){
		super.m_Node2d_new();
		m_font=t_font;
		m_fontScale=t_scale;
		p_setText(t_text,t_s);
		return this;
	}
	public final void p_setText(String t_text,String t_s){
		m_text=t_text;
		// Limit -1 keeps trailing empty lines, so "A\n" is two lines tall.
		String[] t_lines=m_text.split("\n",-1);
		int t_w=0;
		for(String t_line:t_lines){
			t_w=Math.max(t_w,m_font.p_GetTxtWidth(t_line));
		}
		// Width of the widest line times the scale; height is the line count times the font height
		// and scale.
		m_width=t_w*m_fontScale;
		m_height=t_lines.length*m_font.p_GetFontHeight()*m_fontScale;
	}
	public final void p_setFontScale2(float t_scale){
		m_fontScale=t_scale;
		p_setText(m_text,"");
	}
	/** The size is set through the font scale, so the height decides it. */
	public final void p_setSize(float theWidth,float theHeight,boolean theAbsoluteX,boolean theAbsoluteY){
		// The width is ignored. Going from a height of 20 to 40 doubles the scale.
		p_setFontScale2(m_fontScale*theHeight/m_height);
	}
	/** Wraps the words into lines and shrinks the font until the text fits the square inside the circle. */
	public final void p_fitIntoCircle(float t_diameter){
		// 0.7 is just under 1/√2 ≈ 0.707, the side of the square that fits inside a circle of this
		// diameter.
		float t_side=t_diameter*.7f;
		String[] t_words=m_text.replace('\n',' ').split(" ");
		while(true){
			String t_text="";
			String t_line="";
			for(String t_w:t_words){
				// A word wider than the side still gets a line to itself; the outer loop then
				// shrinks the scale until it fits.
				if(t_line.length()>0 && m_font.p_GetTxtWidth(t_line+" "+t_w)*m_fontScale>t_side){
					t_text+=t_line+"\n";
					t_line=t_w;
				}else{
					t_line=t_line.length()>0 ? t_line+" "+t_w : t_w;
				}
			}
			p_setText(t_text+t_line,"");
			if(m_width<=t_side && m_height<=t_side){
				return;
			}
			// Ten percent smaller each pass.
			m_fontScale*=.9f;
		}
	}
}
