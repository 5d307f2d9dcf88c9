package com.valritor.wordrings3;

/** A dark cover over the screen behind a dialog. */
class c_Shade extends c_Sprite{
	public final c_Shade m_Shade_new(boolean t_dark){
		super.m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		p_setColor2(0);
		// Black at alpha 0.7 when dark and 0.4 otherwise; the alpha is not passed on to children.
		p_setAlpha(t_dark ? .7f : .4f,false);
		return this;
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
	}
}
