package com.valritor.wordrings3;

/** Easing by number: 23 is elastic out, any other is linear. */
class c_Easing implements c_Tweener{
	int m_kind=0;
	public final c_Easing m_Easing_new(int t_kind){
		m_kind=t_kind;
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		if(m_kind!=23){
			// Linear: with t 8 and d 16 this gives b + c/2.
			return t_c*t_t/t_d+t_b;
		}
		if(t_t>=t_d){
			// At or past the end it returns exactly b+c, leaving no wobble in the final value.
			return t_b+t_c;
		}
		// The wobble period is 30% of the duration.
		float t_p=t_d*.3f;
		return (float)(t_c*Math.pow(2,-10*t_t/t_d)*Math.sin((t_t-t_p/4)*2*Math.PI/t_p))+t_c+t_b;
	}
}
