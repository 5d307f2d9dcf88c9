/*
 * Holds each text shown to the player as a static array indexed by language, so callers pick a
 * string with c_Data.m_language, as in m_ok[c_Data.m_language].
 */
package com.valritor.wordrings3;

/** The game's texts, one entry per language: 0 English, 1 German. */
class c_TextManager{
	/**
	 * Every other array keeps this order of languages. A language added here needs an entry in
	 * each of them, or a lookup with its index throws ArrayIndexOutOfBoundsException.
	 */
	static final String[] m_languageCode=new String[]{"en","de"};
	static final String[] m_languageName=new String[]{"English","Deutsch"};
	static final String[] m_play=new String[]{"Play","Spielen"};
	static final String[] m_reset=new String[]{"Reset","Zur\u00fccksetzen"};
	static final String[] m_languageLabel=new String[]{"Language","Sprache"};
	static final String[] m_whatCommon=new String[]{"What do they share?","Was haben sie gemeinsam?"};
	static final String[] m_nextLevelUnlocked=new String[]{"Next level unlocked!","N\u00e4chstes Level freigeschaltet!"};
	static final String[] m_success=new String[]{"Success","Erfolg"};
	static final String[] m_cancelled=new String[]{"Cancelled","Abgebrochen"};
	static final String[] m_error=new String[]{"Error","Fehler"};
	static final String[] m_yes=new String[]{"Yes","Ja"};
	static final String[] m_no=new String[]{"No","Nein"};
	/**
	 * The text is the same in both languages, but it still needs one entry per language so
	 * indexing by language works.
	 */
	static final String[] m_ok=new String[]{"OK","OK"};
	static final String[] m_hintSyllable=new String[]{"Syllable","Silbe"};
	static final String[] m_hintWord=new String[]{"Word","Wort"};
	/**
	 * Indexed first by language, then by message. Both languages keep the same order of five
	 * messages, so [0][4] is the English try-again-later text.
	 */
	static final String[][] m_iapMsg=new String[][]{
		{"Thank you for your purchase!","This item is not available.","The purchase was declined.","The purchase was cancelled.","The purchase could not be completed. Please try again later."},
		{"Vielen Dank f\u00fcr deinen Kauf!","Dieser Artikel ist nicht verf\u00fcgbar.","Der Kauf wurde abgelehnt.","Der Kauf wurde abgebrochen.","Der Kauf konnte nicht abgeschlossen werden. Bitte versuche es sp\u00e4ter noch einmal."}};
}
