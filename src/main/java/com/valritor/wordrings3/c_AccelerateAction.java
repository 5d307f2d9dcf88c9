/*
 * Each step adds acceleration to the node's speed, clamps that speed, then moves and clamps the
 * node's position. The action finishes on the first step in which clamping changes a speed.
 * p_isDone then calls back before the node removes the action.
 */
package com.valritor.wordrings3;

/**
 * Moves a node by its m_speed (units per second) while accelerating it; positions are kept inside
 * their bounds, and the action ends, calling back, once a speed reaches its bound.
 */
class c_AccelerateAction extends c_Action{
	/**
	 * Added to the speed per second, so the unit is position units per second squared.
	 */
	float m_accelerationX=.0f;
	float m_accelerationY=.0f;
	/**
	 * Ordered minX, minY, maxX, maxY; the defaults leave both axes unbounded.
	 */
	float[] m_speedBounds=new float[]{-Float.MAX_VALUE,-Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	float[] m_positionBounds=new float[]{-Float.MAX_VALUE,-Float.MAX_VALUE,Float.MAX_VALUE,Float.MAX_VALUE};
	c_IActionCallback m_callback=null;
	/**
	 * Set by p_doStep and read by p_isDone in the same update.
	 */
	boolean m_stopped=false;
	public final c_AccelerateAction m_AccelerateAction_new(float t_ax,float t_ay,c_IActionCallback t_callback){
		super.m_Action_new();
		m_callback=t_callback;
		p_init5(t_ax,t_ay);
		return this;
	}
	public final void p_init5(float t_ax,float t_ay){
		m_accelerationX=t_ax;
		m_accelerationY=t_ay;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_speedBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m_positionBounds=new float[]{t_minX,t_minY,t_maxX,t_maxY};
	}
	public final void p_onActivated(c_Node2d t_parent){
		// Reset so that a re-added action starts running again.
		m_stopped=false;
	}
	public final void p_doStep(c_Node2d t_parent,int t_dt){
		// Milliseconds to seconds: a 16 ms frame gives 0.016.
		float t_s=t_dt/1000.0f;
		c_Point t_v=t_parent.m_speed;
		// Example: speed 100, acceleration 500, 16 ms gives 100 + 500 × 0.016 = 108.
		float t_vx=t_v.m_x+m_accelerationX*t_s;
		float t_vy=t_v.m_y+m_accelerationY*t_s;
		t_v.m_x=bb_math.g_Clamp2(t_vx,m_speedBounds[0],m_speedBounds[2]);
		t_v.m_y=bb_math.g_Clamp2(t_vy,m_speedBounds[1],m_speedBounds[3]);
		// True only when a clamp changed a value. With zero acceleration and a speed already
		// inside its bounds, the action never finishes.
		m_stopped=t_v.m_x!=t_vx || t_v.m_y!=t_vy;
		// The position moves by the clamped speed. A position held at its bound does not end the
		// action.
		t_parent.p_setPosition(bb_math.g_Clamp2(t_parent.p_x()+t_v.m_x*t_s,m_positionBounds[0],m_positionBounds[2]),bb_math.g_Clamp2(t_parent.p_y()+t_v.m_y*t_s,m_positionBounds[1],m_positionBounds[3]));
	}
	public final boolean p_isDone(c_Node2d t_parent,int t_elapsedTime){
		if(m_stopped && m_callback!=null){
			m_callback.p_onActionComplete(this,t_parent);
		}
		return m_stopped;
	}
}
