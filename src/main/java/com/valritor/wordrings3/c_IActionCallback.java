/*
 * Called from an action's p_isDone once it has finished.
 */
package com.valritor.wordrings3;

interface c_IActionCallback{
	void p_onActionComplete(c_Action t_action,c_Node2d t_node);
}
