/*
 * Checks the launcher activity found from the manifest. It starts the StartApp SDK and its splash
 * and shows a RelativeLayout as its content. After six seconds it starts Game, finishes itself and
 * uses a fade-in transition.
 */
package com.qualero.newbest.positions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	@Test
	public void splashShowsStartAppThenStartsGameAfterSixSeconds() throws Exception {
		Activity launcher = AppRun.launch();

		assertTrue(launcher instanceof StartAppSplashActivity);
		// The StartApp log must hold exactly these two entries in this order, so any extra ad call
		// during launch fails the test.
		assertEquals(
				"[StartAppSDK.init developerId=startapp-developer-id appId=startapp-app-id returnAds=true,"
						+ " StartAppAd.showSplash logo=0x7f020018 appName=69Fun]",
				AppRun.log("StartApp").toString());
		ViewGroup content = launcher.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof RelativeLayout);

		// 5900 ms is just before and 6100 ms just after the six-second mark, so the Game intent
		// must appear between the two checks.
		AppRun.run(5900);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		AppRun.run(200);
		Intent next = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Game.class.getName(), next.getComponent().getClassName());
		assertTrue(launcher.isFinishing());
		assertEquals(android.R.anim.fade_in,
				shadowOf(launcher).getPendingTransitionEnterAnimationResourceId());
	}
}
