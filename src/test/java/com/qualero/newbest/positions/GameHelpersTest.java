/*
 * Exercises Game's helper methods once the game has started. Covered are banner visibility,
 * percent-based sizing and sprite placement on the 800x480 camera, and access to shared
 * preferences and the handler. Also covered are clearing the HUD on the engine's update thread and
 * building a particle texture in a 512-wide atlas, including the failure case.
 */
package com.qualero.newbest.positions;

import static com.qualero.newbest.positions.GameStartTest.assertSprite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameHelpersTest {

	private Game game;

	@Before
	public void startGame() throws Exception {
		game = AppRun.startGame();
	}

	@Test
	public void bannerHidesAndShows() {
		View banner = ((android.view.ViewGroup) game.findViewById(R.id.lay_admob_banner)).getChildAt(0);
		game.invisibleAdmob();
		assertEquals(View.INVISIBLE, banner.getVisibility());
		game.visibleAdmob();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void getSizeTakesWidthForWAndHeightForAnythingElse() {
		// getSize maps a percent to pixels: "w" uses the camera width, so 50% of 800 = 400; any
		// other key uses the height, so 25% of 480 = 120 and 50% of 480 = 240.
		assertEquals(400, game.getSize("w", 50), 0.001f);
		assertEquals(120, game.getSize("h", 25), 0.001f);
		assertEquals(240, game.getSize("x", 50), 0.001f);
	}

	@Test
	public void spriteHelpersPlaceByPercent() {
		TextureRegion splash = game.getSplashResourceRegion()[0];
		// Percent arguments give 10% of 800 = 80 for x, 50% of 480 = 240 for y and 25% of 800 =
		// 200 by 50% of 480 = 240 for the size; without the size pair the sprite comes out
		// 800x480.
		assertSprite(game.getSimpleSprite(10, 50, 25, 50, splash), 80, 240, 200, 240);
		assertSprite(game.getSimpleSprite(10, 50, splash), 80, 240, 800, 480);

		TiledTextureRegion buttons = game.getFinalButtonRegion();
		GameAnimatedSprite sized = game.getAnimatedSprite(10, 50, 25, 50, buttons);
		assertSprite(sized, 80, 240, 200, 240);
		// Here 10% of 800 = 80 and 50% of 480 = 240 match the position, and the sprite comes out
		// 160x48.
		assertSprite(game.getAnimatedSprite(6, 10, 50, buttons), 80, 240, 160, 48);
	}

	@Test
	public void sharedHelpersReachTheGame() {
		assertEquals(800, game.getCamera().getWidth(), 0);
		game.getEditor().putInt("soundInfo", 3).commit();
		assertEquals(3, game.getSharedPreferences().getInt("soundInfo", 0));
		boolean[] ran = new boolean[1];
		// A posted runnable only runs when the main looper is idled, so the flag is checked after
		// AppRun.run moves the clock.
		game.getGameHandler().post(() -> ran[0] = true);
		AppRun.run(10);
		assertTrue(ran[0]);
	}

	@Test
	public void clearHudEmptiesItOnTheUpdateThread() {
		Sprite sprite = game.getSimpleSprite(0, 0, 10, 10, game.getSplashResourceRegion()[0]);
		game.getHud().attachChild(sprite);
		game.getHud().registerTouchArea(sprite);
		game.getHud().registerEntityModifier(new DelayModifier(60, null));
		// clearHud queues its work for the engine's update thread, so right after the call the
		// sprite is still attached. One 50 ms tick later the children, the touch areas and the
		// sprite's parent are all gone.
		game.clearHud();
		assertFalse(game.getHud().getChildren().isEmpty());

		AppRun.run(50);
		assertTrue(game.getHud().getChildren().isEmpty());
		assertTrue(game.getHud().getTouchAreas().isEmpty());
		assertFalse(sprite.hasParent());
	}

	@Test
	public void particleTextureComesFromA512Atlas() {
		// The 480x144 image is placed in an atlas 512 wide, and its region starts at x 1 in that
		// atlas, not 0.
		TextureRegion particle = game.initializeParticleSystem("gfx/final_buttons/final_buttons.png");
		assertEquals(480, particle.getWidth(), 0);
		assertEquals(144, particle.getHeight(), 0);
		assertEquals(1, particle.getTextureX(), 0);
		assertEquals(512, particle.getTexture().getWidth());
	}

	@Test
	public void particleImageTooLargeForTheAtlasIsCaughtAndPrinted() {
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		// initializeParticleSystem catches the atlas failure and prints it to System.err, so the
		// test captures that stream in a buffer and restores the original in finally even if the
		// call throws.
		try {
			game.initializeParticleSystem("gfx/splash_screen/splash_bg.png");
		} finally {
			System.setErr(err);
		}
		assertTrue(printed.toString().contains("TextureAtlasBuilderException"));
	}
}
