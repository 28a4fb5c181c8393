/*
 * Callback contract that scenes implement and hand to their sprites through setClickHandler. The
 * shown scenes tag each sprite with updateCurrentObject and branch on that same string in
 * identifyClickButton.
 */
package com.qualero.newbest.positions.interfaces;

import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

public interface SpriteClickHandler {
	/**
	 * currentObject carries the tag string the scene gave the touched sprite, so implementers
	 * compare it against their own tags.
	 */
	public void identifyClickButton(TouchEvent pSceneTouchEvent, String currentObject);
	public void moveParticularSprite(TouchEvent pSceneTouchEvent, GameAnimatedSprite gameAnimatedSprite, String currentObject);
	public void moveParticularSprite(TouchEvent pSceneTouchEvent, GameSprite gameSprite, String currentObject);
	public void stopDesireFunction(String currentObject);
}
