package com.valritor.wordrings3;

import java.util.ArrayList;

/**
 * A modal box with a title and buttons. A button closes it and reports its index to the callback;
 * back does the same with the last button.
 */
class c_Popup extends c_Node2d implements c_IUserInputReceiver{
	c_IDialogCallback m_callback=null;
	c_Label m_title=null;
	ArrayList<c_TileButton> m_buttons=new ArrayList<c_TileButton>();
	public final c_Popup m_Popup_new(float t_w,float t_h,String t_title,c_IDialogCallback t_callback){
		super.m_Node2d_new();
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		c_Sprite t_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*.5f,t_h*.5f);
		p_addChild(t_bg);
		m_title=new c_Label().m_Label_new(t_title,bb_uigraphics.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		m_title.p_setColor2(c_ImageManager.m_COLOR_GREY_64);
		m_title.p_setPosition(t_w*.5f,t_h*.15f);
		p_addChild(m_title);
		p_setTitle(t_title);
		return this;
	}
	public final void p_setTitle(String t_title){
		m_title.p_setText(t_title,"");
		// The title is 12% of the box height, narrowed further if it would be wider than 90% of
		// the box.
		m_title.p_resizeBy2(bb_math.g_Min2(p_height()*.12f/m_title.p_height(),p_width()*.9f/m_title.p_width()),true,true);
	}
	/** Buttons share the bottom of the box from left to right. */
	public final void p_addButton(String t_text){
		// The first button gets the main style and every later one the secondary.
		c_TileButton t_b=new c_TileButton().m_TileButton_new(t_text,m_buttons.size()>0);
		t_b.p_resizeBy2(p_height()*.18f/t_b.p_height(),true,true);
		m_buttons.add(t_b);
		p_addChild(t_b);
		for(int t_i=0;t_i<m_buttons.size();t_i+=1){
			// With n buttons, button i sits at width·(i+1)/(n+1): two buttons in a 300-wide box go
			// at 100 and 200, 82% of the way down.
			m_buttons.get(t_i).p_setPosition(p_width()*(t_i+1)/(m_buttons.size()+1),p_height()*.82f);
		}
	}
	public final void p_show(boolean t_show){
		p_visible2(t_show);
		m_callback.p_showShade(t_show);
	}
	/** While open it takes every touch and back press. */
	public final boolean p_receiveInput(){
		// A hidden popup lets the input go on to other receivers.
		if(!p_visible()){
			return false;
		}
		if(bb_director.g_backHit()){
			// Back closes with the last button; a popup with no buttons would report -1.
			p_close(m_buttons.size()-1);
		}else if(bb_input.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.size();t_i+=1){
				if(m_buttons.get(t_i).p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					p_close(t_i);
					break;
				}
			}
		}
		// True even when a touch misses every button, so nothing beneath gets it.
		return true;
	}
	public final void p_close(int t_button){
		// Hidden before the callback runs, so the callback may show this or another popup.
		p_show(false);
		m_callback.p_onButtonPressed(this,t_button);
	}
}
