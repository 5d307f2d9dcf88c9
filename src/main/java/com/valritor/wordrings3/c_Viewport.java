/*
 * A node sized to its scene whose position is clamped to the scene's viewport bounds on both axes.
 * Setting a position therefore needs the scene to be attached first.
 */
package com.valritor.wordrings3;

class c_Viewport extends c_Node2d{
	public final c_Viewport m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(.0f,.0f);
		return this;
	}
	public final void p_setPosition(float t_xp,float t_yp){
		super.p_setPosition(bb_math.g_Clamp2(t_xp,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_math.g_Clamp2(t_yp,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_Scene t_s){
		super.p_setScene(t_s);
		p_setSize(t_s.p_width(),t_s.p_height(),true,true);
	}
}
