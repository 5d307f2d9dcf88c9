/*
 * Shows a strip of tiles along one axis that a single touch can drag, flick or tap. Tiles sit end
 * to end on an inner scroll layer. The layer's position is the scroll offset and is kept between
 * two limits that are recomputed after each tile is added. p_receiveInput tracks one gesture from
 * hit, through drag, to release. A release with movement may start a friction action, and a
 * release without movement reports the tile under the finger to the callback. Every geometry
 * setter recomputes the scissor rectangle that p_draw applies when clipping is on.
 */
package com.valritor.wordrings3;

class c_Carousel extends c_Node2d implements c_IUserInputReceiver, c_IActionCallback{
	
	//for identifying the carousel completely
	int m_id;
	
	//object for returning tap events
	c_ICarouselCallback m_callback;
	
	//used by scissor to display items only on visible part
	float[] m_scissorPadding;
	
	/**
	 * Clip rectangle in scene coordinates, set by p_updateScissorValues.
	 */
	int m_scissorX;
	int m_scissorY;
	int m_scissorWidth;
	int m_scissorHeight;
	
	/**
	 * p_draw clips only when this is true, and the constructor leaves it false.
	 */
	boolean m_useScissor;
	boolean m_isVertical;
		
	//layer that will contain tiles and scroll
	c_Node2d m_scrollLayer;
	
	//handles scrolling
	c_AccelerateAction m_friction;
	/**
	 * Set to 5% of the device diagonal, in pixels per second: 1080x1920 gives a diagonal of about
	 * 2203 and a threshold of about 110.
	 */
	float m_speedThreshold;
	
	//tiles added to the scroll layer
	c_ArrayList4 m_tiles;
	
	//actual scroll limits
	float m_scrollLimitExtension;
	/**
	 * The forward limit is the start position plus the overscroll extension. The back limit is the
	 * most negative offset, where the last tile reaches the far edge.
	 */
	float m_forwardScrollLimit, m_backScrollLimit;
	
	//arrows handled at carousel level
	c_Node2d m_backArrow;
	c_Node2d m_forwardArrow;

	//takes only one touch
	
	boolean m_enabled;
	/**
	 * Set by a hit inside the carousel and cleared once the release has been handled, so drags
	 * that began elsewhere are ignored.
	 */
	boolean m_hadTouch;
	float m_downX, m_downY;
	int m_downMs;
	
	/**
	 * Last and previous drag samples, shifted on each move, used to measure the speed at release.
	 */
	float m_lastDownX, m_lastDownY;
	float m_prevDownX, m_prevDownY;
	
	int m_lastDownMs;
	int m_prevDownMs;
	
	boolean m_moveDetected;
	
	//for scrolling
	float m_scrollLayerPos;
	/**
	 * Seconds a flick takes to slow to zero: the friction deceleration is the speed divided by
	 * this value.
	 */
	float m_slowdownTime;
	
	public c_Carousel() {
		m_isVertical = false;
		
		m_id = 0;
		
		m_callback = null;
		
		m_scissorPadding = new float[]{0, 0, 0, 0};

		m_scissorX = 0;
		m_scissorY = 0;
		m_scissorWidth = 0;
		m_scissorHeight = 0;
		
		m_scrollLayer = null;
		m_friction = null;
		
		m_speedThreshold = 0.0f;
		
		m_tiles = new c_ArrayList4().m_ArrayList_new();
		
		m_scrollLimitExtension = 0.0f;
		m_forwardScrollLimit = 0.0f;
		m_backScrollLimit = 0.0f;
		
		m_backArrow = null;
		m_forwardArrow = null;
		
		m_enabled = true;
		m_hadTouch = false;
		m_downX = 0.0f;
		m_downY = 0.0f;
		m_downMs = 0;
		
		m_lastDownX = 0.0f;
		m_lastDownY = 0.0f;
		m_prevDownX = 0.0f;
		m_prevDownY = 0.0f;
		
		m_lastDownMs = 0;
		m_prevDownMs = 0;
		
		m_moveDetected = false;
		
		m_scrollLayerPos = 0.0f;
		m_slowdownTime = 1.5f;
		
		m_useScissor = false;
	}
	
