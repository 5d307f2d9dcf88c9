/*
 * Shows a coin icon next to a number label, both scaled to 80% of the given height and vertically
 * centred. The node's width follows the label text. p_value relies on both children, so the
 * constructor builds them first and then calls p_value(0).
 */
package com.valritor.wordrings3;

class c_CoinCounter extends c_Node2d{
	
	c_Sprite m_coin;
	c_Label m_counter;
	
	public c_CoinCounter() {
		m_coin = null;
		m_counter = null;
		
		m__value = 0;
	}	
	
	/**
	 * Last value passed to p_value, returned by p_value2.
	 */
	int m__value;
	
	public final void p_value(int v) {
		m_counter.p_setText(String.valueOf(v), "");
		m__value = v;
		
		// Width is the coin, a 2% gap and the label, matching the label's x offset set in the
		// constructor.
		float w = m_coin.p_width() * 1.02f + m_counter.p_width();
		
		p_setSize(w, p_height(), false, false);
	}
	
	public final int p_value2() {
		return m__value;
	}
	
	public final c_CoinCounter m_CoinCounter_new(float theHeight) {
		
		super.m_Node2d_new();
		
		p_setSize(1.0f, theHeight, true, true);
		
		m_coin = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("coin.png", 1));
		// Scales the coin so its height becomes 0.8 of the counter height.
		m_coin.p_resizeBy2((0.8f * theHeight) / m_coin.p_height(), true, true);
		m_coin.p_setAnchorPoint(0.0f, 0.5f);
		m_coin.p_setPosition(0.0f, theHeight * 0.5f);
		
		if (c_ImageManager.m_isNightMode) {
			m_coin.p_setColor2(c_ImageManager.m_COLOR_N_YELLOW);
		} else {
			m_coin.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
		}

		p_addChild(m_coin);
		
		m_counter = new c_Label().m_Label_new("", bb_uigraphics.g_boldFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		m_counter.p_resizeBy2((theHeight * 0.8f) / m_counter.p_height(), true, true);
		m_counter.p_setAnchorPoint(0.0f, 0.5f);
		// The label's y is set slightly below centre, at 56% of the height.
		m_counter.p_setPosition(m_coin.p_width() * 1.02f, theHeight * 0.56f);
		
		if (c_ImageManager.m_isNightMode) {
			m_counter.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		} else {
			m_counter.p_setColor2(c_ImageManager.m_COLOR_GREY_128);
		}
		
		p_addChild(m_counter);
		
		p_value(0);
		return this;
	}

	public final c_CoinCounter m_CoinCounter_new2() {
		super.m_Node2d_new();
		return this;
	}

}
