package com.valritor.wordrings3;

/** A step-by-step change of a node, stepped each frame by the elapsed milliseconds until done. */
class c_Action{
	boolean m_activated=false;
	c_Action m_nextAction=null;
	c_Node2d m_nextNode=null;
	public final c_Action m_Action_new(){
		return this;
	}
	public final c_Action p_nextAction(){
		return m_nextAction;
	}
	public final c_Node2d p_nextNode(){
		return m_nextNode;
	}
	/**
	 * Called once, before the action's first step.
	 */
	public void p_onActivated(c_Node2d t_parent){
	}
	public void p_doStep(c_Node2d t_parent,int t_dt){
	}
	/**
	 * The base action is done after its single step.
	 */
	public boolean p_isDone(c_Node2d t_parent,int t_elapsedTime){
		return true;
	}
}
