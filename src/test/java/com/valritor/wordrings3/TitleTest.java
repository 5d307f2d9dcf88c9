/*
 * Checks the title screen: the play and language buttons, and the reset dialog that shows only
 * when all levels are unlocked. It also covers the sound and night-mode switches kept across
 * relaunches, the back and escape keys, and the purchase result popup.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import android.view.KeyEvent;
import org.junit.Test;

public class TitleTest extends GameTest{
	c_TitleScene title(){
		return scene(c_TitleScene.class);
	}
	@Test
	public void playOpensTheLevelList(){
		launch();
		tap(title().m_playButton);
		assertNotNull(scene(c_LevelScene.class));
	}
	@Test
	public void resetShowsOnlyWhenAllLevelsAreUnlockedAndYesErasesProgress(){
		launch();
		// Four solved levels are not enough to show reset; five are.
		solveLevels(4);
		launch();
		assertFalse(title().m_resetButton.p_visible());
		solveLevels(5);
		launch();
		assertTrue(title().m_resetButton.p_visible());
		// A purchase count is set so the reset can be seen to clear purchases as well as solved
		// words.
		c_Data.m_levels.get(0).get(0).m_purchasedCount[3]=2;
		c_Data.m_save(c_Data.m_levels.get(0).get(0));
		tap(title().m_resetButton);
		assertTrue(title().m_resetDialog.p_visible() && title().m_dlgShade.p_visible());
		// Button 0 is yes; button 1, used below, is no.
		tap(title().m_resetDialog.m_buttons.get(0));
		assertFalse(title().m_resetDialog.p_visible() || title().m_dlgShade.p_visible() || title().m_resetButton.p_visible());
		launch();
		assertFalse(c_Data.m_allLevelsUnlocked());
		assertEquals(0,c_Data.m_levels.get(0).get(0).p_getSolvedCount()+c_Data.m_levels.get(0).get(0).m_purchasedCount[3]);
	}
	@Test
	public void noAndBackKeepTheProgress(){
		launch();
		solveLevels(5);
		launch();
		tap(title().m_resetButton);
		tap(title().m_resetDialog.m_buttons.get(1));
		assertFalse(title().m_resetDialog.p_visible());
		tap(title().m_resetButton);
		// Back closes the dialog without leaving the activity.
		back();
		assertFalse(title().m_resetDialog.p_visible() || title().m_dlgShade.p_visible() || activity.isFinishing());
		assertTrue(c_Data.m_allLevelsUnlocked() && title().m_resetButton.p_visible());
	}
	@Test
	public void soundTurnsOffSilencesAndIsRestored(){
		launch();
		tap(title().m_soundButton);
		assertFalse(bb_director.g_soundManager.m_soundOn);
		// With sound off, a tap on another button must not add to the count of played sounds.
		int t_played=bb_audio.g_played;
		tap(title().m_colorModeButton);
		assertEquals(t_played,bb_audio.g_played);
		launch();
		assertFalse(bb_director.g_soundManager.m_soundOn);
		tap(title().m_soundButton);
		assertTrue(bb_director.g_soundManager.m_soundOn);
		// Turning sound on plays exactly one sound, the button's own.
		assertEquals(t_played+1,bb_audio.g_played);
	}
	@Test
	public void nightModeSwitchesColoursAndIsRestored(){
		launch();
		// Set to 4 so the test can expect switching to night mode to leave m_colorIndex below 4.
		c_Tile.m_colorIndex=4;
		tap(title().m_colorModeButton);
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		assertEquals(c_ImageManager.m_COLOR_N_BLUE,title().m_bg.m_color);
		assertTrue(c_Tile.m_colorIndex<4);
		launch();
		assertTrue(c_ImageManager.m_isNightMode);
		assertSame(c_ImageManager.m_N_PALETTE,c_ImageManager.m_PALETTE);
		tap(title().m_colorModeButton);
		assertSame(c_ImageManager.m_MD_PALETTE,c_ImageManager.m_PALETTE);
	}
	@Test
	public void languageButtonOpensTheLanguages(){
		launch();
		tap(title().m_languageButton);
		assertNotNull(scene(c_LanguageScene.class));
	}
	@Test
	public void backExitsButEscapeDoesNot(){
		launch();
		// Escape must not finish the activity; only back does.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,KeyEvent.KEYCODE_ESCAPE));
		run(40);
		assertFalse(activity.isFinishing());
		back();
		assertTrue(activity.isFinishing());
	}
	@Test
	public void purchaseResultShowsItsPopupWhichCloses(){
		launch();
		// Result 0 shows a success popup; result 7 below shows an error with the try-again-later
		// message.
		title().p_onPurchaseComplete(0,null,0,"");
		c_TextPopup t_popup=title().m_msgPopup;
		assertTrue(t_popup.p_visible() && title().m_dlgShade.p_visible());
		assertEquals(c_TextManager.m_success[0],t_popup.m_title.m_text);
		tap(t_popup.m_buttons.get(0));
		assertFalse(t_popup.p_visible() || title().m_dlgShade.p_visible());
		title().p_onPurchaseComplete(7,null,1,"");
		// A second result reuses the same popup object.
		assertSame(t_popup,title().m_msgPopup);
		assertEquals(c_TextManager.m_error[0],t_popup.m_title.m_text);
		assertEquals(c_TextManager.m_iapMsg[0][4],t_popup.m_msg.m_text.replace('\n',' '));
		// Back closes the popup without finishing the activity.
		back();
		assertFalse(t_popup.p_visible() || activity.isFinishing());
	}
}
