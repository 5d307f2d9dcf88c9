/*
 * Toggles day and night mode when tapped, saves the choice and swaps its icon. The icon always
 * shows the mode a tap would switch to.
 */
package com.valritor.wordrings3;

class c_ColorModeButton extends c_Sprite implements c_IUserInputReceiver{
	

	public final void p_updateColors() {
		if (c_ImageManager.m_isNightMode) {
			p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		} else {
			p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
	}
	
	/**
	 * The day image shows in night mode and the night image in day mode.
	 */
	public final void p_changeImage() {
		if (c_ImageManager.m_isNightMode) {
			p_setImage(c_ImageManager.m_getCached("mode_day.png", 1), true, true);
		} else {
			p_setImage(c_ImageManager.m_getCached("mode_night.png", 1), true, true);
		}
	}
	
	public final c_ColorModeButton m_ColorModeButton_new() {
		super.m_Sprite_new3();
		
		p_updateColors();
		p_changeImage();
		
		return this;
	}
	
	/**
	 * Keeps the displayed height when the new image differs in size: at height 60, a 120-pixel
	 * image is scaled by 0.5.
	 */
	public final void p_setModeImage() {
		float t_height = p_height();
		p_changeImage();
		p_resizeBy2(t_height / p_height(), true, true);
	}
	
	/**
	 * Acts only on a fresh hit inside its bounds while visible. It switches the mode, stores it
	 * under "nightMode", swaps the icon and recolours the scene. Then, if the tile colour index
	 * falls outside the palette, it calls c_Tile.m_changeColorIndex.
	 */
	public final boolean p_receiveInput() {
		if (p_visible() && bb_input.g_TouchHit(0) != 0 && p_containsPoint(bb_input.g_TouchX(0), bb_input.g_TouchY(0))) {
			bb_director.g_soundManager.p_playSound(0, -1, 1.0f);

			c_ImageManager.m_setNightMode(!c_ImageManager.m_isNightMode);
			
			bb_director.g_sharedPreferences.p_AddPrim("nightMode", c_ImageManager.m_isNightMode);
			bb_director.g_sharedPreferences.p_commit(false);
			
			p_setModeImage();			
			// Expects its scene to be a c_TitleScene.
			bb_std_lang.as(c_TitleScene.class, p_scene()).p_updateColors();
			
			if (c_Tile.m_colorIndex >= bb_std_lang.length(c_ImageManager.m_PALETTE)) {
				c_Tile.m_changeColorIndex();
			}
			
			return true;
		} else {
			return false;
		}
		
	}
}
