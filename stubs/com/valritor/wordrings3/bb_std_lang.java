package com.valritor.wordrings3;

/** Stand-in for the Monkey X runtime's language helpers that the translated code calls. */
class bb_std_lang{
	static int length(Object t_array){
		return t_array==null ? 0 : java.lang.reflect.Array.getLength(t_array);
	}
	/** Monkey slice: out-of-range ends are clamped, an empty range gives "". */
	static String slice(String t_s,int t_from,int t_to){
		// Negative ends clamp; Monkey X counts them backward.
		t_from=Math.max(0,Math.min(t_from,t_s.length()));
		t_to=Math.max(t_from,Math.min(t_to,t_s.length()));
		return t_s.substring(t_from,t_to);
	}
	static String[] stringArray(int t_n){
		String[] t_a=new String[t_n];
		java.util.Arrays.fill(t_a,"");
		return t_a;
	}
	static <T> T as(Class<T> t_class,Object t_o){
		return t_class.isInstance(t_o) ? t_class.cast(t_o) : null;
	}
}
