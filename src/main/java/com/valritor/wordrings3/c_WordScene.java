package com.valritor.wordrings3;

import java.util.ArrayList;

/**
 * The puzzle screen of a level: hint buttons and coins on top, the board of syllable tiles of the
 * block's unsolved words, and the word area below.
 */
class c_WordScene extends c_Scene{
	/**
	 * The prices also appear in the hint button labels, so changing one changes their text.
	 */
	static final int m_SYLLABLE_COST=10;
	static final int m_WORD_COST=30;
	static final int m_WORD_REWARD=10;
	int m_level=0;
	c_WordArea m_wordArea=null;
	c_Node2d m_board=null;
	ArrayList<c_Tile> m_tiles=new ArrayList<c_Tile>();
	c_CoinCounter m_coinCounter=null;
	c_TileButton m_syllableHint=null;
	c_TileButton m_wordHint=null;
	boolean m_typing=false;
	public final c_WordScene m_WordScene_new(int t_level){
		super.m_Scene_new();
		m_level=t_level;
		// Height of the top bar: the hint buttons and the coin counter are this high, and the
		// board starts two bars below the safe top.
		float t_bar=p_safeHeight()*.06f;
		m_syllableHint=p_addHintButton(c_TextManager.m_hintSyllable[c_Data.m_language]+" "+m_SYLLABLE_COST,p_width()*.02f,t_bar);
		m_wordHint=p_addHintButton(c_TextManager.m_hintWord[c_Data.m_language]+" "+m_WORD_COST,m_syllableHint.p_right()+p_width()*.02f,t_bar);
		m_coinCounter=new c_CoinCounter().m_CoinCounter_new(t_bar);
		m_coinCounter.p_setAnchorPoint(1.0f,.0f);
		m_coinCounter.p_setPosition(p_width()*.98f,p_safeTopY()+t_bar*.5f);
		m_coinCounter.p_value(c_Data.m_coins);
		p_addChild(m_coinCounter);
		m_board=new c_Node2d().m_Node2d_new();
		// The two bars (12%), the board (38%) and the word area (50%) together fill the safe
		// height exactly.
		m_board.p_setSize(p_width(),p_safeHeight()*.38f,true,true);
		m_board.p_setAnchorPoint(.0f,.0f);
		m_board.p_setPosition(.0f,p_safeTopY()+t_bar*2.0f);
		p_addChild(m_board);
		m_wordArea=new c_WordArea().m_WordArea_new(p_width(),p_safeHeight()*.5f);
		m_wordArea.p_setAnchorPoint(.0f,1.0f);
		m_wordArea.p_setPosition(.0f,p_safeBottomY());
		p_addChild(m_wordArea);
		// A finished level is shown with its last block solved.
		ArrayList<c_WordData> t_blocks=c_Data.m_levels.get(t_level);
		c_WordData t_wd=c_Data.m_firstUnsolved(t_level);
		p_startBlock(t_wd!=null ? t_wd : t_blocks.get(t_blocks.size()-1));
		return this;
	}
	public final c_TileButton p_addHintButton(String t_text,float t_x,float t_h){
		c_TileButton t_b=new c_TileButton().m_TileButton_new(t_text,true);
		t_b.p_resizeBy2(t_h/t_b.p_height(),true,true);
		t_b.p_setAnchorPoint(.0f,.0f);
		t_b.p_setPosition(t_x,p_safeTopY()+t_h*.5f);
		p_addChild(t_b);
		return t_b;
	}
	public final void p_startBlock(c_WordData t_wd){
		// The colour changes before the board is filled, so the new tiles take the new colour.
		c_Tile.m_changeColorIndex();
		m_wordArea.p_initWith2(t_wd);
		p_fillBoard();
	}
	/** Lays the syllables of the unsolved words, shuffled, in rows of five. */
	public final void p_fillBoard(){
		m_board.m_children.clear();
		m_tiles.clear();
		c_WordData t_wd=m_wordArea.m_wordData;
		ArrayList<String> t_syllables=new ArrayList<String>();
		for(int t_i=0;t_i<4;t_i+=1){
			// A solved word (status not 0) adds no syllables; every block has four words.
			for(int t_j=0;t_wd.m_status[t_i]==0 && t_j<t_wd.m_syllables[t_i].p_Size();t_j+=1){
				t_syllables.add(t_wd.m_syllables[t_i].p_GetString(t_j));
			}
		}
		java.util.Collections.shuffle(t_syllables,bb_random.g_generator);
		float t_cw=m_board.p_width()/5.0f;
		// (n+4)/5 rounds the row count up, so 7 syllables give 2 rows; a row is never taller than
		// 0.6 of a column width.
		float t_ch=bb_math.g_Min2(t_cw*.6f,m_board.p_height()/((t_syllables.size()+4)/5));
		for(int t_i=0;t_i<t_syllables.size();t_i+=1){
			c_Tile t_tile=new c_Tile().m_Tile_new(t_syllables.get(t_i));
			// Tiles take 80% of the row height, which leaves a gap between rows.
			t_tile.p_resizeBy2(t_ch*.8f/t_tile.p_height(),true,true);
			// Tiles are laid out row by row: tile 7 sits in column 2 of row 1.
			t_tile.p_setPosition(t_cw*(t_i%5+.5f),t_ch*(t_i/5+.5f));
			m_board.p_addChild(t_tile);
			m_tiles.add(t_tile);
		}
	}
	public final boolean p_receiveInput(){
		// The base scene gets the touch first; if it takes the touch, no hint or tile reacts.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_director.g_backHit()){
			bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
			return true;
		}
		if(bb_input.g_TouchHit(0)==0){
			return false;
		}
		float t_x=bb_input.g_TouchX(0);
		float t_y=bb_input.g_TouchY(0);
		if(m_syllableHint.p_containsPoint(t_x,t_y) || m_wordHint.p_containsPoint(t_x,t_y)){
			// If the point is inside both buttons, the word hint is bought.
			p_buyHint(m_wordHint.p_containsPoint(t_x,t_y));
			return true;
		}
		for(c_Tile t_tile:m_tiles){
			if(t_tile.p_containsPoint(t_x,t_y)){
				p_tapTile(t_tile);
				return true;
			}
		}
		return false;
	}
	/** An unused tile types its letters, a used one takes them back. */
	public final void p_tapTile(c_Tile t_tile){
		// Either branch may refuse, and then the tap changes nothing.
		if(!t_tile.m_used && m_wordArea.p_canAddLetters(t_tile.m_letters)){
			t_tile.p_setUsed(true);
			m_wordArea.p_addLetters(t_tile.m_letters);
			// m_typing is true only during this check, so p_onWordSolved pays the reward only for
			// typed words, never for hints.
			m_typing=true;
			m_wordArea.p_checkIfSolved(m_wordArea.m_wordInput.m_letters,-1);
			m_typing=false;
		}else if(t_tile.m_used && m_wordArea.p_canRemoveLetters(t_tile.m_letters)){
			t_tile.p_setUsed(false);
			m_wordArea.p_removeLetters(t_tile.m_letters);
		}
	}
	/** Too few coins, or nothing left to reveal, costs nothing. */
	public final void p_buyHint(boolean t_all){
		int t_cost=t_all ? m_WORD_COST : m_SYLLABLE_COST;
		if(c_Data.m_coins<t_cost){
			return;
		}
		// A null result means nothing was revealed, so nothing is saved or charged.
		c_WordData t_wd=m_wordArea.p_revealSyllables(t_all);
		if(t_wd==null){
			return;
		}
		c_Data.m_save(t_wd);
		c_Data.m_setCoins(c_Data.m_coins-t_cost);
		m_coinCounter.p_value(c_Data.m_coins);
	}
	/** A typed word earns coins; the board is then laid anew from the words left. */
	public final void p_onWordSolved(c_WordData t_wd,int t_index){
		if(m_typing){
			c_Data.m_setCoins(c_Data.m_coins+m_WORD_REWARD);
			m_coinCounter.p_value(c_Data.m_coins);
		}
		c_Data.m_save(t_wd);
		// The board is rebuilt without the solved word's syllables before the word area hears of
		// it.
		p_fillBoard();
		m_wordArea.p_onTilesReplenished();
	}
	/** The next block with a word left, moving on to the next level after the last; after the last level, the level list. */
	public final void p_startNextBlock(){
		// The search starts at the current level, so its remaining blocks come first; earlier
		// levels are never searched again.
		for(int t_l=m_level;t_l<c_Data.m_levels.size();t_l+=1){
			c_WordData t_wd=c_Data.m_firstUnsolved(t_l);
			if(t_wd!=null){
				// The unlock label shows only when the next block lies in a later level.
				m_wordArea.m_unlockLabel.p_visible2(t_l>m_level);
				m_level=t_l;
				p_startBlock(t_wd);
				return;
			}
		}
		bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
	}
}
