/*
 * A single-method contract that computes a float from four float arguments, t, b, c and d.
 */
package com.valritor.wordrings3;

interface c_Tweener{
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
