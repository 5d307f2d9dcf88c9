/*
 * A popup reports the pressed button's index here and shows or hides the shade.
 */
package com.valritor.wordrings3;

interface c_IDialogCallback{
	void p_onButtonPressed(c_Popup t_popup,int t_button);
	void p_showShade(boolean t_show);
}
