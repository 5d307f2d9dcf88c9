/*
 * Plays the tile board of level 0: typing right and wrong words, taking syllables back, unlocking
 * the common word, moving between blocks and levels, the photo view and saved progress. The checks
 * rely on the first block holding LION as word 0 and PUMA as word 2.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import org.junit.Test;

public class PuzzleTest extends GameTest{
	@Test
	public void typingAWordSolvesItAndAWrongWordDoesNot(){
		c_WordScene t_w=puzzle(0);
		type("PU");
		type("ON");
		assertEquals("PUON",t_w.m_wordArea.m_wordInput.m_letters);
		assertEquals(0,block().p_getSolvedCount());
		// TI cannot follow PUON, so its tile stays unused and the input is unchanged.
		type("TI");
		// Only the last typed letters can be taken back, so PU stays while ON follows it.
		type("PU",true);
		assertEquals("PUON",t_w.m_wordArea.m_wordInput.m_letters);
		type("ON",true);
		assertEquals("PU",t_w.m_wordArea.m_wordInput.m_letters);
		type("MA");
		assertEquals(1,block().m_status[2]);
		assertEquals("",t_w.m_wordArea.m_wordInput.m_letters);
		assertEquals("PUMA",t_w.m_wordArea.m_wordBlocks[2].m_wordLine.m_wordLabel.m_text);
		// A solve lays the board again from the unsolved words, so no tile is used and PU is gone.
		for(c_Tile t_tile:t_w.m_tiles){
			assertFalse(t_tile.m_used || t_tile.m_letters.equals("PU"));
		}
	}
	@Test
	public void commonWordUnlocksAfterThreeAndTheFourthStartsTheNextBlock(){
		c_WordScene t_w=puzzle(0);
		c_CommonWordBlock t_common=t_w.m_wordArea.m_commonWordBlock;
		typeWord(3);
		// The fourth word stays unsolved while the common word is locked, so its letters are taken
		// back before the other words are typed.
		assertEquals(0,block().m_status[3]);
		type("T",true);
		type("CA",true);
		typeWord(0);
		typeWord(1);
		assertTrue(t_common.m_isLocked);
		float t_full=t_common.m_hintBg.p_width();
		typeWord(2);
		assertFalse(t_common.m_isLocked);
		assertTrue(t_common.m_hintBg.p_visible() && t_common.m_hintBg.p_width()!=t_full);
		// After relocking and unlocking, the test expects the hint background back at its full
		// width within 600 ms.
		t_common.p_setLocked(true);
		t_common.p_setLocked(false);
		run(600);
		assertEquals(t_full,t_common.m_hintBg.p_width(),.01f);
		typeWord(3);
		// Solving the fourth word starts block e1p, still in level 0, so the unlock label stays
		// hidden.
		assertEquals("e1p",block().m_id);
		assertTrue(t_common.m_isLocked);
		assertFalse(t_w.m_wordArea.m_unlockLabel.p_visible());
	}
	@Test
	public void finishedLevelUnlocksTheNextAndTheLastReturnsToTheList(){
		c_WordScene t_w=puzzle(0);
		for(int t_b=0;t_b<2;t_b+=1){
			for(int t_i=0;t_i<4;t_i+=1){
				typeWord(t_i);
			}
		}
		// Two blocks of four words finish level 0 and move on to level 1 with the unlock label
		// shown.
		assertEquals(1,t_w.m_level);
		assertTrue(t_w.m_wordArea.m_unlockLabel.p_visible() && c_Data.m_isLevelUnlocked(1));
		solveLevels(6);
		// Level 5 is left with one unsolved word. Solving it, when no later block has a word left,
		// returns to the level list.
		c_Data.m_levels.get(5).get(0).m_status[0]=0;
		bb_director.g_replaceScene(new c_WordScene().m_WordScene_new(5),true,true);
		typeWord(0);
		assertNotNull(scene(c_LevelScene.class));
	}
	@Test
	public void photoEnlargesAndShrinksByTapOrBack(){
		launch();
		solveLevels(1);
		// With its other three words solved, typing word 3 finishes level 1's first block, and the
		// test expects photos shown in place of the clue backgrounds.
		c_Data.m_levels.get(1).get(0).m_status[0]=1;
		c_Data.m_levels.get(1).get(0).m_status[1]=1;
		c_Data.m_levels.get(1).get(0).m_status[2]=1;
		c_Data.m_save(c_Data.m_levels.get(1).get(0));
		c_WordScene t_w=puzzle(1);
		typeWord(3);
		c_Picture t_p=t_w.m_wordArea.m_wordBlocks[0].m_photo;
		assertTrue(t_p.p_visible() && !t_w.m_wordArea.m_wordBlocks[0].m_clueBg.p_visible());
		tap(t_p);
		assertEquals(1,t_p.m_state);
		tap(t_p);
		assertEquals(0,t_p.m_state);
		tap(t_p);
		// The first back shrinks the enlarged photo and keeps the scene; the second leaves for the
		// list.
		back();
		assertEquals(0,t_p.m_state);
		assertSame(t_w,bb_director.g_scene);
		back();
		assertNotNull(scene(c_LevelScene.class));
	}
	@Test
	public void progressSurvivesARelaunch(){
		puzzle(0);
		typeWord(0);
		puzzle(0);
		assertEquals(1,block().m_status[0]);
		assertEquals("LION",scene(c_WordScene.class).m_wordArea.m_wordBlocks[0].m_wordLine.m_wordLabel.m_text);
		// After LION is solved its syllables are no longer laid out, which leaves 7 tiles.
		assertEquals(7,scene(c_WordScene.class).m_tiles.size());
	}
}
