package com.valritor.wordrings3;

/** A device-sized screen; the director feeds it input each frame, then steps and draws it. */
class c_Scene extends c_Node2d implements c_IUserInputReceiver{
	float m_minViewportX=.0f;
	float m_maxViewportX=.0f;
	float m_minViewportY=.0f;
	float m_maxViewportY=.0f;
	c_Viewport m_viewport=null;
	public final c_Scene m_Scene_new(){
		super.m_Node2d_new();
		// Anchored at the top-left, so a position of 0,0 covers the device.
		p_setAnchorPoint(.0f,.0f);
		p_setSize(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),true,true);
		// The scene is its own scene, so children added later take it from here.
		p_setScene(this);
		m_viewport=new c_Viewport().m_Viewport_new();
		m_viewport.p_setScene(this);
		return this;
	}
	public final float p_safeHeight(){
		return c_UIGraphics.m_SAFE_HEIGHT();
	}
	public final float p_safeTopY(){
		return c_UIGraphics.m_SAFE_TOP();
	}
	public final float p_safeBottomY(){
		// Measured from the top, like every other scene coordinate.
		return p_height()-c_UIGraphics.m_SAFE_BOTTOM();
	}
	/** Offers the input to the visible children that take input, top layer first. */
	public boolean p_receiveInput(){
		// The last child comes first: the highest layer, and within a layer the one added last.
		for(int t_i=m_children.size()-1;t_i>=0;t_i-=1){
			c_Node2d t_c=m_children.get(t_i);
			// Only direct children are asked; a child that takes input passes it on itself.
			if(t_c.p_visible() && t_c instanceof c_IUserInputReceiver && ((c_IUserInputReceiver)t_c).p_receiveInput()){
				return true;
			}
		}
		return false;
	}
	public void p_onCreate(){
	}
}
