/*
 * Checks the language screen reached from the title. Choosing German changes the title texts and
 * the loaded word blocks and is kept after a relaunch, while back keeps English.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import org.junit.Test;

public class LanguageTest extends GameTest{
	c_LanguageScene languages(){
		launch();
		tap(scene(c_TitleScene.class).m_languageButton);
		return scene(c_LanguageScene.class);
	}
	@Test
	public void choosingALanguageChangesTheTitleAndWordsAndSurvivesARelaunch(){
		c_LanguageScene t_l=languages();
		// The current language's button has the primary style and the other has the secondary
		// style.
		assertFalse(t_l.m_buttons[0].m_secondary);
		assertTrue(t_l.m_buttons[1].m_secondary);
		tap(t_l.m_buttons[1]);
		assertEquals("spielen",scene(c_TitleScene.class).m_playButton.m_label.m_text);
		assertEquals("d1t",c_Data.m_levels.get(0).get(0).m_id);
		// launch rebuilds the activity, so the German title and blocks must come from saved
		// settings.
		launch();
		assertEquals("sprache",scene(c_TitleScene.class).m_langLabel.m_text);
		assertEquals("d1t",c_Data.m_levels.get(0).get(0).m_id);
	}
	@Test
	public void backChangesNothing(){
		languages();
		back();
		assertEquals("play",scene(c_TitleScene.class).m_playButton.m_label.m_text);
		assertEquals(0,c_Data.m_language);
	}
}
