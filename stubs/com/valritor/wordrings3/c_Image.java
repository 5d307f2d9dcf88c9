package com.valritor.wordrings3;

/** Stand-in for the engine's image: only the size of the loaded PNG, nothing is drawn. */
class c_Image{
	static int m_DefaultFlags=0;
	int m_width;
	int m_height;
	final int p_Width(){
		return m_width;
	}
	final int p_Height(){
		return m_height;
	}
}
