/*
 * Taps the menu buttons once the splash has gone and checks the view intent each one starts: the
 * rate button at 55% of the height and the more-apps button at 70%.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSceneTest {

	private Game game;

	@Before
	public void showMenu() throws Exception {
		game = AppRun.startMenu();
	}

	/**
	 * Takes the next started activity, so each call uses up one intent; if a tap starts nothing,
	 * the result is null and the test fails on getAction.
	 */
	private void assertOpened(String address) {
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(address, intent.getDataString());
	}

	@Test
	public void rateOpensTheAppsStorePage() {
		AppRun.tap(game, 50, 55);
		assertOpened("market://details?id=com.qualero.newbest.positions");
	}

	@Test
	public void moreAppsOpensTheAccountLink() {
		AppRun.tap(game, 50, 70);
		assertOpened("https://play.google.com/store/apps/developer?id=com.qualero.newbest.positions");
	}
}
