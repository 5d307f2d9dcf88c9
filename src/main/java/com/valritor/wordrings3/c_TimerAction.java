/*
 * Adds each step's time to a running total and, once that total reaches the delay, notifies the
 * callback receiver and hands any chained next action to p_nextNode. A one-shot timer then reports
 * done. A repeating timer resets its total and keeps running.
 */
package com.valritor.wordrings3;

class c_TimerAction extends c_Action{
	int m__delay=0;
	c_IActionCallback m__callbackReceiver=null;
	int m__timerId=0;
	boolean m__isRepeated=false;
	int m__elapsedTime=0;
	public final void p_init2(int t_delay,int t_timerId,c_IActionCallback t_actionCallbackReceiver,boolean t_isRepeated){
		m__delay=t_delay;
		m__callbackReceiver=t_actionCallbackReceiver;
		m__timerId=t_timerId;
		m__isRepeated=t_isRepeated;
	}
	public final c_TimerAction m_TimerAction_new(int t_delay,int t_timerId,c_IActionCallback t_actionCallbackReceiver,boolean t_isRepeated){
		super.m_Action_new();
		p_init2(t_delay,t_timerId,t_actionCallbackReceiver,t_isRepeated);
		return this;
	}
	public final c_TimerAction m_TimerAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2d t_parent){
		m__elapsedTime=0;
	}
	public final void p_reset(){
		m__elapsedTime=0;
	}
	/**
	 * The comparison uses the running total, so overshoot from a large step is not carried over.
	 * The callback and chaining run on every completion, which includes each cycle of a repeating
	 * timer.
	 */
	public final boolean p_isDone(c_Node2d t_parent,int t_elapsedTime){
		if(m__elapsedTime>=m__delay){
			if(m__callbackReceiver!=null){
				m__callbackReceiver.p_onActionComplete(this,t_parent);
			}
			if(p_nextAction()!=null){
				p_nextNode().p_addAction(p_nextAction());
			}
			if(!m__isRepeated){
				return true;
			}
			// A repeating timer restarts from zero here and returns false, so it stays attached to
			// its node.
			p_reset();
		}
		return false;
	}
	public final void p_doStep(c_Node2d t_parent,int t_dt){
		// t_dt is added without a cap, so one long frame can push the total well past the delay,
		// and the timer still completes only once on the next check.
		m__elapsedTime+=t_dt;
	}
}
