package com.valritor.wordrings3;

import android.graphics.BitmapFactory;
import java.io.InputStream;

/** Stand-in for the engine's graphics module: images give the size of their asset PNG; drawing does nothing. */
class bb_graphics{
	static c_Image g_LoadImage(String t_path,int t_frames,int t_flags){
		BitmapFactory.Options t_o=new BitmapFactory.Options();
		t_o.inJustDecodeBounds=true;
		try(InputStream t_in=bb_director.g_activity.getAssets().open(t_path)){
			BitmapFactory.decodeStream(t_in,null,t_o);
		}catch(java.io.IOException t_e){
			return null;
		}
		c_Image t_image=new c_Image();
		t_image.m_width=t_o.outWidth/t_frames;
		t_image.m_height=t_o.outHeight;
		return t_image;
	}
	/**
	 * Nothing is clipped here, unlike the engine, whose scissor limits drawing.
	 */
	static void g_SetScissor(float t_x,float t_y,float t_w,float t_h){
	}
}
