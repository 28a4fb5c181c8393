/*
 * Drives the app to the menu the same way the tests do, then writes one text report to standard
 * output. The report gives the current scene's class and sprites, the HUD's sprites and whether
 * the banner is visible. It ends with every log line under the AdMob and StartApp tags, in logged
 * order.
 */
package com.qualero.newbest.positions;

import com.google.android.gms.ads.AdView;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start, not a test: launches the app under Robolectric, lets it run until the menu shows and
 * prints what the screen holds. README: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Game game = AppRun.startMenu();
		StringBuilder out = new StringBuilder();
		out.append("scene: ").append(game.getEngine().getScene().getClass().getSimpleName()).append('\n');
		describe(out, game.getEngine().getScene());
		out.append("HUD:\n");
		describe(out, game.getHud());
		AdView banner = (AdView) ((android.view.ViewGroup) game.findViewById(R.id.lay_admob_banner)).getChildAt(0);
		out.append("banner: AdView, ").append(banner.getVisibility() == android.view.View.VISIBLE ? "visible" : "hidden").append('\n');
		out.append("ad log:\n");
		// Reads the whole log and filters it by tag, so the entries of both tags stay in the order
		// they were logged instead of being grouped.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.equals("AdMob") || item.tag.equals("StartApp")) {
				out.append("  ").append(item.tag).append(": ").append(item.msg).append('\n');
			}
		}
		System.out.print(out);
	}

	private static void describe(StringBuilder out, Entity parent) {
		for (Entity child : parent.getChildren()) {
			// Every child is cast to Sprite, so a child of the scene or the HUD that is not a
			// sprite throws ClassCastException.
			Sprite sprite = (Sprite) child;
			// Only a GameAnimatedSprite prints a tag. An animated sprite prints its current tile,
			// and a negative x scale is reported as mirrored, as with the left picture arrow.
			String tag = sprite instanceof GameAnimatedSprite
					? ((GameAnimatedSprite) sprite).getCurrentObject() : null;
			out.append(String.format("  %s%s tile %s at %.0f,%.0f size %.0fx%.0f%s%n",
					sprite.getClass().getSimpleName(), tag == null ? "" : " " + tag,
					sprite instanceof AnimatedSprite
							? ((AnimatedSprite) sprite).getTiledTextureRegion().getTextureRegion(
									((AnimatedSprite) sprite).getCurrentTileIndex())
							: sprite.getTextureRegion(),
					sprite.getX(), sprite.getY(), sprite.getWidth(), sprite.getHeight(),
					sprite.getScaleX() < 0 ? " mirrored" : ""));
		}
	}
}
