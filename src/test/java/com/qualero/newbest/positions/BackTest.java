/*
 * Checks what a back press does on each of the three screens Game shows. Every press logs the same
 * three StartApp ad calls. On the menu it asks before quitting. On the pictures it returns to the
 * menu with the picture content cleared. On the splash it leaves the splash timer running.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.qualero.newbest.positions.scene.SplashScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BackTest {

	/**
	 * Compares only the StartApp entries logged after index before, so ad calls made during
	 * start-up don't count; the calls must come in exactly this order.
	 */
	private static void assertStartAppAdShown(int before) {
		assertEquals("[StartAppAd.onBackPressed, StartAppAd.loadAd, StartAppAd.showAd]",
				AppRun.log("StartApp").subList(before, AppRun.log("StartApp").size()).toString());
	}

	@Test
	public void backOnMenuAsksToQuitAndCancelKeepsTheMenu() throws Exception {
		Game game = AppRun.startMenu();
		int logged = AppRun.log("StartApp").size();
		AppRun.back(game);

		assertStartAppAdShown(logged);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Quit", shadowOf(dialog).getTitle().toString());
		assertEquals("Are You Sure to Quit...", shadowOf(dialog).getMessage().toString());
		assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

		// Cancel must leave Game on the menu and not finishing; the tap on the rate button at 55%
		// of the height then shows that the menu still takes touches.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertSame(game.getMenuScene(), game.getEngine().getScene());
		assertFalse(game.isFinishing());
		AppRun.tap(game, 50, 55);
		assertEquals("market://details?id=com.qualero.newbest.positions",
				shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOnPicturesShowsTheMenuAgain() throws Exception {
		Game game = AppRun.startMenu();
		AppRun.tap(game, 50, 40);
		int logged = AppRun.log("StartApp").size();
		AppRun.back(game);

		assertStartAppAdShown(logged);
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertSame(game.getMenuScene(), game.getEngine().getScene());
		// Leaving the pictures empties the HUD arrows and the picture scene's children and touch
		// areas, while the menu keeps its four children.
		assertTrue(game.getHud().getChildren().isEmpty());
		assertTrue(game.getPoetryScene().getChildren().isEmpty());
		assertTrue(game.getPoetryScene().getTouchAreas().isEmpty());
		assertEquals(4, game.getMenuScene().getChildren().size());
		AppRun.tap(game, 50, 70);
		assertEquals("https://play.google.com/store/apps/developer?id=com.qualero.newbest.positions",
				shadowOf(game).getNextStartedActivity().getDataString());
	}

	@Test
	public void backOnSplashOnlyShowsTheAd() throws Exception {
		Game game = AppRun.startGame();
		int logged = AppRun.log("StartApp").size();
		AppRun.back(game);

		assertStartAppAdShown(logged);
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertTrue(game.getEngine().getScene() instanceof SplashScene);
		// The back press does not stop the splash timer: 3100 ms after start the menu replaces the
		// splash, the same delay GameStartTest expects.
		AppRun.run(3100);
		assertSame(game.getMenuScene(), game.getEngine().getScene());
	}
}
