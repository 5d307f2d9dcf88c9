/*
 * Checks the level list's carousel: which tiles open a level, back to the title, and scrolling by
 * drag and fling within its limits. Touches go to the activity, with run calls between them so
 * frames are processed.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import android.view.MotionEvent;
import org.junit.Test;

public class LevelTest extends GameTest{
	c_Carousel levels(){
		launch();
		tap(scene(c_TitleScene.class).m_playButton);
		return scene(c_LevelScene.class).m_carousel;
	}
	@Test
	public void unlockedLevelOpensAndLockedStays(){
		c_Carousel t_c=levels();
		// The tiles are taller together than the carousel, so the list can scroll.
		assertTrue(t_c.m_tiles.p_Size()*t_c.m_tiles.p_Get2(0).p_height()>t_c.p_height());
		// Level 1 is locked on a fresh start, so tapping it keeps the list open.
		tap(t_c.m_tiles.p_Get2(1));
		assertNotNull(scene(c_LevelScene.class));
		tap(t_c.m_tiles.p_Get2(0));
		assertEquals(0,scene(c_WordScene.class).m_level);
	}
	@Test
	public void backReturnsToTheTitle(){
		levels();
		back();
		assertNotNull(scene(c_TitleScene.class));
		// Back from the list returns to the title and does not close the activity.
		assertFalse(activity.isFinishing());
	}
	@Test
	public void dragScrollsAndStopsAtTheLimit(){
		c_Carousel t_c=levels();
		float t_x=t_c.p_width()*.5f;
		touch(MotionEvent.ACTION_DOWN,t_x,t_c.p_height()*.9f);
		run(40);
		touch(MotionEvent.ACTION_MOVE,t_x,t_c.p_height()*.8f);
		run(40);
		// Dragging up by a tenth of the height moves the scroll position by minus that amount,
		// within one pixel.
		assertEquals(-t_c.p_height()*.1f,t_c.p_getScrollPosition(),1.0f);
		// The drag goes far past the end. After release the position must rest on
		// m_backScrollLimit with no scroll action left.
		touch(MotionEvent.ACTION_MOVE,t_x,t_c.p_height()*.1f);
		run(200);
		touch(MotionEvent.ACTION_UP,t_x,t_c.p_height()*.1f);
		run(100);
		assertEquals(t_c.m_backScrollLimit,t_c.p_getScrollPosition(),.01f);
		assertTrue(t_c.m_backScrollLimit<0 && t_c.m_scrollLayer.m_actions.isEmpty());
	}
	@Test
	public void flingGoesOnAfterTheReleaseAndStopsInsideTheLimits(){
		c_Carousel t_c=levels();
		float t_x=t_c.p_width()*.5f;
		touch(MotionEvent.ACTION_DOWN,t_x,t_c.p_height()*.5f);
		run(20);
		// A 40-pixel move in 20 ms leaves speed on release, so the position keeps falling
		// afterwards.
		touch(MotionEvent.ACTION_MOVE,t_x,t_c.p_height()*.5f-40);
		run(20);
		touch(MotionEvent.ACTION_UP,t_x,t_c.p_height()*.5f-40);
		run(20);
		float t_released=t_c.p_getScrollPosition();
		run(100);
		assertTrue(t_c.p_getScrollPosition()<t_released);
		// Two seconds let the fling end on the back limit with zero speed.
		run(2000);
		assertEquals(t_c.m_backScrollLimit,t_c.p_getScrollPosition(),.01f);
		assertTrue(t_c.m_scrollLayer.m_actions.isEmpty());
		assertEquals(0,t_c.m_scrollLayer.m_speed.m_y,.01f);
	}
	@Test
	public void fewTilesCannotScrollAndATapNeedsThePressInside(){
		c_Carousel t_c=levels();
		c_Carousel t_small=new c_Carousel().m_Carousel_new(1,null,100,300,true);
		t_small.p_addTile(new c_Node2d().m_Node2d_new());
		t_small.m_tiles.p_Get2(0).p_setSize(100,100,true,true);
		// A single 100 by 100 tile gives a back limit of 0, so there is nothing to scroll.
		t_small.p_updateScrollLimits(100);
		assertEquals(0,t_small.m_backScrollLimit,0);
		// The press starts just above the carousel, then moves onto the first tile and is released
		// there; the level must not open.
		touch(MotionEvent.ACTION_DOWN,t_c.p_width()*.5f,t_c.p_top()-1);
		run(40);
		touch(MotionEvent.ACTION_MOVE,t_c.p_width()*.5f,t_c.m_tiles.p_Get2(0).p_toScene(1,1).m_y);
		touch(MotionEvent.ACTION_UP,t_c.p_width()*.5f,t_c.m_tiles.p_Get2(0).p_toScene(1,1).m_y);
		run(40);
		assertNotNull(scene(c_LevelScene.class));
	}
}
