package com.valritor.wordrings3;

class bb_utilities{
	/** Wraps a value into min..max, both included: one past max gives min. */
	static int g_wrapNumber(int t_value,int t_min,int t_max){
		int t_range=t_max-t_min+1;
		// With min 1 and max 4, 0 gives 4 and 5 gives 1. Adding the range again keeps negative
		// remainders inside it.
		return ((t_value-t_min)%t_range+t_range)%t_range+t_min;
	}
}
