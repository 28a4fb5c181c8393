/*
 * Main menu: a full-screen background and three buttons, each a frame of one four-tile region from
 * the menu texture pack. createResource must run before createScene, because it sets the activity
 * and region that createScene uses; it also publishes this object through getMenuSceneInstance.
 * Touches on the buttons come back through identifyClickButton with the tag set in
 * performActionsOnSprite. button1 tears this scene down and switches to the poetry scene, button2
 * opens the store page built from the AppPackage string, and button3 opens the AccountLink string.
 * The background is attached but never registered as a touch area.
 */
package com.qualero.newbest.positions.scene;

import android.content.Intent;
import android.net.Uri;

import com.qualero.newbest.positions.Game;
import com.qualero.newbest.positions.R;
import com.qualero.newbest.positions.interfaces.SpriteClickHandler;
import com.qualero.newbest.positions.manager.ResourcesManager;
import com.qualero.newbest.positions.manager.SceneManager;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class MenuScene extends Scene implements SpriteClickHandler {

	private GameAnimatedSprite menuBg;
	private GameAnimatedSprite button1;
	private GameAnimatedSprite button2;
	private GameAnimatedSprite button3;

	private Game activity;
	private TiledTextureRegion menuScreenRegion;
	/**
	 * Set in createResource, so getMenuSceneInstance returns null until then.
	 */
	private static MenuScene instance;

	public static MenuScene getMenuSceneInstance() {
		return instance;
	}

	public void createResource() {

		instance = this;
		this.activity = Game.getGameInstance();
		// new int[1] is ignored because 4 is non-zero, so the region holds pack ids 0 to 3. Frame
		// 1 is used for the background and frames 3, 0 and 2 for the three buttons.
		this.menuScreenRegion = this.getResourceManager().getAnimatedRegion(
				"gfx/menu_screen/", "menu_screen_tpfile.xml", new int[1], 4);

	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getMenuResource() {

		return this.menuScreenRegion;
	}

	public void createScene() {
		actionsOnScene();

		menuBg();
		button();
		// An interstitial is requested each time the menu is built.
		this.activity.admobInterstial();
	}

	private void actionsOnScene() {
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	private void performActionsOnSprite(GameAnimatedSprite temp,
			String distinguesh) {
		// The tag set here is the string identifyClickButton receives when this sprite is touched.
		temp.updateCurrentObject(distinguesh);
		temp.setClickHandler(this);
		this.registerTouchArea(temp);
		this.attachChild(temp);
	}

	private void button() {
		this.button1 = activity.getAnimatedSprite(35.0f, 33.0f, 30.0f, 15.0f,
				this.menuScreenRegion);
		// A single frame lasting 1 ms simply pins the sprite to tile 3.
		button1.animate(new long[] { 1 }, new int[] { 3 });
		performActionsOnSprite(button1, "button1");
		this.button2 = activity.getAnimatedSprite(35.0f, 48.0f, 30.0f, 15.0f,
				this.menuScreenRegion);
		button2.animate(new long[] { 1 }, new int[] { 0 });
		performActionsOnSprite(button2, "button2");
		this.button3 = activity.getAnimatedSprite(35.0f, 64.0f, 30.0f, 15.0f,
				this.menuScreenRegion);
		button3.animate(new long[] { 1 }, new int[] { 2 });
		performActionsOnSprite(button3, "button3");

	}

	private void menuBg() {
		menuBg = activity.getAnimatedSprite(0.0f, 0.0f, 100f, 100f,
				this.menuScreenRegion);
		this.attachChild(menuBg);
		menuBg.animate(new long[] { 1 }, new int[] { 1 });
	}

	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String currentObject) {
		if (currentObject.equals("button1")) {
			// The menu is cleared before the poetry scene is built and shown. The poetry scene's
			// createScene relies on its own createResource having run earlier.
			this.getSceneManager().clearCurrentScene(this);
			this.activity.getPoetryScene().createScene();
			this.getSceneManager().setScene(this.activity.getPoetryScene());

		} else if (currentObject.equals("button2")) {
			String myUrl = "market://details?id="
					+ this.activity.getResources().getString(
							R.string.AppPackage);
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(myUrl)));

		} else if (currentObject.equals("button3")) {
			String myAccountUrl = this.activity.getResources().getString(
					R.string.AccountLink);
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(myAccountUrl)));
		}
	}

	/**
	 * The menu does not use the move and stop callbacks, so these do nothing.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite gameSprite, String currentObject) {
	}

	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameAnimatedSprite gameAnimatedSprite, String currentObject) {

	}

	@Override
	public void stopDesireFunction(String currentObject) {
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

}
