/*
 * Shows a full-screen splash sprite and, once a 3-second timer fires, hands control to the menu
 * scene through the shared scene manager. createResource must run before createScene, because it
 * stores both the static instance and the Game reference that splashBg and the timer callback use.
 */
package com.qualero.newbest.positions.scene;

import com.qualero.newbest.positions.Game;
import com.qualero.newbest.positions.manager.SceneManager;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;

public class SplashScene extends Scene {

	/**
	 * Stays null until createResource runs, and then holds the scene that last called it.
	 */
	private static SplashScene instance;
	private Game activity;
	private GameSprite splashBg;

	public static SplashScene getSplashSceneInstance() {
		return instance;
	}

	public void createResource() {
		instance = this;
		activity = Game.getGameInstance();
	}

	public void createScene() {

		this.reset();
		this.setCullingEnabled(true);

		splashBg();
		moveToMenuScreen();

	}

	// Switches to the menu scene once the splash has been shown for 3 seconds.
	private void moveToMenuScreen() {
		registerUpdateHandler(new TimerHandler(3f,
				new ITimerCallback() {

					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// Removes the finished timer from this scene's update handlers before the
						// scene is cleared.
						unregisterUpdateHandler(pTimerHandler);
						getSceneManager().clearCurrentScene(SplashScene.this);
						// The menu is built before setScene, so it already has its content when it
						// is shown.
						activity.getMenuScene().createScene();
						getSceneManager().setScene(activity.getMenuScene());
					}
				}));
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	private void splashBg() {

		splashBg = activity.getSimpleSprite(0, 0, 100, 100, activity
				.getSplashResourceRegion()[0]);
		this.attachChild(splashBg);

	}
}
