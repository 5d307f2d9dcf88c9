/*
 * Checks the two hint buttons of the puzzle screen: their prices, what they reveal, what they
 * charge and that purchases last across a relaunch. Coins in these tests come only from typing
 * words.
 */
package com.valritor.wordrings3;

import static org.junit.Assert.*;
import org.junit.Test;

public class HintTest extends GameTest{
	@Test
	public void syllableHintShowsTheNextLettersCostsItsPriceAndSurvivesARelaunch(){
		c_WordScene t_w=puzzle(0);
		typeWord(0);
		// One typed word earns m_WORD_REWARD, so 10 coins from a start of none.
		assertEquals(10,c_Data.m_coins);
		assertEquals(10,t_w.m_coinCounter.p_value2());
		tap(t_w.m_syllableHint);
		// A syllable hint costs m_SYLLABLE_COST, 10, which leaves 0.
		assertEquals(0,t_w.m_coinCounter.p_value2());
		int t_i=block().m_lastPurchaseIndex;
		assertEquals(1,block().m_purchasedCount[t_i]);
		String t_shown=t_w.m_wordArea.m_wordBlocks[t_i].m_wordLine.m_wordLabel.m_text;
		assertTrue(t_shown.startsWith(block().m_syllables[t_i].p_GetString(0)+" ."));
		// puzzle relaunches the activity, so the coins and the shown letters must come from saved
		// data.
		puzzle(0);
		assertEquals(0,c_Data.m_coins);
		assertEquals(t_shown,scene(c_WordScene.class).m_wordArea.m_wordBlocks[t_i].m_wordLine.m_wordLabel.m_text);
	}
	@Test
	public void wordHintSolvesAWordWithoutEarningCoins(){
		c_WordScene t_w=puzzle(0);
		for(int t_i=0;t_i<3;t_i+=1){
			typeWord(t_i);
		}
		// Three typed words give 30 coins, exactly the word hint's price. The revealed fourth word
		// finishes the block without earning the reward, and block e1p starts.
		tap(t_w.m_wordHint);
		assertEquals(0,c_Data.m_coins);
		assertEquals(4,c_Data.m_levels.get(0).get(0).p_getSolvedCount());
		assertEquals("e1p",block().m_id);
	}
	@Test
	public void tooFewCoinsOrNothingToRevealChargesNothing(){
		c_WordScene t_w=puzzle(0);
		// With no coins, neither hint reveals anything.
		tap(t_w.m_wordHint);
		tap(t_w.m_syllableHint);
		assertEquals(0,block().m_purchasedCount[0]+block().m_purchasedCount[1]+block().m_purchasedCount[2]+block().m_purchasedCount[3]);
		c_Data.m_setCoins(50);
		for(int t_i=0;t_i<3;t_i+=1){
			// Words 0 to 2 are marked as fully bought, and the test expects a syllable hint then
			// to charge nothing.
			block().m_purchasedCount[t_i]=block().m_syllables[t_i].p_Size();
		}
		tap(t_w.m_syllableHint);
		assertEquals(50,c_Data.m_coins);
	}
}
