/*
 * Lays out and drives the word-puzzle panel: three word blocks side by side, a common-word block,
 * an input container, and a hidden unlock label, stacked with margins between them. p_initWith2
 * binds one c_WordData to every block. Solving and revealing then read and write that shared
 * data's status and purchase counts. p_checkIfSolved marks a word solved, refreshes its block, may
 * unlock the common word, and reports to the owning c_WordScene. p_revealSyllables buys syllables
 * and then reuses p_checkIfSolved.
 */
package com.valritor.wordrings3;

class c_WordArea extends c_Node2d implements c_IUserInputReceiver{
	float m_margin=.0f;
	c_InputContainer m_wordInput=null;
	c_CommonWordBlock m_commonWordBlock=null;
	c_WordBlock[] m_wordBlocks=new c_WordBlock[3];
	c_Label m_unlockLabel=null;
	c_WordData m_wordData=null;
	public final c_WordArea m_WordArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		// Every gap in the layout is derived from this margin; for example, a height of 600 gives
		// 30.
		m_margin=p_height()*.05f;
		m_wordInput=new c_InputContainer().m_InputContainer_new(p_width()*.5f,p_height()*.12f);
		m_wordInput.p_setAnchorPoint(.5f,1.0f);
		m_wordInput.p_setPosition(p_width()*.5f,p_height()-m_margin*1.25f);
		p_addChild(m_wordInput);
		m_commonWordBlock=new c_CommonWordBlock().m_CommonWordBlock_new(p_width()*.6f,p_height()*.15f);
		m_commonWordBlock.p_setAnchorPoint(.5f,1.0f);
		m_commonWordBlock.p_setPosition(p_width()*.5f,m_wordInput.p_top()-m_margin);
		p_addChild(m_commonWordBlock);
		// Three equal columns with four margins. For example, width 600 and margin 30 give
		// (600-120)/3 = 160 each, placed at x 30, 220 and 410.
		float t_bw=(p_width()-m_margin*4.0f)/3.0f;
		float t_bh=m_commonWordBlock.p_top()-m_margin*2.0f;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_wordBlocks[t_i]=new c_WordBlock().m_WordBlock_new(t_bw,t_bh);
			m_wordBlocks[t_i].p_setAnchorPoint(.0f,.0f);
			m_wordBlocks[t_i].p_setPosition((t_i+1)*m_margin+t_i*t_bw,m_margin);
			p_addChild(m_wordBlocks[t_i]);
		}
		m_unlockLabel=new c_Label().m_Label_new(c_TextManager.m_nextLevelUnlocked[c_Data.m_language],bb_uigraphics.g_smallFont,1.0f,1,false,false,.0f,.0f,"");
		// The label scale fits within 80% of the width and 1.2 margins of height, whichever limit
		// is tighter.
		float t_sc=bb_math.g_Min2(p_width()*.8f/m_unlockLabel.p_width(),m_margin*1.2f/m_unlockLabel.p_height());
		m_unlockLabel.p_resizeBy2(t_sc,true,true);
		m_unlockLabel.p_setAnchorPoint(0.5f,.0f);
		m_unlockLabel.p_setPosition(p_width()*.5f,m_wordInput.p_bottom());
		m_unlockLabel.p_setColor2(c_ImageManager.m_COLOR_GREY_160);
		m_unlockLabel.p_visible2(false);
		p_addChild(m_unlockLabel);
		return this;
	}
	public final c_WordArea m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_updateMaxLetters(){
		m_wordInput.m_maxLetters=m_wordData.p_getMaxLetters();
	}
	public final void p_initWith2(c_WordData t_wd){
		m_wordData=t_wd;
		for(int t_i=0;t_i<3;t_i=t_i+1){
			m_wordBlocks[t_i].p_initWith4(t_wd,t_i);
		}
		m_commonWordBlock.p_initWith2(t_wd);
		p_updateMaxLetters();
	}
	public final boolean p_isSolved(){
		// True only when the data reports four solved entries, which are indices 0 to 2 for the
		// blocks and 3 for the common word.
		return m_wordData.p_getSolvedCount()==4;
	}
	public final boolean p_receiveInput(){
		if(bb_input.g_KeyHit(27)==0 && bb_input.g_JoyHit(6,0)==0 && !bb_director.g_activity.p_isBackPressed(true)){
			if(bb_input.g_TouchHit(0)!=0){
				// First pass: if any picture is in a non-zero state, the touch is consumed. The
				// picture toggles only when the touch lands on it, so one changed picture blocks
				// taps everywhere else.
				for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i=t_i+1){
					c_Picture t_p=m_wordBlocks[t_i].m_photo;
					if(t_p.p_visible() && t_p.m_state>0 && t_p.m_photo!=null){
						if(t_p.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							t_p.p_changeState();
						}
						return true;
					}
				}
				// The second pass runs only when no picture is in a non-zero state. A touch on a
				// state-0 picture toggles it.
				for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i=t_i+1){
					c_Picture t_p=m_wordBlocks[t_i].m_photo;
					if(t_p.p_visible() && t_p.m_state==0 && t_p.m_photo!=null){
						if(t_p.p_containsPoint(bb_input.g_TouchX(0),bb_input.g_TouchY(0))){
							t_p.p_changeState();
							return true;
						}
					}
				}
			}
			// Returns false so that unhandled touches can go to other receivers.
			return false;
		}
		// On back input, the first picture in a non-zero state is toggled and the activity back
		// flag is cleared.
		for(int t_i=0;t_i<bb_std_lang.length(m_wordBlocks);t_i=t_i+1){
			c_Picture t_p=m_wordBlocks[t_i].m_photo;
			if(t_p.p_visible() && t_p.m_photo!=null && t_p.m_state>0){
				t_p.p_changeState();
				bb_director.g_activity.p_setBackPressed(false);
				return true;
			}
		}
		return false;
	}
	public final boolean p_canAddLetters(String t_letters){
		return m_wordInput.p_canAddLetters(t_letters);
	}
	public final void p_onTilesReplenished(){
		// Moves to the next block only when all four words are solved; otherwise this does
		// nothing.
		if(p_isSolved()){
			bb_std_lang.as(c_WordScene.class, p_scene()).p_startNextBlock();
		}
	}
	public final void p_checkIfSolved(String t_word,int t_wordIndex){
		// A negative index means the data is searched by the word text. A given index must match
		// its stored word exactly, or nothing happens.
		int t_matchIndex=t_wordIndex;
		if(t_matchIndex<0){
			t_matchIndex=m_wordData.p_findMatch(t_word);
		}else if(m_wordData.m_words[t_matchIndex].compareTo(t_word)!=0){
			return;
		}
		if(t_matchIndex>=0){
			// Indices 0 to 2 are block words, and solving one can unlock the common word. Any
			// higher index is the common word, which is accepted only once it is unlocked.
			if(t_matchIndex<3){
				m_wordData.m_status[t_matchIndex]=1;
				m_wordBlocks[t_matchIndex].p_updateWordLine();
				m_commonWordBlock.p_setLocked(!m_wordData.p_isCommonWordUnlocked());
			}else{
				if(!m_wordData.p_isCommonWordUnlocked()){
					return;
				}
				m_wordData.m_status[t_matchIndex]=1;
				m_commonWordBlock.p_updateWordLine();
			}
			// The scene is cast to c_WordScene, so this area must sit inside one.
			bb_std_lang.as(c_WordScene.class, p_scene()).p_onWordSolved(m_wordData,t_matchIndex);
			m_wordInput.p_clearInput();
			p_updateMaxLetters();
		}
	}
	public final void p_addLetters(String t_letters){
		m_wordInput.p_addLetters(t_letters);
	}
	public final boolean p_canRemoveLetters(String t_letters){
		return m_wordInput.p_canRemoveLetters(t_letters);
	}
	public final void p_removeLetters(String t_letters){
		m_wordInput.p_removeLetters(t_letters);
	}
	public final c_WordData p_revealSyllables(boolean t_all){
		// Only the three block words are candidates until the common word unlocks; after that
		// there are four.
		int t_maxCount=3;
		if(m_wordData.p_isCommonWordUnlocked()){
			t_maxCount=4;
		}
		// The scan starts at a random index and wraps, so which qualifying word is picked first
		// depends on that start.
		int t_index=(int)bb_random.g_Rnd3(t_maxCount);
		int t_unpurchasedIndex=-1;
		int t_purchasedIndex=-1;
		for(int t_count=0;t_count<t_maxCount;t_count=t_count+1){
			// Unpurchased means unsolved with nothing bought. Purchased means unsolved and partly
			// bought, with fewer bought syllables than the word has.
			if(t_unpurchasedIndex<0 && m_wordData.m_status[t_index]==0 && m_wordData.m_purchasedCount[t_index]==0){
				t_unpurchasedIndex=t_index;
			}
			if(t_purchasedIndex<0 && m_wordData.m_status[t_index]==0 && m_wordData.m_purchasedCount[t_index]>0 && m_wordData.m_purchasedCount[t_index]<m_wordData.m_syllables[t_index].p_Size()){
				t_purchasedIndex=t_index;
			}
			t_index+=1;
			t_index=bb_utilities.g_wrapNumber(t_index,0,t_maxCount-1);
		}
		int t_targetIndex=-1;
		// Revealing all prefers an untouched word. Revealing one prefers finishing a partly bought
		// word.
		if(t_all){
			if(t_unpurchasedIndex>=0){
				t_targetIndex=t_unpurchasedIndex;
			}else if(t_purchasedIndex>=0){
				t_targetIndex=t_purchasedIndex;
			}
		}else if(t_purchasedIndex<0){
			if(t_unpurchasedIndex>=0){
				t_targetIndex=t_unpurchasedIndex;
			}
		}else{
			t_targetIndex=t_purchasedIndex;
		}
		if(t_targetIndex<0){
			// Null when every candidate is either solved or has all of its syllables bought.
			return null;
		}
		int t_revealCount=1;
		if(t_all){
			// Revealing all buys every remaining syllable; for example, 4 syllables with 1 already
			// bought gives 3 purchases.
			t_revealCount=m_wordData.m_syllables[t_targetIndex].p_Size()-m_wordData.m_purchasedCount[t_targetIndex];
		}
		for(int t_j=0;t_j<t_revealCount;t_j=t_j+1){
			m_wordData.p_increasePurchaseCountFor(t_targetIndex);
		}
		if(t_targetIndex<3){
			m_wordBlocks[t_targetIndex].p_updateWordLine();
		}else{
			m_commonWordBlock.p_updateWordLine();
		}
		c_WordData t_wd=m_wordData;
		// The bought letters are checked against the word at this index, so the word counts as
		// solved only when they spell the whole word.
		p_checkIfSolved(m_wordData.p_getPurchasedLetters(t_targetIndex),t_targetIndex);
		return t_wd;
	}
}
