/*
 * A node that draws one image and, when built with one, takes that image's pixel size.
 * m_Sprite_new3 leaves m_image null until p_setImage is called.
 */
package com.valritor.wordrings3;

class c_Sprite extends c_Node2d{
	c_Image m_image=null;
	public final c_Sprite m_Sprite_new(c_Image t_image){
		super.m_Node2d_new();
		p_setImage(t_image,true,true);
		return this;
	}
	public final c_Sprite m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	/** The sprite takes the new image's size. */
	public final void p_setImage(c_Image t_image,boolean theAbsoluteX,boolean theAbsoluteY){
		m_image=t_image;
		p_setSize(t_image.p_Width(),t_image.p_Height(),theAbsoluteX,theAbsoluteY);
	}
}
