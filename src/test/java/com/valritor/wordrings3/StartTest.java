/*
 * Checks that the title hides its buttons right after launch and shows them by 300 ms, with reset
 * hidden on a fresh start.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends GameTest{
	@Test
	public void titleButtonsShowAfterTheTimer(){
		// Built directly instead of through launch, because launch already waits 300 ms.
		activity=Robolectric.buildActivity(MonkeyGame.class).setup().get();
		c_TitleScene t_title=scene(c_TitleScene.class);
		assertFalse(t_title.m_playButton.p_visible() || t_title.m_soundButton.p_visible() || t_title.m_isInitialized);
		run(100);
		assertFalse(t_title.m_playButton.p_visible());
		run(200);
		assertTrue(t_title.m_playButton.p_visible() && t_title.m_languageButton.p_visible() && t_title.m_colorModeButton.p_visible());
		assertFalse(t_title.m_resetButton.p_visible());
	}
}
