package com.valritor.wordrings3;

/** Stand-in for the engine's bitmap font: text metrics only, every glyph as wide as its advance. */
class c_BitmapFont{
	int m_height;
	int m_advance;
	final c_BitmapFont m_BitmapFont_new(int t_height,int t_advance){
		m_height=t_height;
		m_advance=t_advance;
		return this;
	}
	final int p_GetFontHeight(){
		return m_height;
	}
	final int p_GetTxtWidth(String t_text){
		return t_text.length()*m_advance;
	}
}
