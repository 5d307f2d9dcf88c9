/*
 * Tests c_WordData on its own, without an activity. It covers splitting words into syllables,
 * checks for missing words and clues, matching and lengths after solving, and hint purchase
 * counts.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import org.junit.Test;

public class WordDataTest{
	/**
	 * Builds a block of the given type with the words placed at indexes 0 onwards.
	 */
	c_WordData data(String t_type,String... t_words){
		c_WordData t_wd=new c_WordData().m_WordData_new();
		t_wd.m_type=t_type;
		for(int t_i=0;t_i<t_words.length;t_i+=1){
			t_wd.p_addWord(t_i,t_words[t_i]);
		}
		return t_wd;
	}
	@Test
	public void wordsSplitIntoSyllablesOfTwo(){
		c_WordData t_wd=data("t","TIGER","PLANET");
		// TIGER splits into pairs from the left, the last pair a lone R.
		assertEquals(3,t_wd.m_syllables[0].p_Size());
		assertEquals("R",t_wd.m_syllables[0].p_GetString(2));
		assertEquals("ET",t_wd.m_syllables[1].p_GetString(2));
	}
	@Test
	public void missingWordsAndCluesRejectABlockButPhotosNeedNoClues(){
		c_WordData t_wd=data("t","A","B","C");
		assertTrue(t_wd.p_isMissingAWord());
		t_wd.p_addWord(3,"D");
		assertFalse(t_wd.p_isMissingAWord());
		// An empty clue counts as missing for type t but not for type p.
		t_wd.m_clues=new String[]{"a","b","c",""};
		assertTrue(t_wd.p_isMissingAClue());
		t_wd.m_type="p";
		assertFalse(t_wd.p_isMissingAClue());
	}
	@Test
	public void solvedWordsNoLongerMatchOrCountForTheLength(){
		c_WordData t_wd=data("t","LION","TIGER","PUMA","CAT");
		// The longest unsolved word sets the length: TIGER gives 5, and with TIGER solved, LION
		// and PUMA give 4.
		assertEquals(5,t_wd.p_getMaxLetters());
		assertEquals(1,t_wd.p_findMatch("TIGER"));
		t_wd.m_status[1]=1;
		assertEquals(-1,t_wd.p_findMatch("TIGER"));
		assertEquals(4,t_wd.p_getMaxLetters());
		// Two solved words do not unlock the common word; three do.
		assertFalse(t_wd.p_isCommonWordUnlocked());
		t_wd.m_status[0]=t_wd.m_status[2]=1;
		assertTrue(t_wd.p_isCommonWordUnlocked());
		assertEquals(3,t_wd.p_getSolvedCount());
	}
	@Test
	public void purchasesStopAtTheSyllableCount(){
		c_WordData t_wd=data("t","LION","TIGER","PUMA","CAT");
		for(int t_i=0;t_i<3;t_i+=1){
			// Three purchases for CAT, which has two syllables, stop at 2 and reveal all of CAT.
			t_wd.p_increasePurchaseCountFor(3);
		}
		assertEquals(2,t_wd.m_purchasedCount[3]);
		assertEquals("CAT",t_wd.p_getPurchasedLetters(3));
		t_wd.p_increasePurchaseCountFor(1);
		// One purchase for TIGER reveals its first two letters.
		assertEquals(2,t_wd.p_getPurchasedLetterCount(1));
		t_wd.p_clearSolvedStatus();
		assertEquals(0,t_wd.m_purchasedCount[3]);
	}
}