	/**
	 * Index 0 pads the left edge, 1 the right, 2 the top and 3 the bottom. Origin (100,200),
	 * corner (400,300) and padding 10 on every side give x=90, y=190, width 320 and height 120.
	 */
	public final void p_updateScissorValues() {
		c_Point t_origin = p_toScene(0.0f, 0.0f);
		m_scissorX = (int)(t_origin.m_x - m_scissorPadding[0]);
		m_scissorY = (int)(t_origin.m_y - m_scissorPadding[2]);
		
		c_Point t_corner = p_toScene(p_width(), p_height());
		m_scissorWidth = (int)(t_corner.m_x + m_scissorPadding[1] - m_scissorX);
		m_scissorHeight = (int)(t_corner.m_y + m_scissorPadding[3] - m_scissorY);
	}
	
	/**
	 * This override and the other geometry overrides below keep the scissor rectangle in step with
	 * the node.
	 */
	public final void p_setSize(float theWidth,float theHeight,boolean theAbsoluteX,boolean theAbsoluteY) {
		super.p_setSize(theWidth, theHeight, theAbsoluteX, theAbsoluteY);
		
		p_updateScissorValues();
	}
	
	public final c_Carousel m_Carousel_new(int theId, c_ICarouselCallback theCallback, float theCarouselWidth, float theCarouselHeight, boolean theIsVertical) {
		super.m_Node2d_new();
		
		m_isVertical = theIsVertical;
		
		m_id = theId;
		m_callback = theCallback;
		
		p_setSize(theCarouselWidth, theCarouselHeight, true, true);
		
		// The layer's own size does not matter here. Its top-left position alone carries the
		// scroll offset.
		m_scrollLayer = new c_Node2d().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f, 1.0f, true, true);
		m_scrollLayer.p_setAnchorPoint(0.0f, 0.0f);
		m_scrollLayer.p_setPosition(0.0f, 0.0f);
		
		p_addChild(m_scrollLayer);
		
		// Passing this carousel as the callback makes p_onActionComplete refresh the arrows when a
		// flick stops.
		m_friction = new c_AccelerateAction().m_AccelerateAction_new(0.0f, 0.0f, this);
		
