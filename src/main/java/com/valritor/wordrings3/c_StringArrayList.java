/*
 * Wraps an ArrayList of c_StringObject and returns their m_value strings by index. p_GetString
 * throws IndexOutOfBoundsException outside 0 to p_Size()-1.
 */
package com.valritor.wordrings3;

class c_StringArrayList{
	java.util.ArrayList<c_StringObject> m_items=new java.util.ArrayList<c_StringObject>();
	public final c_StringArrayList m_StringArrayList_new(){
		return this;
	}
	public final void p_Add7(c_StringObject t_item){
		m_items.add(t_item);
	}
	public final String p_GetString(int t_index){
		return m_items.get(t_index).m_value;
	}
	public final int p_Size(){
		return m_items.size();
	}
}
