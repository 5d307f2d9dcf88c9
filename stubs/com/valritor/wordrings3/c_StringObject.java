package com.valritor.wordrings3;

/** Stand-in for the Monkey X runtime's boxed string. */
class c_StringObject{
	String m_value="";
	final c_StringObject m_StringObject_new3(String t_value){
		m_value=t_value;
		return this;
	}
}
