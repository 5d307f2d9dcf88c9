/*
 * On activation it records the node's size. Each step then sets the size to that start size times
 * an eased factor, resizing the children with it. The factor runs from 1 to m_factor over
 * m_duration milliseconds, and the action ends, calling back, at the full duration.
 */
package com.valritor.wordrings3;

/** Scales a node by a factor over a duration, eased by the given easing. */
class c_ScaleAction extends c_Action{
	float m_factor=1.0f;
	int m_duration=0;
	c_IActionCallback m_callback=null;
	c_Tweener m_tweener=null;
	float m_startWidth=.0f;
	float m_startHeight=.0f;
	int m_elapsed=0;
	public final c_ScaleAction m_ScaleAction_new(float t_factor,int t_duration,c_IActionCallback t_callback,int t_easing){
		super.m_Action_new();
		m_factor=t_factor;
		m_duration=t_duration;
		m_callback=t_callback;
		m_tweener=new c_Easing().m_Easing_new(t_easing);
		return this;
	}
	public final void p_onActivated(c_Node2d t_parent){
		m_elapsed=0;
		m_startWidth=t_parent.p_width();
		m_startHeight=t_parent.p_height();
	}
	public final void p_doStep(c_Node2d t_parent,int t_dt){
		// Capped at the duration, so the last step lands on exactly m_factor.
		m_elapsed=Math.min(m_elapsed+t_dt,m_duration);
		// With linear easing, factor 2, duration 200 and 100 ms elapsed, the scale is 1 + 1 × 100
		// / 200 = 1.5.
		float t_scale=m_tweener.p_Do(m_elapsed,1.0f,m_factor-1.0f,m_duration);
		t_parent.p_setSize(m_startWidth*t_scale,m_startHeight*t_scale,true,true);
	}
	public final boolean p_isDone(c_Node2d t_parent,int t_elapsedTime){
		// Not done while time remains, so the callback runs once, on the step that reaches the
		// duration.
		if(m_elapsed<m_duration){
			return false;
		}
		if(m_callback!=null){
			m_callback.p_onActionComplete(this,t_parent);
		}
		return true;
	}
}
