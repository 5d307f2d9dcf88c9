/*
 * Fetches the platform safe-area insets on first use, with index 0 as the top and index 1 as the
 * bottom. The usable height is the device height minus both insets.
 */
package com.valritor.wordrings3;

class c_UIGraphics{
	static float[] m_SAFE_MARGINS;
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=nuts.getSafeAreaInsets();
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[1];
	}
	public static float m_SAFE_TOP(){
		if(bb_std_lang.length(m_SAFE_MARGINS)==0){
			m_initSafeMargins();
		}
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_HEIGHT(){
		return bb_app.g_DeviceHeight()-m_SAFE_TOP()-m_SAFE_BOTTOM();
	}
}
