/*
 * Two shared bitmap fonts, small and bold, that labels scale.
 */
package com.valritor.wordrings3;

class bb_uigraphics{
	static c_BitmapFont g_smallFont=new c_BitmapFont().m_BitmapFont_new(32,16);
	static c_BitmapFont g_boldFont=new c_BitmapFont().m_BitmapFont_new(32,19);
}
