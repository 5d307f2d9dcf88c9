/*
 * A list of nodes over a Java ArrayList; c_LevelScene reads m_items directly to find a tile's
 * index.
 */
package com.valritor.wordrings3;

class c_ArrayList4{
	java.util.ArrayList<c_Node2d> m_items=new java.util.ArrayList<c_Node2d>();
	public final c_ArrayList4 m_ArrayList_new(){
		return this;
	}
	public final int p_Size(){
		return m_items.size();
	}
	public final void p_Add2(c_Node2d t_item){
		m_items.add(t_item);
	}
	public final c_Node2d p_Get2(int t_index){
		return m_items.get(t_index);
	}
}
