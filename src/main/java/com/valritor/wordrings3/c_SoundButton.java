/*
 * A sprite that turns the sound setting over when touched and shows its state by its image.
 * p_image reads the current state each time it is called, so both the constructor and the touch
 * handler pick the right picture.
 */
package com.valritor.wordrings3;

/** Turns sound on and off; its image shows the state. */
class c_SoundButton extends c_Sprite implements c_IUserInputReceiver{
	public final c_SoundButton m_SoundButton_new(){
		super.m_Sprite_new(p_image());
		p_updateColors();
		return this;
	}
	public final c_Image p_image(){
		return c_ImageManager.m_getCached(bb_director.g_soundManager.m_soundOn ? "sound_on.png" : "sound_off.png",1);
	}
	public final void p_updateColors(){
		p_setColor2(c_ImageManager.m_isNightMode ? c_ImageManager.m_COLOR_N_YELLOW : c_ImageManager.m_COLOR_MD_YELLOW);
	}
	public final boolean p_receiveInput(){
		if(p_visible() && bb_input.g_TouchHit(0)!=0 && p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
			bb_director.g_soundManager.p_setSoundOn(!bb_director.g_soundManager.m_soundOn);
			// The height is kept before the swap because p_setImage resizes the sprite to the new
			// image. The factor then restores it: an old height of 80 against a new 40 gives a
			// factor of 2.
			float t_h=p_height();
			p_setImage(p_image(),true,true);
			p_resizeBy2(t_h/p_height(),true,true);
			// This plays after the toggle and p_playSound checks m_soundOn, so switching off is
			// silent and switching on is heard.
			bb_director.g_soundManager.p_playSound(0,-1,1.0f);
			return true;
		}
		return false;
	}
}
