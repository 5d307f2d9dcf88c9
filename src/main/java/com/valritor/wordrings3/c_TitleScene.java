/*
 * Builds the title screen: a background, a hidden shade, a hidden reset dialog, play and reset
 * tile buttons, sound and colour-mode toggles, and a language button made of a globe and a label.
 * Every button stays hidden until the timer action started in p_onCreate calls back
 * p_onActionComplete, which decides whether reset is offered and enables touch input. Back and
 * touch input go first to a visible dialog or popup, then to the buttons; play and language
 * replace the scene. Purchase results are shown in a text popup that is created on first use.
 */
package com.valritor.wordrings3;

class c_TitleScene extends c_Scene implements c_IDialogCallback,c_IActionCallback,c_IPurchaseListener{
	c_Sprite m_bg=null;
	c_Shade m_dlgShade=null;
	c_TileButton m_playButton=null;
	c_TileButton m_resetButton=null;
	c_ResetDialog m_resetDialog=null;
	c_SoundButton m_soundButton=null;
	c_Node2d m_languageButton=null;
	c_Sprite m_globe=null;
	c_Label m_langLabel=null;
	c_ColorModeButton m_colorModeButton=null;
	/**
	 * Set from c_Data.m_allLevelsUnlocked when the startup timer completes and cleared after an
	 * erase. p_showButtons reads it to decide whether reset appears.
	 */
	boolean m_isResetVisible=false;
	c_TextPopup m_msgPopup=null;
	/**
	 * Stays false until the startup timer fires. Until then p_receiveInput consumes every touch
	 * without acting on it.
	 */
	boolean m_isInitialized=false;
	/**
	 * When showing, the reset button follows m_isResetVisible, so this method alone never reveals
	 * reset after an erase.
	 */
	public final void p_showButtons(boolean t_show){
		m_languageButton.p_visible2(t_show);
		m_soundButton.p_visible2(t_show);
		m_playButton.p_visible2(t_show);
		m_colorModeButton.p_visible2(t_show);
		if(t_show){
			m_resetButton.p_visible2(m_isResetVisible);
		}else{
			m_resetButton.p_visible2(false);
		}
	}
	public final c_TitleScene m_TitleScene_new(){
		super.m_Scene_new();
		m_bg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("bg_tile_white.png",1));
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
		}
		m_bg.p_setSize(p_width(),p_height(),true,true);
		m_bg.p_setAnchorPoint(.0f,.0f);
		p_addChild(m_bg);
		m_dlgShade=new c_Shade().m_Shade_new(true);
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*.5f,p_height()*.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=new c_TileButton().m_TileButton_new(c_TextManager.m_play[c_Data.m_language].toLowerCase(),false);
		// The play button is scaled to 10% of the safe height unless that would exceed 80% of the
		// width. Example: safe height 1000 with a 50-high button gives 2.0; width 800 with a
		// 400-wide button gives 1.6; the smaller value, 1.6, is used.
		float t_sc=bb_math.g_Min2(p_safeHeight()*.1f/m_playButton.p_height(),p_width()*.8f/m_playButton.p_width());
		m_playButton.p_resizeBy2(t_sc,true,true);
		m_playButton.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.35f);
		p_addChild(m_playButton);
		m_resetButton=new c_TileButton().m_TileButton_new(c_TextManager.m_reset[c_Data.m_language].toLowerCase(),true);
		// Reset is sized to 60% of the already-scaled play button height, again capped at 80% of
		// the width, so the play button must be resized first.
		float t_sc2=bb_math.g_Min2(m_playButton.p_height()*.6f/m_resetButton.p_height(),p_width()*.8f/m_resetButton.p_width());
		m_resetButton.p_resizeBy2(t_sc2,true,true);
		m_resetButton.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.6f);
		p_addChild(m_resetButton);
		m_resetDialog=new c_ResetDialog().m_ResetDialog_new(p_safeHeight()*.4f,p_safeHeight()*.4f,c_TextManager.m_reset[c_Data.m_language]+"?",this);
		m_resetDialog.p_setPosition(p_centerX(),p_safeTopY()+p_safeHeight()*.45f);
		m_resetDialog.p_visible2(false);
		p_addChild2(m_resetDialog,11);
		m_soundButton=new c_SoundButton().m_SoundButton_new();
		m_soundButton.p_setAnchorPoint(.0f,.5f);
		float t_sc3=p_safeHeight()*.065f/m_soundButton.p_height();
		m_soundButton.p_resizeBy2(t_sc3,true,true);
		p_addChild(m_soundButton);
		m_languageButton=new c_Node2d().m_Node2d_new();
		m_globe=new c_Sprite().m_Sprite_new(bb_graphics.g_LoadImage("images/globe.png",1,c_Image.m_DefaultFlags));
		// The globe is matched to the sound button's scaled height, which is why the sound button
		// is resized before this line.
		m_globe.p_resizeBy2(m_soundButton.p_height()/m_globe.p_height(),true,true);
		m_globe.p_setAnchorPoint(1.0f,.0f);
		m_langLabel=new c_Label().m_Label_new(c_TextManager.m_languageLabel[c_Data.m_language].toLowerCase(),bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		if(c_ImageManager.m_isNightMode){
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
		}else{
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
		}
		m_langLabel.p_resizeBy2(m_globe.p_height()*.6f/m_langLabel.p_height(),true,true);
		m_langLabel.p_setAnchorPoint(.0f,.5f);
		// The container is the label width plus 1.1 globe widths, which leaves a small gap. The
		// globe is anchored at its right edge and placed at the container's right.
		m_languageButton.p_setSize(m_langLabel.p_width()+m_globe.p_width()*1.1f,m_globe.p_height(),true,true);
		m_globe.p_setPosition(m_languageButton.p_width(),.0f);
		if(c_ImageManager.m_isNightMode){
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
		}else{
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
		}
		m_globe.p_setAlpha(0.8f,true);
		m_languageButton.p_addChild(m_globe);
		m_langLabel.p_setPosition(.0f,m_languageButton.p_height()*.5f);
		m_languageButton.p_addChild(m_langLabel);
		m_languageButton.p_setAnchorPoint(1.0f,1.0f);
		// Anchored at its bottom-right corner, inset by 2% of the width from the right edge and
		// from the safe bottom.
		m_languageButton.p_setPosition(p_width()*0.98f,p_safeBottomY()-p_width()*.02f);
		p_addChild(m_languageButton);
		// The sound and colour-mode buttons are centred vertically on the language button, so the
		// language button must be positioned first.
		m_soundButton.p_setPosition(p_width()*.02f,m_languageButton.p_centerY());
		m_colorModeButton=new c_ColorModeButton().m_ColorModeButton_new();
		m_colorModeButton.p_setAnchorPoint(.0f,.5f);
		float t_sc4=p_safeHeight()*0.06f/m_colorModeButton.p_height();
		m_colorModeButton.p_resizeBy2(t_sc4,true,true);
		m_colorModeButton.p_setPosition(m_soundButton.p_right()+p_width()*.02f,m_languageButton.p_centerY());
		p_addChild(m_colorModeButton);
		// Everything starts hidden; p_onActionComplete shows the buttons.
		p_showButtons(false);
		return this;
	}
	public final void p_onCreate(){
		// A 200-unit delay with this scene as the callback, not repeated, so initialization
		// happens once.
		p_addAction(new c_TimerAction().m_TimerAction_new(200,0,this,false));
	}
	/**
	 * Also replaces the shared c_ImageManager palette, so anything that reads the palette
	 * afterwards gets the new mode.
	 */
	public final void p_updateColors(){
		if(c_ImageManager.m_isNightMode){
			m_bg.p_setColor2(c_ImageManager.m_COLOR_N_BLUE);
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_N_BLUEGREY);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_N_GREEN);
			c_ImageManager.m_PALETTE=c_ImageManager.m_N_PALETTE;
		}else{
			m_bg.p_clearColor();
			m_langLabel.p_setColor2(c_ImageManager.m_COLOR_MD_YELLOW);
			m_globe.p_setColor2(c_ImageManager.m_COLOR_MD_BLUE);
			c_ImageManager.m_PALETTE=c_ImageManager.m_MD_PALETTE;
		}
		m_playButton.p_updateColors();
		m_soundButton.p_updateColors();
		m_colorModeButton.p_updateColors();
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// Escape key code 27, joystick button 6, or the activity's back flag all count as back
		// input.
		if(bb_input.g_KeyHit(27)!=0 || bb_input.g_JoyHit(6,0)!=0 || bb_director.g_activity.p_isBackPressed(true)){
			if(m_resetDialog!=null && m_resetDialog.p_visible()){
				return m_resetDialog.p_receiveInput();
			}
			if(m_msgPopup!=null && m_msgPopup.p_visible()){
				return m_msgPopup.p_receiveInput();
			}
			// The app exits only when the activity reports a back press here. Escape or the
			// joystick button alone just consumes the input.
			if(bb_director.g_activity.p_isBackPressed(false)){
				bb_director.g_activity.p_exitApp();
			}
			return true;
		}else if(m_isInitialized){
			if(bb_input.g_TouchHit(0)!=0){
				if(m_resetDialog!=null && m_resetDialog.p_visible()){
					return m_resetDialog.p_receiveInput();
				}
				if(m_msgPopup!=null && m_msgPopup.p_visible()){
					return m_msgPopup.p_receiveInput();
				}
				if(m_playButton.p_visible() && m_playButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene(new c_LevelScene().m_LevelScene_new(),true,true);
					return true;
				}
				// There is no return here, so after the dialog opens the same touch still goes
				// through the sound, colour-mode and language checks.
				if(m_resetButton!=null && m_resetButton.p_visible() && m_resetButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					if(m_resetDialog!=null){
						m_resetDialog.p_show(true);
					}
				}
				if(m_soundButton.p_receiveInput()){
					return true;
				}
				if(m_colorModeButton.p_receiveInput()){
					return true;
				}
				if(m_languageButton.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
					bb_director.g_soundManager.p_playSound(0,-1,1.0f);
					bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
					return true;
				}
			}
		}else{
			// Before initialization, every non-back input is consumed.
			return true;
		}
		return false;
	}
	public final void p_onButtonPressed(c_Popup t_popup,int t_button){
		if(t_popup==m_resetDialog){
			// Button 0 confirms the erase and hides reset from then on. Any other button only
			// closes the dialog, and the buttons reappear in both cases.
			if(t_button==0){
				c_Data.m_eraseData();
				m_isResetVisible=false;
			}
			m_resetDialog.p_show(false);
			p_showButtons(true);
		}
	}
	public final void p_showShade(boolean t_show){
		m_dlgShade.p_show(t_show);
	}
	public final void p_onActionComplete(c_Action t_action,c_Node2d t_source){
		// Reset is offered only when every level is unlocked; this is evaluated once, at startup.
		m_isResetVisible=c_Data.m_allLevelsUnlocked();
		p_showButtons(true);
		m_isInitialized=true;
	}
	public final void p_showPopup(String t_title,String t_message){
		// The popup is built the first time it is needed. Later calls only replace its title and
		// message.
		if(m_msgPopup!=null){
			m_msgPopup.p_setMsg(t_title,t_message);
		}else{
			float t_w=p_safeHeight()*0.42f;
			float t_h=p_safeHeight()*0.35f;
			m_msgPopup=new c_TextPopup().m_TextPopup_new(t_w,t_h,t_title,t_message,this,0.036f);
			m_msgPopup.p_setPosition(p_width()*.5f,p_safeTopY()+p_safeHeight()*.5f);
			m_msgPopup.p_visible2(false);
			p_addChild2(m_msgPopup,11);
		}
		m_msgPopup.p_show(true);
	}
	public final void p_onPurchaseComplete(int t_result,c_Product t_product,int t_errorCode,String t_errorMessage){
		// Results 0, 2 and 3 index m_iapMsg by the result itself, with 2 and 3 both using the
		// cancelled title. Any other result uses entry 4 with the error title.
		if(t_result==0){
			p_showPopup(c_TextManager.m_success[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_result==3){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else if(t_result==2){
			p_showPopup(c_TextManager.m_cancelled[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][t_result]);
		}else{
			p_showPopup(c_TextManager.m_error[c_Data.m_language],c_TextManager.m_iapMsg[c_Data.m_language][4]);
		}
	}
	/**
	 * Restore results are ignored on this screen.
	 */
	public final void p_onRestorePurchasesComplete(int t_result,c_Product[] t_products){
	}
}
