/*
 * Holds one puzzle of four words, each with a text clue or photo, plus each word's solved flag and
 * how many syllables of it have been bought. p_addWord splits words into two-character syllables;
 * purchases are counted in syllables, and p_getPurchasedLetterCount turns that into the character
 * count the display uses.
 */
package com.valritor.wordrings3;

class c_WordData
{
	String m_id="";
	String m_type="";
	String[] m_photoPaths=bb_std_lang.stringArray(4);
	String[] m_words=bb_std_lang.stringArray(4);
	c_StringArrayList[] m_syllables=new c_StringArrayList[4];
	String[] m_clues=bb_std_lang.stringArray(4);
	/**
	 * Status 1 marks a solved word and 0 an unsolved one.
	 */
	int[] m_status=new int[4];
	int[] m_purchasedCount=new int[4];
	int m_lastPurchaseIndex=-1;
	public final c_WordData m_WordData_new()
	{
		return this;
	}
	public final void p_addWord(int t_index,String t_word)
	{
		m_words[t_index]=t_word;
		// Splits the word into two-character chunks with a one-character tail, e.g. "HELLO" gives
		// "HE", "LL", "O". Each index must be added before the purchase methods use it, because
		// the syllable lists start null.
		m_syllables[t_index]=new c_StringArrayList().m_StringArrayList_new();
		for(int t_i=0;t_i<t_word.length();t_i=t_i+2){
			if(t_i+1<t_word.length()){
				m_syllables[t_index].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_word,t_i,t_i+2)));
			}else{
				m_syllables[t_index].p_Add7(new c_StringObject().m_StringObject_new3(bb_std_lang.slice(t_word,t_i,t_i+1)));
			}
		}
	}
	public final boolean p_isMissingAClue()
	{
		if(m_type.compareTo("p")==0){
			return false;
		}
		for(int t_i=0;t_i<bb_std_lang.length(m_clues);t_i=t_i+1){
			if(m_clues[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	public final boolean p_isMissingAWord()
	{
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_words[t_i].length()==0){
				return true;
			}
		}
		return false;
	}
	public final void p_clearSolvedStatus()
	{
		for(int t_i=0;t_i<4;t_i=t_i+1){
			m_status[t_i]=0;
			m_purchasedCount[t_i]=0;
		}
	}
	public final int p_getPurchasedLetterCount(int t_wordIndex)
	{
		int t_length=0;
		for(int t_i=0;t_i<m_purchasedCount[t_wordIndex];t_i=t_i+1){
			// Converts bought syllables into characters, e.g. two bought for "HELLO" gives 2+2=4.
			t_length=t_length+m_syllables[t_wordIndex].p_GetString(t_i).length();
		}
		return t_length;
	}
	//Check if first 3 words are solved.
	public final boolean p_isCommonWordUnlocked()
	{
		for(int t_i=0;t_i<3;t_i=t_i+1){
			if(m_status[t_i]==0){
				return false;
			}
		}
		return true;
	}
	public final int p_getMaxLetters()
	{
		// Yields the length of the longest word that is still unsolved, or 0 when all are solved.
		int t_maxLetters=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_words);t_i=t_i+1){
			if(m_status[t_i]==0){
				if(m_words[t_i].length()>t_maxLetters){
					t_maxLetters=m_words[t_i].length();
				}
			}
		}
		return t_maxLetters;
	}
	public final int p_getSolvedCount()
	{
		int t_result=0;
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			if(m_status[t_i]==1){
				t_result+=1;
			}
		}
		return t_result;
	}
	public final int p_findMatch(String t_word)
	{
		// Compares exactly and case-sensitively against unsolved words only, so entering a word
		// that is already solved returns -1.
		for(int t_i=0;t_i<bb_std_lang.length(m_status);t_i=t_i+1){
			if(m_status[t_i]!=1){
				if(m_words[t_i].compareTo(t_word)==0){
					return t_i;
				}
			}
		}
		return -1;
	}
	public final void p_increasePurchaseCountFor(int t_wordIndex)
	{
		// The count stops at the syllable count, but the last purchase index is recorded even when
		// nothing more could be bought.
		if(m_purchasedCount[t_wordIndex]<m_syllables[t_wordIndex].p_Size()){
			m_purchasedCount[t_wordIndex]+=1;
		}
		m_lastPurchaseIndex=t_wordIndex;
	}
	public final String p_getPurchasedLetters(int t_wordIndex)
	{
		String t_letters="";
		for(int t_i=0;t_i<m_purchasedCount[t_wordIndex];t_i=t_i+1){
			t_letters=t_letters+m_syllables[t_wordIndex].p_GetString(t_i);
		}
		return t_letters;
	}
}
