/*
 * Returning true means the input was used, and c_Scene offers it to no other child.
 */
package com.valritor.wordrings3;

interface c_IUserInputReceiver{
	boolean p_receiveInput();
}
