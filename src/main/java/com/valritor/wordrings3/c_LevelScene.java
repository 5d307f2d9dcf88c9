/*
 * Builds a vertical carousel over the safe area with one tile per level. Lock state is read once,
 * when the scene is built. The carousel gets this scene as its callback. A tap finds the level
 * from the tile's index, and only an unlocked level opens its word scene; back returns to the
 * title.
 */
package com.valritor.wordrings3;

/** The levels of the word list on a vertical carousel; a locked level shows a lock and does not open. */
class c_LevelScene extends c_Scene implements c_ICarouselCallback{
	c_Carousel m_carousel=null;
	public final c_LevelScene m_LevelScene_new(){
		super.m_Scene_new();
		m_carousel=new c_Carousel().m_Carousel_new(0,this,p_width(),p_safeHeight(),true);
		// Top-left anchor, so the position below puts the carousel's top edge at the safe top.
		m_carousel.p_setAnchorPoint(.0f,.0f);
		m_carousel.p_setPosition(.0f,p_safeTopY());
		// Each tile is 20% of the safe height, so five fill it.
		float t_h=p_safeHeight()*.2f;
		for(int t_i=0;t_i<c_Data.m_levels.size();t_i+=1){
			c_Node2d t_tile=new c_Node2d().m_Node2d_new();
			t_tile.p_setSize(p_width(),t_h,true,true);
			c_TileButton t_b=new c_TileButton().m_TileButton_new(String.valueOf(t_i+1),false);
			t_b.p_resizeBy2(t_h*.8f/t_b.p_height(),true,true);
			t_b.p_setPosition(p_width()*.5f,t_h*.5f);
			t_tile.p_addChild(t_b);
			if(!c_Data.m_isLevelUnlocked(t_i)){
				c_Sprite t_lock=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("lock.png",1));
				t_lock.p_resizeBy2(t_h*.4f/t_lock.p_height(),true,true);
				t_lock.p_setColor2(c_ImageManager.m_COLOR_GREY_96);
				// The lock's centre sits 0.4 tile heights to the right of the button's right edge,
				// on the tile's middle line.
				t_lock.p_setPosition(t_b.p_right()+t_h*.4f,t_h*.5f);
				t_tile.p_addChild(t_lock);
			}
			m_carousel.p_addTile(t_tile);
		}
		p_addChild(m_carousel);
		return this;
	}
	public final boolean p_receiveInput(){
		// Children such as the carousel get the input first; back is checked only if none of them
		// used it.
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_director.g_backHit()){
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
			return true;
		}
		return false;
	}
	public final void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y){
		// Tiles are added in level order from 0, so a tile's index is its level.
		int t_level=m_carousel.m_tiles.m_items.indexOf(t_tile);
		// Checked again at tap time, so a locked level's tile does not open.
		if(c_Data.m_isLevelUnlocked(t_level)){
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			bb_director.g_replaceScene(new c_WordScene().m_WordScene_new(t_level),true,true);
		}
	}
}
