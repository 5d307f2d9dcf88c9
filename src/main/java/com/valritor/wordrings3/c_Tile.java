package com.valritor.wordrings3;

/** A syllable tile of the puzzle board, in the colour of the current block. */
class c_Tile extends c_TileButton{
	static int m_colorIndex=0;
	String m_letters="";
	boolean m_used=false;
	/** Moves to another colour of the current palette. */
	public static void m_changeColorIndex(){
		int t_n=bb_std_lang.length(c_ImageManager.m_PALETTE);
		// If the roll stays below n-1, the step is 1 to n-1, so the colour changes: 5 colours,
		// index 2 and roll 3 give 1.
		m_colorIndex=(m_colorIndex+1+(int)bb_random.g_Rnd3(t_n-1))%t_n;
	}
	public final c_Tile m_Tile_new(String t_letters){
		super.m_TileButton_new(t_letters,false);
		m_letters=t_letters;
		return this;
	}
	public final void p_updateColors(){
		m_bg.p_setColor2(c_ImageManager.m_PALETTE[m_colorIndex]);
	}
	public final void p_setUsed(boolean t_used){
		m_used=t_used;
		p_setAlpha(t_used ? .4f : 1.0f,true);
	}
}
