/*
 * Opens the pictures from the menu with a tap at 50%, 40% and checks the first picture and the HUD
 * arrows. It also checks paging within pictures 1 to 40, the delayed interstitial after pages five
 * and ten, the restart from the first picture, and the more-apps tag. The right arrow is tapped at
 * 86% and the left at 13% of the width, both at 20% of the height.
 */
package com.qualero.newbest.positions;

import static com.qualero.newbest.positions.GameStartTest.assertSprite;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qualero.newbest.positions.scene.PoetryScene;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoetrySceneTest {

	private Game game;

	@Before
	public void openPictures() throws Exception {
		game = AppRun.startMenu();
		AppRun.tap(game, 50, 40);
	}

	private String picture() {
		// The picture shown is the source of the current tile of the scene's only child.
		return AppRun.shown((GameAnimatedSprite) game.getPoetryScene().getChildren().get(0));
	}

	private static String pic(int number) {
		// The file name uses two digits, so pic(6) gives gfx/poetry_screen/pic06.png.
		return String.format("gfx/poetry_screen/pic%02d.png", number);
	}

	private void right() {
		AppRun.tap(game, 86, 20);
	}

	private void left() {
		AppRun.tap(game, 13, 20);
	}

	/**
	 * Counts every interstitial show logged since start, so the tests compare counts before and
	 * after an action instead of reading new entries.
	 */
	private int interstitials() {
		return java.util.Collections.frequency(AppRun.log("AdMob"),
				"InterstitialAd.show admob-interstitial-unit-id");
	}

	@Test
	public void readShowsFirstPictureAndArrows() {
		PoetryScene poetry = game.getPoetryScene();
		assertSame(poetry, game.getEngine().getScene());
		assertEquals(1, poetry.getChildren().size());
		assertEquals(pic(1), picture());
		assertSprite(poetry.getChildren().get(0), 0, 48, 800, 384);

		GameAnimatedSprite leftArrow = (GameAnimatedSprite) game.getHud().getChildren().get(0);
		GameAnimatedSprite rightArrow = (GameAnimatedSprite) game.getHud().getChildren().get(1);
		// Both arrows are 160x48 at y 72, which is 15% of 480; the left one is mirrored by an x
		// scale of -1, and both show tile 6.
		assertSprite(leftArrow, 24, 72, 160, 48);
		assertSprite(rightArrow, 608, 72, 160, 48);
		assertEquals(-1, leftArrow.getScaleX(), 0);
		assertEquals(1, rightArrow.getScaleX(), 0);
		assertEquals(6, leftArrow.getCurrentTileIndex());
		assertEquals(6, rightArrow.getCurrentTileIndex());
		assertEquals(java.util.Arrays.asList(leftArrow, rightArrow), poetry.getTouchAreas());
		assertEquals(2, interstitials());
	}

	@Test
	public void arrowsPageWithinTheBook() {
		right();
		assertEquals(pic(2), picture());
		left();
		assertEquals(pic(1), picture());
		left();
		assertEquals(pic(1), picture());
		// Forty right taps from picture 1 would go past picture 40, yet the last picture stays,
		// just as the left arrow stays on picture 1.
		for (int page = 2; page <= 41; page++) {
			right();
		}
		assertEquals(pic(40), picture());
	}

	@Test
	public void pagesFiveAndTenAnnounceAnAdAndShowItThreeSecondsLater() {
		// Four taps reach page 5 without any toast. The fifth tap, from page 5 to page 6, shows
		// the toast and schedules the ad, which is not yet shown at 2800 ms but is by 3100 ms.
		for (int page = 2; page <= 5; page++) {
			right();
		}
		assertNull(ShadowToast.getTextOfLatestToast());
		int shown = interstitials();
		right();
		assertEquals(pic(6), picture());
		assertEquals("Ad will appear in 3 seconds", ShadowToast.getTextOfLatestToast());
		AppRun.run(2800);
		assertEquals(shown, interstitials());
		AppRun.run(300);
		assertEquals(shown + 1, interstitials());

		// Five more taps go from page 6 past page 10 to page 11, which schedules the second ad.
		for (int page = 7; page <= 11; page++) {
			right();
		}
		AppRun.run(3100);
		assertEquals(shown + 2, interstitials());
	}

	@Test
	public void comingBackStartsAgainFromTheFirstPicture() {
		// The test moves three pages forward, goes back to the menu and opens the pictures again;
		// the page must start again at picture 1, and paging must work from there.
		right();
		right();
		right();
		AppRun.back(game);
		AppRun.tap(game, 50, 40);
		assertEquals(pic(1), picture());
		right();
		assertEquals(pic(2), picture());
	}

	@Test
	public void moreAppsTagOpensTheDevelopersStorePage() {
		// The event passed is null, so this tag's branch has to run without reading the event.
		game.getPoetryScene().identifyClickButton(null, "moreAppsButton");
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=com.qualero.newbest.positions",
				intent.getDataString());
	}
}
