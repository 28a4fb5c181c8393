/*
 * Checks what Game has set up once the launcher has started it and the loader's background work is
 * done. That covers the engine options and camera, the banner and interstitial set-up seen in the
 * ad logs, the reset sound preference and the splash sprite. It then follows the loader on the
 * engine timer, which creates the menu and picture scenes once, and the switch from splash to menu
 * after three seconds with the menu's layout and touch areas.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.qualero.newbest.positions.scene.MenuScene;
import com.qualero.newbest.positions.scene.PoetryScene;
import com.qualero.newbest.positions.scene.SplashScene;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	/**
	 * Used by other tests too: it casts to Sprite, so the entity must be one, and it compares
	 * position and size within 0.01 so that values such as 158.4 pass despite float rounding.
	 */
	static void assertSprite(Entity entity, float x, float y, float width, float height) {
		Sprite sprite = (Sprite) entity;
		assertEquals(x, sprite.getX(), 0.01f);
		assertEquals(y, sprite.getY(), 0.01f);
		assertEquals(width, sprite.getWidth(), 0.01f);
		assertEquals(height, sprite.getHeight(), 0.01f);
	}

	@Test
	public void gameStartsEngineAdsPreferencesAndSplash() throws Exception {
		// A value of 7 is stored before start so that the later assertion shows Game writes
		// soundInfo back to 0 instead of keeping it.
		RuntimeEnvironment.getApplication().getSharedPreferences("Data", Context.MODE_PRIVATE)
				.edit().putInt("soundInfo", 7).commit();
		Game game = AppRun.startGame();

		EngineOptions options = game.getEngine().getEngineOptions();
		assertEquals(ScreenOrientation.LANDSCAPE_FIXED, options.getScreenOrientation());
		assertTrue(options.getAudioOptions().needsMusic() && options.getAudioOptions().needsSound());
		assertEquals(WakeLockOptions.SCREEN_ON, options.getWakeLockOptions());
		assertTrue(options.getRenderOptions().isDithering());
		assertSame(game.getCamera(), options.getCamera());
		assertSame(game.getHud(), game.getCamera().getHUD());
		assertTrue(game.getCamera().isBoundsEnabled());
		assertEquals(800, game.getCamera().getWidth(), 0);
		assertEquals(480, game.getCamera().getHeight(), 0);

		ViewGroup bannerLayout = game.findViewById(R.id.lay_admob_banner);
		assertTrue(bannerLayout.getChildAt(0) instanceof AdView);
		assertTrue(AppRun.log("AdMob").contains("AdView.loadAd admob-banner-unit-id SMART_BANNER"));
		assertTrue(AppRun.log("AdMob").contains("InterstitialAd.setAdUnitId admob-interstitial-unit-id"));
		assertTrue(AppRun.log("StartApp").contains(
				"StartAppAd.init developerId=startapp-developer-id appId=startapp-app-id"));
		assertEquals(0, game.getSharedPreferences("Data", Context.MODE_PRIVATE).getInt("soundInfo", -1));

		assertEquals(7, game.getFinalButtonRegion().getTileCount());
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		// The splash scene's first child is its background: splash_bg.png covering the whole
		// 800x480 camera from 0,0.
		Entity splash = game.getEngine().getScene().getChildren().get(0);
		assertEquals("gfx/splash_screen/splash_bg.png",
				((TextureRegion) ((GameSprite) splash).getTextureRegion()).getSource());
		assertSprite(splash, 0, 0, 800, 480);
	}

	@Test
	public void loaderCreatesMenuThenPoetryResourcesOnceOnTheEngineTimer() throws Exception {
		Game game = AppRun.startGame();
		// Right after start there is no menu yet; one 50 ms engine tick creates both scenes, and a
		// further 500 ms must keep the same objects rather than build new ones.
		assertNull(game.getMenuScene());

		AppRun.run(50);
		MenuScene menu = game.getMenuScene();
		PoetryScene poetry = game.getPoetryScene();
		assertEquals(4, menu.getMenuResource().getTileCount());
		assertNotNull(poetry);
		AppRun.run(500);
		assertSame(menu, game.getMenuScene());
		assertSame(poetry, game.getPoetryScene());
	}

	@Test
	public void splashGivesWayToMenuAfterThreeSeconds() throws Exception {
		Game game = AppRun.startGame();
		// At 2900 ms the splash still shows, and the menu must replace it before 3100 ms. The
		// AdMob log size is taken here so that the interstitial check below looks only at entries
		// made after this point.
		AppRun.run(2900);
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		int interstitials = AppRun.log("AdMob").size();

		AppRun.run(200);
		MenuScene menu = game.getMenuScene();
		assertSame(menu, game.getEngine().getScene());
		// These are the pack tile ids the four menu children show, in child order.
		String[] tiles = { "#1", "#3", "#0", "#2" };
		for (int i = 0; i < tiles.length; i++) {
			assertTrue(AppRun.shown((GameAnimatedSprite) menu.getChildren().get(i)).endsWith(tiles[i]));
		}
		assertSprite(menu.getChildren().get(0), 0, 0, 800, 480);
		// Each button is 30% of 800 = 240 wide and 15% of 480 = 72 high, centred at x (800 - 240)
		// / 2 = 280. The y values 158.4, 230.4 and 307.2 are 33%, 48% and 64% of 480.
		assertSprite(menu.getChildren().get(1), 280, 158.4f, 240, 72);
		assertSprite(menu.getChildren().get(2), 280, 230.4f, 240, 72);
		assertSprite(menu.getChildren().get(3), 280, 307.2f, 240, 72);
		// Only the three buttons are touch areas, not the background, and they are listed in the
		// order they were attached.
		assertEquals(menu.getChildren().subList(1, 4), menu.getTouchAreas());
		assertTrue(AppRun.log("AdMob").subList(interstitials, AppRun.log("AdMob").size())
				.contains("InterstitialAd.show admob-interstitial-unit-id"));
	}
}
