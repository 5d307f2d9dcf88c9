package com.valritor.wordrings3;

import android.os.SystemClock;

/** Stand-in for the engine's app module on Android: device size from the activity, time from SystemClock. */
class bb_app{
	static int g_DeviceWidth(){
		return bb_director.g_activity.getResources().getDisplayMetrics().widthPixels;
	}
	static int g_DeviceHeight(){
		return bb_director.g_activity.getResources().getDisplayMetrics().heightPixels;
	}
	/**
	 * This counts from device boot, whereas the engine counts from app start.
	 */
	static int g_Millisecs(){
		return (int)SystemClock.uptimeMillis();
	}
}
