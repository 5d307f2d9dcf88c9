package com.valritor.wordrings3;

import java.util.ArrayList;

/**
 * Settings, coins and the levels of the current language's word list with their progress. A level
 * unlocks when every block of the one before it is solved.
 */
class c_Data{
	static int m_language=0;
	static int m_coins=0;
	static ArrayList<ArrayList<c_WordData>> m_levels=new ArrayList<ArrayList<c_WordData>>();
	/** Reads the saved settings before the title screen is built, then the word list. */
	public static void m_init(){
		// m_language indexes c_TextManager's arrays. It is read before m_loadData because the word
		// file's name depends on it.
		m_language=bb_director.g_sharedPreferences.p_getInt("language",0);
		// Setting night mode also switches the palette.
		c_ImageManager.m_setNightMode(bb_director.g_sharedPreferences.p_getBool("nightMode",false));
		m_coins=bb_director.g_sharedPreferences.p_getInt("coins",0);
		m_loadData();
	}
	public static void m_setLanguage(int t_language){
		m_language=t_language;
		bb_director.g_sharedPreferences.p_AddPrim("language",t_language);
		// apply writes in the background; m_loadData then rebuilds the levels in the new language.
		bb_director.g_sharedPreferences.p_commit(false);
		m_loadData();
	}
	/**
	 * One block a line: level;id;type;four words, the common word last;four clues, or for type
	 * "p" the photos. A block missing a word or a clue is left out.
	 */
	public static void m_loadData(){
		m_levels.clear();
		String t_text;
		// The file is assets/words_<code>.txt. A missing file is rethrown as a RuntimeException.
		try(java.util.Scanner t_in=new java.util.Scanner(bb_director.g_activity.getAssets().open("words_"+c_TextManager.m_languageCode[m_language]+".txt"),"UTF-8")){
			// The "\\A" delimiter returns the whole file as one token; an empty file makes next()
			// throw NoSuchElementException.
			t_text=t_in.useDelimiter("\\A").next();
		}catch(java.io.IOException t_e){
			throw new RuntimeException(t_e);
		}
		for(String t_line:t_text.split("\n")){
			// trim also strips a trailing '\r'. Limit -1 keeps empty trailing fields, and blank or
			// short lines are skipped.
			String[] t_f=t_line.trim().split(";",-1);
			if(t_f.length<5){
				continue;
			}
			c_WordData t_wd=new c_WordData().m_WordData_new();
			t_wd.m_id=t_f[1];
			t_wd.m_type=t_f[2];
			String[] t_words=t_f[3].split(",");
			String[] t_clues=t_f[4].split("\\|");
			for(int t_i=0;t_i<4;t_i+=1){
				// A missing word becomes "", and the missing-word check then drops the block.
				t_wd.p_addWord(t_i,t_i<t_words.length ? t_words[t_i].trim() : "");
				// For type "p" the fourth field fills m_photoPaths instead of m_clues.
				if(t_i<t_clues.length){
					(t_wd.m_type.equals("p") ? t_wd.m_photoPaths : t_wd.m_clues)[t_i]=t_clues[t_i].trim();
				}
			}
			if(t_wd.p_isMissingAWord() || t_wd.p_isMissingAClue()){
				continue;
			}
			// Eight digits: four word statuses, then four bought counts, each read as one digit
			// 0-9. An unsaved block reads all zeros.
			String t_saved=bb_director.g_sharedPreferences.p_getString("b"+t_wd.m_id,"00000000");
			for(int t_i=0;t_i<4;t_i+=1){
				t_wd.m_status[t_i]=t_saved.charAt(t_i)-'0';
				t_wd.m_purchasedCount[t_i]=t_saved.charAt(t_i+4)-'0';
			}
			// File levels start at 1, so level 3 goes to index 2. Any skipped levels become empty
			// lists, and a non-number throws NumberFormatException.
			int t_level=Integer.parseInt(t_f[0])-1;
			while(m_levels.size()<=t_level){
				m_levels.add(new ArrayList<c_WordData>());
			}
			m_levels.get(t_level).add(t_wd);
		}
	}
	/** Saves a block's solved words and bought syllables under its id. */
	public static void m_save(c_WordData t_wd){
		String t_s="";
		// Each value is appended as a decimal number, so values must stay 0-9 for the fixed
		// positions m_loadData reads to line up.
		for(int t_i=0;t_i<8;t_i+=1){
			t_s+=t_i<4 ? t_wd.m_status[t_i] : t_wd.m_purchasedCount[t_i-4];
		}
		bb_director.g_sharedPreferences.p_AddPrim("b"+t_wd.m_id,t_s);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	public static void m_setCoins(int t_coins){
		m_coins=t_coins;
		bb_director.g_sharedPreferences.p_AddPrim("coins",t_coins);
		bb_director.g_sharedPreferences.p_commit(false);
	}
	/** The level's first block with a word left, or null when all are solved. */
	public static c_WordData m_firstUnsolved(int t_level){
		for(c_WordData t_wd:m_levels.get(t_level)){
			if(t_wd.p_getSolvedCount()<4){
				return t_wd;
			}
		}
		return null;
	}
	public static boolean m_isLevelUnlocked(int t_level){
		// Level 0 is always open. An empty previous level counts as solved, since m_firstUnsolved
		// finds nothing in it.
		return t_level==0 || m_firstUnsolved(t_level-1)==null;
	}
	public static boolean m_allLevelsUnlocked(){
		// True once every block of the second-to-last level is solved.
		return m_isLevelUnlocked(m_levels.size()-1);
	}
	/** Forgets the solved words and bought syllables of every block, and so the unlocked levels. */
	public static void m_eraseData(){
		for(ArrayList<c_WordData> t_level:m_levels){
			for(c_WordData t_wd:t_level){
				t_wd.p_clearSolvedStatus();
				// Each block is saved and applied on its own.
				m_save(t_wd);
			}
		}
	}
}
