/*
 * Builds a tile from a bold label over a tinted white background image. The label sets the tile's
 * size, the background is stretched to that size, and both children are centred. The constructor
 * calls p_updateColors last, so an override such as c_Tile's applies its colour.
 */
package com.valritor.wordrings3;

/** A text on a tile; the secondary style is for the less used buttons. */
class c_TileButton extends c_Node2d{
	c_Sprite m_bg=null;
	c_Label m_label=null;
	boolean m_secondary=false;
	public final c_TileButton m_TileButton_new(String t_text,boolean t_secondary){
		super.m_Node2d_new();
		m_secondary=t_secondary;
		m_label=new c_Label().m_Label_new(t_text,bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		// The width is the label width plus one label height; the height is 1.6 label heights. A
		// 100 by 20 label gives a 120 by 32 tile.
		p_setSize(m_label.p_width()+m_label.p_height(),m_label.p_height()*1.6f,true,true);
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_bg);
		m_label.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_label);
		// m_bg must already exist here, since both this method and c_Tile's override tint it.
		p_updateColors();
		return this;
	}
	public void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(m_secondary ? c_ImageManager.m_COLOR_N_BLUEGREY : c_ImageManager.m_COLOR_N_GREEN);
		}else{
			m_bg.p_setColor2(m_secondary ? c_ImageManager.m_COLOR_GREY_160 : c_ImageManager.m_COLOR_MD_GREEN);
		}
	}
}