		//minimum swipe speed, relative to the screen diagonal
		m_speedThreshold = (float)Math.sqrt(bb_app.g_DeviceHeight() * bb_app.g_DeviceHeight() + bb_app.g_DeviceWidth() * bb_app.g_DeviceWidth()) * 0.05f;
		return this;
	}
	
	public final c_Carousel m_Carousel_new2() {
		super.m_Node2d_new();
		return this;
	}

	public final void p_setAnchorPoint(float theAnchorX,float theAnchorY) {
		super.p_setAnchorPoint(theAnchorX, theAnchorY);
		
		p_updateScissorValues();
	}
	
	public final void p_setPosition(float theX,float theY) {
		super.p_setPosition(theX, theY);
		
		p_updateScissorValues();
		
	}
	
	/**
	 * The limits depend on the tile count, so they assume equal tiles. Width 300 with 5 tiles of
	 * 100 and no extension gives back=-200 and forward=0. With 2 tiles, back would be 100, which
	 * is capped to 0, so the strip cannot scroll.
	 */
	public final void p_updateScrollLimits(float theTileWidthHeight) {
		m_forwardScrollLimit = m_scrollLimitExtension;
		
		if (m_isVertical) {
			m_backScrollLimit = p_height() - theTileWidthHeight * m_tiles.p_Size() - m_scrollLimitExtension;
		} else {
			m_backScrollLimit = p_width() - theTileWidthHeight * m_tiles.p_Size() - m_scrollLimitExtension;
		}
		
		if (m_backScrollLimit > m_forwardScrollLimit) {
			m_backScrollLimit = m_forwardScrollLimit;
		}
	}
	
	/**
	 * Each tile goes at its index times its own size, so the layout only lines up when all tiles
	 * share one size.
	 */
	public final void p_addTile(c_Node2d theTile) {
		theTile.p_setAnchorPoint(0.0f, 0.0f);
		
		if (m_isVertical) {
			theTile.p_setPosition(0.0f, 1.0f * m_tiles.p_Size() * theTile.p_height());
		} else {
			theTile.p_setPosition(1.0f * m_tiles.p_Size() * theTile.p_width(), 0.0f);
		}
		
		m_tiles.p_Add2(theTile);
		m_scrollLayer.p_addChild(theTile);
		
		if (m_isVertical) {
			p_updateScrollLimits(theTile.p_height());
		} else {
			p_updateScrollLimits(theTile.p_width());
		}
	}
	
	public final float p_getScrollPosition() {
		if (m_isVertical) {
			return m_scrollLayer.p_y();
		} else {
			return m_scrollLayer.p_x();
		}
	}
	
	/**
	 * The back arrow shows while the strip is moved past the start. The forward arrow shows while
	 * it has not reached the back limit.
	 */
	public final void p_setArrowVisibility(float thePosition) {
		// show/hide arrows
		if (m_backArrow != null) {
			m_backArrow.p_visible2(thePosition < m_forwardScrollLimit);
		}
		
		if (m_forwardArrow != null) {
			m_forwardArrow.p_visible2(thePosition > m_backScrollLimit);
		}
		
	}
	
	/**
	 * Removing the actions stops any running flick, so a set position is not overridden by
	 * momentum.
	 */
	public final void p_setScrollPosition(float theValue) {
		float t_position = bb_math.g_Clamp2(theValue, m_backScrollLimit, m_forwardScrollLimit);

		m_scrollLayer.p_removeAllActions();
		
		if (m_isVertical) {
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(), t_position);
		} else {
			m_scrollLayer.p_setPosition(t_position, m_scrollLayer.p_y());
		}
		
		p_setArrowVisibility(t_position);
	}
	
	public final void p_returnTileTap(c_Node2d theTile, float theX, float theY) {
		if (m_callback != null) {
			m_callback.p_onCarouselTileTap(m_id, theTile, theX, theY);
		}
	}
	
	/**
	 * Returns true when the touch is consumed: a hit inside the bounds, a drag once movement is
	 * detected, or a tap on a tile.
	 */
	public final boolean p_receiveInput() {
		boolean t_ret = false;
		
		if (p_visible() && m_enabled) {
			float t_x = bb_input.g_TouchX(0);
			float t_y = bb_input.g_TouchY(0);
			
			if (bb_input.g_TouchHit(0) != 0) {
				t_ret = false;
				
				if (p_containsPoint(t_x, t_y)) {
					t_ret = true;
					
					m_hadTouch = true;
					
					m_downX = t_x;
					m_downY = t_y;
					
					m_downMs = bb_app.g_Millisecs();
					
					// Both sample pairs start at the down point, so a release right after the hit
					// reads defined values.
					m_lastDownX = m_downX;
					m_lastDownY = m_downY;
					m_prevDownX = m_lastDownX;
					m_prevDownY = m_lastDownY;
					
					m_lastDownMs = m_downMs;
					m_prevDownMs = m_lastDownMs;
					
					m_moveDetected = false;
					
					// Stops momentum so the finger catches a moving strip.
					m_scrollLayer.p_removeAllActions();
					
					if (m_isVertical) {
						m_scrollLayerPos = m_scrollLayer.p_y();
					} else {
						m_scrollLayerPos = m_scrollLayer.p_x();
					}
				}
				
			} else if (m_hadTouch) {
				
				if (bb_input.g_TouchDown(0) != 0) {
					float t_dx = t_x - m_downX;
					float t_dy = t_y - m_downY;
					
					// Only movement along the scroll axis counts. Once set, the flag holds for the
					// rest of the gesture.
					if (!m_moveDetected && ((!m_isVertical && bb_math.g_Abs2(t_dx) > bb_director.g_scrollThreshold) || (m_isVertical && bb_math.g_Abs2(t_dy) > bb_director.g_scrollThreshold))) {
						m_moveDetected = true;
					}
					
					if (m_moveDetected) {
						
						t_ret = true;
						
						if (m_isVertical) {
							// The new position is the start offset plus the total finger travel,
							// so the strip follows the finger and stays clamped.
							p_setScrollPosition(m_scrollLayerPos + t_dy);
							m_prevDownY = m_lastDownY;
							m_prevDownMs = m_lastDownMs;
							m_lastDownY = t_y;
							m_lastDownMs = bb_app.g_Millisecs();
						} else {
							p_setScrollPosition(m_scrollLayerPos + t_dx);
							m_prevDownX = m_lastDownX;
							m_prevDownMs = m_lastDownMs;
							m_lastDownX = t_x;
							m_lastDownMs = bb_app.g_Millisecs();
						}
						
					}
					
				} else {
					//touch released
					
					t_ret = false;
					
					if (m_moveDetected) {
						// t_dt is the whole gesture time. t_prdt is the time since the previous
						// sample.
						float t_dt = (bb_app.g_Millisecs() - m_downMs) / 1000.0f;
						float t_prdt = (bb_app.g_Millisecs() - m_prevDownMs) / 1000.0f;
						
						if (m_isVertical) {
							// Release speed is judged over the last sample interval: 30 px in 0.1
							// s is 300 px/s. The launch speed, by contrast, is the average over
							// the whole gesture.
							float t_speedY = bb_math.g_Abs2(t_y - m_prevDownY) / t_prdt;
							
							if (t_speedY > m_speedThreshold) {
								m_scrollLayer.m_speed.m_x = 0.0f;
								m_scrollLayer.m_speed.m_y = (t_y - m_downY) / t_dt;
								
								// At 600 px/s with the default 1.5 s, the deceleration is -400
								// px/s², which reaches zero after 1.5 s.
								m_friction.p_init5(0.0f, -m_scrollLayer.m_speed.m_y / m_slowdownTime);
								// Speed bounds keep the speed on its starting side of zero, so
								// friction stops the strip instead of reversing it. Position
								// bounds hold the scroll axis within the limits and leave the
								// other axis effectively free.
								m_friction.p_setSpeedBounds(-2000000, m_scrollLayer.m_speed.m_y <= 0.0f ? -2000000 : 0.0f, 2000000, m_scrollLayer.m_speed.m_y > 0.0f ? 2000000 : 0.0f);
								m_friction.p_setPositionBounds(-2000000, m_backScrollLimit, 2000000, m_forwardScrollLimit);
								
								m_scrollLayer.p_addAction(m_friction);
							}
							
						} else {
							
							float t_speedX = bb_math.g_Abs2(t_x - m_prevDownX) / t_prdt;
							
							if (t_speedX > m_speedThreshold) {
								m_scrollLayer.m_speed.m_x = (t_x - m_downX) / t_dt;
								m_scrollLayer.m_speed.m_y = 0.0f;
								
								// Same flick setup as the vertical case, on the x axis.
								m_friction.p_init5(-m_scrollLayer.m_speed.m_x / m_slowdownTime, 0.0f);
								m_friction.p_setSpeedBounds(m_scrollLayer.m_speed.m_x <= 0.0f ? -2000000 : 0.0f, -2000000, m_scrollLayer.m_speed.m_x > 0.0f ? 2000000 : 0.0f, 2000000);
								m_friction.p_setPositionBounds(m_backScrollLimit, -2000000, m_forwardScrollLimit, 2000000);
								
								m_scrollLayer.p_addAction(m_friction);
							}
							
						}
						
					} else {
						//check if tapped
						if (p_containsPoint(m_downX, m_downY)) {
							
							// Only reached when no movement was detected. The first tile
							// containing the release point is reported, and the method returns at
							// once.
							for (int i = 0; i < m_tiles.p_Size(); i++) {
								c_Node2d t_tile = m_tiles.p_Get2(i);
								
								if (t_tile.p_containsPoint(t_x, t_y)) {
									p_returnTileTap(t_tile, t_x, t_y);
									
									m_hadTouch = false;
									return true;
								}
								
							}
							
						}
						
					}
					
					// Ends the gesture after a flick, a slow release or a tap that missed every
					// tile.
					m_hadTouch = false;
				}
			}
		}
		
		return t_ret;
	}
	
	public final void p_x2(float theX) {
		super.p_x2(theX);
		
		p_updateScissorValues();
	}
	
	public final void p_y2(float theY) {
		super.p_y2(theY);
		
		p_updateScissorValues();
	}
	
	/**
	 * The friction action moves the layer without going through p_setScrollPosition, so the arrows
	 * are refreshed here for the final position.
	 */
	public final void p_onActionComplete(c_Action act, c_Node2d theSource) {
		float t_position = m_scrollLayer.p_x();
		
		if (m_isVertical) {
			t_position = m_scrollLayer.p_y();
		}
		
		p_setArrowVisibility(t_position);
	}
	
	/**
	 * Children drawn inside are clipped to the scissor rectangle. Afterwards the clip is reset to
	 * the full device so later drawing is not cut.
	 */
	public final void p_draw() {
		if (m_useScissor) {
			bb_graphics.g_SetScissor(m_scissorX, m_scissorY, m_scissorWidth, m_scissorHeight);
		}
		
		super.p_draw();

		if (m_useScissor) {
			bb_graphics.g_SetScissor(0.0f, 0.0f, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
		}
		
	}
}
