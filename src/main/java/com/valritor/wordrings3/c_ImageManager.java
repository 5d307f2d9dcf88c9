/*
 * m_getCached loads each name from the images folder on its first request and returns the same
 * image afterwards. m_setNightMode, which c_Data.m_init calls with the saved setting, switches
 * m_PALETTE between the two palettes.
 */
package com.valritor.wordrings3;

/** Images under images/, loaded once, and the colours of day and night mode. */
class c_ImageManager{
	/**
	 * RGB values without alpha, in the same form as the node default 0xffffff.
	 */
	static final int m_COLOR_GREY_64=0x404040;
	static final int m_COLOR_GREY_96=0x606060;
	static final int m_COLOR_GREY_128=0x808080;
	static final int m_COLOR_GREY_160=0xa0a0a0;
	static final int m_COLOR_GREY_192=0xc0c0c0;
	static final int m_COLOR_N_RED=0xc0504d;
	static final int m_COLOR_N_GREEN=0x4f9a6e;
	static final int m_COLOR_N_YELLOW=0xd9b44a;
	static final int m_COLOR_N_BLUEGREY=0x8797a8;
	static final int m_COLOR_N_BLUE=0x1d2b3a;
	static final int m_COLOR_MD_ORANGE=0xff9800;
	static final int m_COLOR_MD_GREEN=0x4caf50;
	static final int m_COLOR_MD_YELLOW=0xffc107;
	static final int m_COLOR_MD_BLUE=0x2196f3;
	/**
	 * The day palette has five colours and the night palette four, so m_PALETTE's length changes
	 * with the mode.
	 */
	static final int[] m_MD_PALETTE=new int[]{0xf44336,0x9c27b0,0x3f51b5,0x009688,0xff5722};
	static final int[] m_N_PALETTE=new int[]{m_COLOR_N_RED,m_COLOR_N_GREEN,0x5a6fa8,0x8a5aa8};
	static int[] m_PALETTE=m_MD_PALETTE;
	static boolean m_isNightMode=false;
	/**
	 * Keyed by the name without the images/ prefix. The frame count is used only on the first load
	 * of a name.
	 */
	static java.util.HashMap<String,c_Image> m_cache=new java.util.HashMap<String,c_Image>();
	public static c_Image m_getCached(String t_name,int t_frames){
		c_Image t_image=m_cache.get(t_name);
		if(t_image==null){
			t_image=bb_graphics.g_LoadImage("images/"+t_name,t_frames,c_Image.m_DefaultFlags);
			m_cache.put(t_name,t_image);
		}
		return t_image;
	}
	/** The palette follows the mode. */
	public static void m_setNightMode(boolean t_night){
		m_isNightMode=t_night;
		m_PALETTE=t_night ? m_N_PALETTE : m_MD_PALETTE;
	}
}
