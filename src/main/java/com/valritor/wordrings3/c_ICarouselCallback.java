/*
 * Receives a tap on a carousel tile; c_LevelScene maps the tile to its level.
 */
package com.valritor.wordrings3;

interface c_ICarouselCallback{
	void p_onCarouselTileTap(int t_id,c_Node2d t_tile,float t_x,float t_y);
}
