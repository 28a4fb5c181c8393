/*
 * Checks how GameSprite and GameAnimatedSprite pass touch actions on to their SpriteClickHandler.
 * A Recorder writes down each handler call together with the sprite's tag. A helper sends down,
 * move, up and cancel to a sprite and keeps whether the sprite claimed each one.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.qualero.newbest.positions.interfaces.SpriteClickHandler;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import java.util.ArrayList;
import java.util.List;

import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameSpriteTest {

	/** Writes down each call it gets. */
	private static class Recorder implements SpriteClickHandler {
		/**
		 * Calls are kept in the order they arrive; the two moveParticularSprite overloads write
		 * different prefixes, so the test can tell which one each sprite type reached.
		 */
		final List<String> calls = new ArrayList<String>();

		public void identifyClickButton(TouchEvent event, String tag) {
			calls.add("click " + tag);
		}

		public void moveParticularSprite(TouchEvent event, GameAnimatedSprite sprite, String tag) {
			calls.add("move animated " + tag);
		}

		public void moveParticularSprite(TouchEvent event, GameSprite sprite, String tag) {
			calls.add("move " + tag);
		}

		public void stopDesireFunction(String tag) {
			calls.add("stop " + tag);
		}
	}

	private static List<String> touch(org.andengine.entity.scene.ITouchArea sprite) {
		List<String> claimed = new ArrayList<String>();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL }) {
			// onAreaTouched's boolean result says whether the sprite claimed the event; it is kept
			// as text so the whole sequence can be compared at once.
			claimed.add(String.valueOf(sprite.onAreaTouched(new TouchEvent(action, 1, 1), 1, 1)));
		}
		return claimed;
	}

	@Test
	public void spritesPassTouchesToTheirHandlerWithTheirTag() throws Exception {
		Game game = AppRun.startGame();
		Recorder recorder = new Recorder();
		GameSprite sprite = game.getSimpleSprite(0, 0, game.getSplashResourceRegion()[0]);
		sprite.updateCurrentObject("plain");
		sprite.setClickHandler(recorder);
		GameAnimatedSprite animated = game.getAnimatedSprite(0, 0, 0, game.getFinalButtonRegion());
		animated.updateCurrentObject("animated");
		animated.setClickHandler(recorder);

		// All four actions are claimed, yet each sprite makes only three handler calls, in the
		// order click, move, stop, so one of up and cancel makes no call. The animated sprite
		// reaches the GameAnimatedSprite overload, hence "move animated animated".
		assertEquals("[true, true, true, true]", touch(sprite).toString());
		assertEquals("[true, true, true, true]", touch(animated).toString());
		assertEquals("[click plain, move plain, stop plain,"
				+ " click animated, move animated animated, stop animated]", recorder.calls.toString());
	}
}
