package com.valritor.wordrings3;

import android.view.WindowInsets;

/** Native glue: facts of the device that the engine does not give. */
class nuts{
	/** Top and bottom insets of the window in pixels, 0 where the window has none. */
	static float[] getSafeAreaInsets(){
		WindowInsets t_insets=bb_director.g_activity.getWindow().getDecorView().getRootWindowInsets();
		// The insets are null while the view is not attached to a window.
		if(t_insets==null){
			return new float[]{0,0};
		}
		return new float[]{t_insets.getSystemWindowInsetTop(),t_insets.getSystemWindowInsetBottom()};
	}
}
