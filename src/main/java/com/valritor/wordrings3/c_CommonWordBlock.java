/*
 * Shows the last word of a c_WordData on a background. A lock covers it until the common word is
 * unlocked, and once unlocked an animated hint bubble appears. After construction, p_initWith2
 * binds the data. p_updateWordLine reads that data, so it must run after p_initWith2 to refresh
 * the revealed letters. p_setLocked switches between lock and word line, recolours, and shows the
 * hint only when unlocked.
 */
package com.valritor.wordrings3;

class c_CommonWordBlock extends c_Node2d{
	
	c_Sprite m_bg;
	c_Sprite m_hintBg;
	
	c_WordLine m_wordLine;
	c_Sprite m_lock;
	
	boolean m_isLocked;
	
	c_WordData m_wordData;
	/**
	 * Always the last index of m_wordData.m_words, set in p_initWith2.
	 */
	int m_wordIndex;
	
	/**
	 * When shown, the hint starts at one tenth of its full size and the scale action grows it 10x
	 * over 500 ms; a running animation is removed first so repeated calls restart it.
	 */
	public final void p_showHint(boolean theShow) {
		
		m_hintBg.p_visible2(theShow);
	
		m_hintBg.p_removeAllActions();
		
		if (theShow) {
			// Resetting the full size first makes a restart begin at one tenth of full size, not
			// one tenth of the current scale.
			m_hintBg.p_setSize(p_width() * 0.65f, p_height() * 0.55f, true, true);
			m_hintBg.p_resizeBy2(0.1f, true, true);
			
			c_ScaleAction t_grow = new c_ScaleAction().m_ScaleAction_new(10.0f, 500, null, 23);
			m_hintBg.p_addAction(t_grow);

		}
	}
	
	/**
	 * When locked, only the background turns grey; the hint keeps its colour but is hidden.
	 * Unlocked colours depend on night mode at the time of the call.
	 */
	public final void p_setLocked(boolean theLocked) {
		m_isLocked = theLocked;
		
		m_lock.p_visible2(m_isLocked);
		m_wordLine.p_visible2(!m_isLocked);
		
		if (m_isLocked) {
			m_bg.p_setColor2(c_ImageManager.m_COLOR_GREY_192);
		} else {
			if (c_ImageManager.m_isNightMode) {
				m_bg.p_setColor2(c_ImageManager.m_COLOR_N_RED);
				m_hintBg.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
			} else {
				m_bg.p_setColor2(c_ImageManager.m_COLOR_MD_ORANGE);
				m_hintBg.p_setColor2(c_ImageManager.m_COLOR_MD_GREEN);
			}
		}
		
		p_showHint(!m_isLocked);
	}
	
	public final c_CommonWordBlock m_CommonWordBlock_new(float theWidth, float theHeight) {
		
		super.m_Node2d_new();
		
		p_setSize(theWidth, theHeight, true, true);
		
		m_bg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("swoosh.png", 1));
		m_bg.p_setSize(p_width(), p_height(), true, true);
		m_bg.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(m_bg);
		
		m_hintBg = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png", 1));
		m_hintBg.p_setSize(p_width() * 0.65f, p_height() * 0.55f, true, true);
		
		// Anchored at its bottom-left corner, at 2% of the width and 20% of the height.
		m_hintBg.p_setAnchorPoint(0.0f, 1.0f);
		m_hintBg.p_setPosition(p_width() * 0.02f, p_height() * 0.20f);
		p_addChild(m_hintBg);
		
		c_Label t_label = new c_Label().m_Label_new(c_TextManager.m_whatCommon[c_Data.m_language], bb_uigraphics.g_smallFont, 1.0f, 1, false, false, 0.0f, 0.0f, "");
		// Scales the label to 70% of the bubble's height.
		float t_scale = 0.7f * m_hintBg.p_height() / t_label.p_height();
		t_label.p_resizeBy2(t_scale, true, true);
		t_label.p_setPosition(m_hintBg.p_width() * 0.5f, m_hintBg.p_height() * 0.5f);
		
		m_hintBg.p_addChild(t_label);

		
		m_wordLine = new c_WordLine().m_WordLine_new(p_width() * 0.90f, p_height() * 0.65f, true);
		m_wordLine.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(m_wordLine);
		
		m_lock = new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("lock.png", 1));
		// Sizes the lock to half the block's height.
		m_lock.p_resizeBy2((p_height() * 0.5f) / m_lock.p_height(), true, true);
		m_lock.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
		m_lock.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
		p_addChild(m_lock);

		// Starts locked, so only the lock shows until p_initWith2 runs.
		p_setLocked(true);
		
		return this;
	}
	
	public final c_CommonWordBlock m_CommonWordBlock_new2() {
		super.m_Node2d_new();
		return this;
	}
	
	public final void p_initWith2(c_WordData theWordData) {
		m_wordData = theWordData;
		//the common word is the last one
		m_wordIndex = bb_std_lang.length(m_wordData.m_words) - 1;
		
		// Status 1 reveals every letter. Otherwise only the purchased letters show, as in
		// p_updateWordLine.
		m_wordLine.p_initWith3(m_wordData.m_words[m_wordIndex], m_wordData.p_getPurchasedLetterCount(m_wordIndex));
		
		if (m_wordData.m_status[m_wordIndex] == 1) {
			m_wordLine.p_showLetters(m_wordData.m_words[m_wordIndex].length());
		}
		
		p_setLocked(!m_wordData.p_isCommonWordUnlocked());
	}
	
	/**
	 * Call after a purchase or status change: "HOUSE" with 2 purchased letters shows 2, and all 5
	 * once its status is 1.
	 */
	public final void p_updateWordLine() {
		if (m_wordData.m_status[m_wordIndex] == 1) {
			m_wordLine.p_showLetters(m_wordData.m_words[m_wordIndex].length());
		} else {
			m_wordLine.p_showLetters(m_wordData.p_getPurchasedLetterCount(m_wordIndex));
		}		
	}

	
}
