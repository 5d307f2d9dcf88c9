package com.valritor.wordrings3;

import java.util.ArrayList;

/**
 * Scene graph node. The position is that of the anchor point (the centre by default), measured
 * from the parent's top-left corner in the same units as the parent's size.
 */
class c_Node2d{
	float m_x=.0f;
	float m_y=.0f;
	float m_width=.0f;
	float m_height=.0f;
	/**
	 * Anchors run from 0 to 1 along each axis: 0 is the left or top edge, 0.5 the centre.
	 */
	float m_anchorX=.5f;
	float m_anchorY=.5f;
	int m_layer=0;
	boolean m_visible=true;
	int m_color=0xffffff;
	float m_alpha=1.0f;
	c_Point m_speed=new c_Point();
	c_Node2d m_parent=null;
	c_Scene m_scene=null;
	ArrayList<c_Node2d> m_children=new ArrayList<c_Node2d>();
	ArrayList<c_Action> m_actions=new ArrayList<c_Action>();
	public final c_Node2d m_Node2d_new(){
		return this;
	}
	/** With theAbsoluteX/Y set, the children are resized and moved with the node along that axis. */
	public void p_setSize(float theWidth,float theHeight,boolean theAbsoluteX,boolean theAbsoluteY){
		// A factor only applies with the flag set and a nonzero old size, so a zero-size node gets
		// its size without scaling its children.
		float t_fx=theAbsoluteX && m_width>0 ? theWidth/m_width : 1.0f;
		float t_fy=theAbsoluteY && m_height>0 ? theHeight/m_height : 1.0f;
		m_width=theWidth;
		m_height=theHeight;
		if(t_fx!=1.0f || t_fy!=1.0f){
			for(c_Node2d t_c:m_children){
				// Resizing 100 to 200 doubles each child's position and size, recursing through
				// the children's own p_setSize.
				t_c.p_setPosition(t_c.m_x*t_fx,t_c.m_y*t_fy);
				t_c.p_setSize(t_c.m_width*t_fx,t_c.m_height*t_fy,true,true);
			}
		}
	}
	public final void p_resizeBy2(float t_factor,boolean theAbsoluteX,boolean theAbsoluteY){
		p_setSize(m_width*t_factor,m_height*t_factor,theAbsoluteX,theAbsoluteY);
	}
	public void p_setAnchorPoint(float theAnchorX,float theAnchorY){
		m_anchorX=theAnchorX;
		m_anchorY=theAnchorY;
	}
	public void p_setPosition(float theX,float theY){
		m_x=theX;
		m_y=theY;
	}
	public final float p_x(){
		return m_x;
	}
	public final float p_y(){
		return m_y;
	}
	public void p_x2(float theX){
		m_x=theX;
	}
	public void p_y2(float theY){
		m_y=theY;
	}
	public final float p_width(){
		return m_width;
	}
	public final float p_height(){
		return m_height;
	}
	public final float p_left(){
		// x 50, width 20 and anchor 0.5 give a left edge of 40.
		return m_x-m_anchorX*m_width;
	}
	public final float p_top(){
		return m_y-m_anchorY*m_height;
	}
	public final float p_right(){
		return p_left()+m_width;
	}
	public final float p_bottom(){
		return p_top()+m_height;
	}
	public final float p_centerX(){
		return p_left()+m_width*.5f;
	}
	public final float p_centerY(){
		return p_top()+m_height*.5f;
	}
	public final void p_addChild(c_Node2d t_child){
		p_addChild2(t_child,0);
	}
	/** Children are kept in layer order, so higher layers draw above and take input first. */
	public final void p_addChild2(c_Node2d t_child,int t_layer){
		t_child.m_layer=t_layer;
		t_child.m_parent=this;
		int t_i=m_children.size();
		// A child goes after every child of the same or a lower layer, so equal layers keep the
		// order they were added in.
		while(t_i>0 && m_children.get(t_i-1).m_layer>t_layer){
			t_i-=1;
		}
		m_children.add(t_i,t_child);
		// A child added to a node that is already in a scene gets that scene, and so does its
		// subtree.
		if(m_scene!=null){
			t_child.p_setScene(m_scene);
		}
	}
	public final boolean p_visible(){
		return m_visible;
	}
	public final void p_visible2(boolean t_visible){
		m_visible=t_visible;
	}
	/** Maps a point given from this node's top-left corner to scene coordinates. */
	public final c_Point p_toScene(float t_x,float t_y){
		for(c_Node2d t_n=this;t_n!=null;t_n=t_n.m_parent){
			// Adds this node's top-left corner and each ancestor's.
			t_x+=t_n.p_left();
			t_y+=t_n.p_top();
		}
		return new c_Point().m_Point_new(t_x,t_y);
	}
	/** The point is in scene coordinates. */
	public final boolean p_containsPoint(float t_x,float t_y){
		c_Point t_p=p_toScene(0,0);
		// The right and bottom edges are outside.
		return t_x>=t_p.m_x && t_y>=t_p.m_y && t_x<t_p.m_x+m_width && t_y<t_p.m_y+m_height;
	}
	public final c_Scene p_scene(){
		return m_scene;
	}
	public void p_setScene(c_Scene t_s){
		m_scene=t_s;
		for(c_Node2d t_c:m_children){
			t_c.p_setScene(t_s);
		}
	}
	public final void p_setColor2(int t_color){
		m_color=t_color;
	}
	public final void p_clearColor(){
		m_color=0xffffff;
	}
	public final void p_setAlpha(float t_alpha,boolean t_withChildren){
		m_alpha=t_alpha;
		// Children get the same alpha, not one multiplied by their own.
		if(t_withChildren){
			for(c_Node2d t_c:m_children){
				t_c.p_setAlpha(t_alpha,true);
			}
		}
	}
	public final void p_addAction(c_Action t_action){
		// Reset so the action is activated again when it is added again.
		t_action.m_activated=false;
		m_actions.add(t_action);
	}
	public final void p_removeAllActions(){
		m_actions.clear();
	}
	/** Steps this node's actions and then its children's by the elapsed milliseconds. */
	public final void p_update(int t_dt){
		// A copy is walked so steps and callbacks can add or remove actions. The contains check
		// skips an action that an earlier one removed this frame.
		for(c_Action t_a:new ArrayList<c_Action>(m_actions)){
			if(!m_actions.contains(t_a)){
				continue;
			}
			if(!t_a.m_activated){
				t_a.m_activated=true;
				t_a.p_onActivated(this);
			}
			t_a.p_doStep(this,t_dt);
			// Done is checked after the step, so every action gets at least one step.
			if(t_a.p_isDone(this,t_dt)){
				m_actions.remove(t_a);
			}
		}
		// Children are stepped from a copy too, so an update can add or remove children.
		for(c_Node2d t_c:new ArrayList<c_Node2d>(m_children)){
			t_c.p_update(t_dt);
		}
	}
	/** Nothing is rendered on this platform; drawing walks the visible tree. */
	public void p_draw(){
		for(c_Node2d t_c:m_children){
			// A hidden node's whole subtree is skipped.
			if(t_c.m_visible){
				t_c.p_draw();
			}
		}
	}
}
