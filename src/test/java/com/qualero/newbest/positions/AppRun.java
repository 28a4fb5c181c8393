package com.qualero.newbest.positions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.qualero.newbest.positions.manager.ResourcesManager;
import com.qualero.newbest.positions.manager.SceneManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.andengine.entity.sprite.AnimatedSprite;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the app under Robolectric as Android would, for the tests and the start: the launcher
 * activity from the manifest, Game from the intent it starts, the engine's clock moved by the main
 * looper, taps on the render view and the back key on Game.
 */
public final class AppRun {

	private AppRun() {
	}

	/**
	 * The singletons live as long as the process; each run starts a new one.
	 */
	public static Activity launch() throws Exception {
		for (Class<?> singleton : new Class<?>[] { SceneManager.class, ResourcesManager.class }) {
			java.lang.reflect.Field instance = singleton.getDeclaredField("INSTANCE");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.resolveActivity(main, 0);
		Class<? extends Activity> activity = Class.forName(launcher.activityInfo.name)
				.asSubclass(Activity.class);
		return Robolectric.buildActivity(activity, main).setup().get();
	}

	/**
	 * Runs the launcher until it starts Game, and Game through its life cycle until the loader's
	 * background work is done.
	 */
	public static Game startGame() throws Exception {
		Activity launcher = launch();
		run(6000);
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		Game game = Robolectric.buildActivity(Game.class, intent).setup().get();
		CountDownLatch loaded = new CountDownLatch(1);
		AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
		loaded.await();
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	/** Game started and the splash gone: the menu shows. */
	public static Game startMenu() throws Exception {
		Game game = startGame();
		run(3100);
		return game;
	}

	/** Moves the main looper's clock, and the engine's with it. */
	public static void run(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** A tap at a point given in percent of the camera, then one engine tick. */
	public static void tap(Game game, float xPercent, float yPercent) {
		View view = game.findViewById(R.id.xmllayoutRenderSurfaceView);
		float x = xPercent / 100 * view.getWidth();
		float y = yPercent / 100 * view.getHeight();
		long now = SystemClock.uptimeMillis();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		run(50);
	}

	/** The messages the ad stand-ins logged under a tag. */
	public static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** The source of the tile a sprite shows. */
	public static String shown(AnimatedSprite sprite) {
		return sprite.getTiledTextureRegion().getTextureRegion(sprite.getCurrentTileIndex())
				.getSource();
	}

	/** A back press on Game, then one engine tick. */
	public static void back(Game game) {
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		run(50);
	}
}
