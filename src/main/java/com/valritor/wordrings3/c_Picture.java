package com.valritor.wordrings3;

/** A photo clue in a square; a tap enlarges it (state 1) and another shrinks it back (state 0). */
class c_Picture extends c_Node2d{
	int m_state=0;
	c_Sprite m_photo=null;
	public final c_Picture m_Picture_new(float t_size){
		super.m_Node2d_new();
		p_setSize(t_size,t_size,true,true);
		return this;
	}
	public final void p_setPhoto(c_WordData t_wd,int t_index){
		// Shrinks back first, so the new photo is fitted to the normal size.
		if(m_state>0){
			p_changeState();
		}
		m_children.remove(m_photo);
		m_photo=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached(t_wd.m_photoPaths[t_index],1));
		// Fits inside the square and keeps the photo's shape: 200x100 in a 100 square scales by
		// 0.5 to 100x50.
		m_photo.p_resizeBy2(bb_math.g_Min2(p_width()/m_photo.p_width(),p_height()/m_photo.p_height()),true,true);
		m_photo.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild(m_photo);
	}
	public final void p_changeState(){
		m_state=1-m_state;
		// 2.5 × 0.4 = 1, so 100 goes to 250 and back to 100.
		p_resizeBy2(m_state>0 ? 2.5f : .4f,true,true);
	}
}
