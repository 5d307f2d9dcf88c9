/*
 * Shows one puzzle entry: a text clue inside a tinted round background, or a photo, with a word
 * line below that reveals the answer. The constructor builds every child node once; p_initWith4
 * binds a c_WordData and word index and picks which visual is shown, and p_updateWordLine
 * refreshes the revealed letters after a solve or purchase.
 */
package com.valritor.wordrings3;

class c_WordBlock extends c_Node2d
{
	c_Sprite m_clueBg=null;
	float m_stdClueLabelScale=0.0f;
	c_Label m_clueLabel=null;
	c_Picture m_photo=null;
	c_WordLine m_wordLine=null;
	c_WordData m_wordData=null;
	int m_wordIndex=0;
	public final c_WordBlock m_WordBlock_new(float w,float h)
	{
		super.m_Node2d_new();
		p_setSize(w,h,true,true);
		m_clueBg=new c_Sprite().m_Sprite_new(c_ImageManager.m_getCached("button_round_filled.png",1));
		// The clue area is the top 70% of the block, and the background takes the smaller of the
		// two scale factors so it keeps its aspect ratio, e.g. a 100x100 image in a 200x100 block
		// gives min(0.7, 1.8)=0.7.
		float t_clueHeight=0.7f*h;
		float t_sx=(0.9f*w)/m_clueBg.p_width();
		float t_sy=t_clueHeight/m_clueBg.p_height();
		m_clueBg.p_resizeBy2(bb_math.g_Min2(t_sy,t_sx),true,true);
		m_clueBg.p_setPosition(w*0.5f,0.35f*h);
		p_addChild(m_clueBg);
		m_stdClueLabelScale=m_clueBg.p_height()*0.18f/bb_uigraphics.g_smallFont.p_GetFontHeight();
		m_clueLabel=new c_Label().m_Label_new("",bb_uigraphics.g_smallFont,m_stdClueLabelScale,1,false,false,0.0f,0.0f,"");
		m_clueLabel.p_setPosition(m_clueBg.p_width()*0.5f,m_clueBg.p_height()*0.5f);
		m_clueBg.p_addChild(m_clueLabel);
		// The photo gets the background's width and position, so both fill the same spot and only
		// one is made visible.
		m_photo=new c_Picture().m_Picture_new(m_clueBg.p_width());
		m_photo.p_setPosition(m_clueBg.p_x(),m_clueBg.p_y());
		p_addChild(m_photo);
		m_wordLine=new c_WordLine().m_WordLine_new(w,h*0.16f,false);
		m_wordLine.p_setAnchorPoint(0.5f,0.0f);
		m_wordLine.p_setPosition(w*0.5f,t_clueHeight);
		p_addChild(m_wordLine);
		return this;
	}
	public final c_WordBlock m_WordBlock_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith4(c_WordData t_wd,int t_wi)
	{
		m_wordData=t_wd;
		m_wordIndex=t_wi;
		if(m_wordData.m_type.compareTo("t")==0){
			// The scale is reset before fitting so a shrink made for an earlier, longer clue does
			// not carry over.
			m_clueLabel.p_setFontScale2(m_stdClueLabelScale);
			m_clueLabel.p_setText(m_wordData.m_clues[t_wi],"");
			m_clueLabel.p_fitIntoCircle(m_clueBg.p_width()*0.85f);
			m_clueBg.p_setColor2(c_ImageManager.m_PALETTE[c_Tile.m_colorIndex]);
			m_clueBg.p_visible2(true);
			m_photo.p_visible2(false);
		}else{
			m_photo.p_setPhoto(m_wordData,t_wi);
			m_clueBg.p_visible2(false);
			m_photo.p_visible2(true);
		}
		m_wordLine.p_initWith3(m_wordData.m_words[t_wi],m_wordData.p_getPurchasedLetterCount(t_wi));
		if(m_wordData.m_status[t_wi]==1){
			m_wordLine.p_showLetters(m_wordData.m_words[t_wi].length());
		}
	}
	public final void p_updateWordLine()
	{
		if(m_wordData.m_status[m_wordIndex]==1){
			m_wordLine.p_showLetters(m_wordData.m_words[m_wordIndex].length());
		}else{
			m_wordLine.p_showLetters(m_wordData.p_getPurchasedLetterCount(m_wordIndex));
		}
	}
}
