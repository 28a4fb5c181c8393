/*
 * Picture viewer that pages through forty full-screen images with left and right buttons.
 * createResource loads pic01 to pic40 as separate 800 by 480 one-tile regions and caches the
 * button region from Game. It must run before createScene, which resets the scene, shows page 0
 * and builds the buttons. increment is the shared page index: identifyClickButton moves it and
 * clamps it between 0 and length - 1, and DestroyImg then swaps the displayed sprite on the update
 * thread. Reaching page 5 or 10 going forward also schedules an interstitial after a three-second
 * delay.
 */
package com.qualero.newbest.positions.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.qualero.newbest.positions.Game;
import com.qualero.newbest.positions.interfaces.SpriteClickHandler;
import com.qualero.newbest.positions.manager.ResourcesManager;
import com.qualero.newbest.positions.spritetouch.GameAnimatedSprite;
import com.qualero.newbest.positions.spritetouch.GameSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;

public class PoetryScene extends Scene implements SpriteClickHandler {

	private GameAnimatedSprite poetry;

	/**
	 * Index into resourceRegion of the page on screen, kept between 0 and resourceRegion.length -
	 * 1 by identifyClickButton.
	 */
	private int increment;

	private GameAnimatedSprite leftButton;
	private GameAnimatedSprite rightButton;

	private TiledTextureRegion[] resourceRegion;

	private Game activity;

	private TiledTextureRegion finalButtonRegion;
	private static PoetryScene instance;

	public static PoetryScene getPoetrySceneInstance() {
		return instance;
	}

	public void createResource() {
		instance = this;
		this.activity = Game.getGameInstance();
		this.finalButtonRegion = activity.getFinalButtonRegion();

		// The regions are stored in page order, so the array position is the page index. For
		// example, pic01 is page 0 and pic40 is page 39.
		TiledTextureRegion fileRegion[] = {

		getResourceManager().getTiledRegion(800, 480,
				"gfx/poetry_screen/pic01.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic02.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic03.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic04.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic05.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic06.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic07.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic08.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic09.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic10.png", 1, 1),
				// Row Second Image start From Here

				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic11.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic12.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic13.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic14.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic15.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic16.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic17.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic18.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic19.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic20.png", 1, 1),
				// Row Third Image start From Here
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic21.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic22.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic23.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic24.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic25.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic26.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic27.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic28.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic29.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic30.png", 1, 1),
				// Row Four Image start From Here
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic31.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic32.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic33.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic34.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic35.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic36.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic37.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic38.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic39.png", 1, 1),
				getResourceManager().getTiledRegion(800, 480,
						"gfx/poetry_screen/pic40.png", 1, 1),
		};

		// Until this runs, resourceRegion is null and poetry(0) in createScene would fail.
		setResourceRegion(fileRegion);
	}

	private void setResourceRegion(TiledTextureRegion[] fileRegion) {
		this.resourceRegion = fileRegion;
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public void createScene() {
		actionsOnScene();
		// Each time the scene is built it starts again on the first page.
		increment = 0;
		poetry(0);
		button();
		this.activity.admobInterstial();
	}

	private void button() {
		leftButton = activity.getAnimatedSprite(3.0f, 15.0f, 20.0f, 10.0f,
				finalButtonRegion);
		leftButton.animate(new long[] { 1 }, new int[] { 6 });
		// The buttons sit on the HUD, so they stay fixed to the camera while the scene changes.
		// Because the HUD is their parent first, the hasParent check in performActionsOnSprite
		// skips attaching them to this scene.
		this.activity.getHud().attachChild(leftButton);
		performActionsOnSprite(leftButton, "leftButton");
		// The buttons are registered as touch areas of this scene even though they are children of
		// the HUD.
		this.registerTouchArea(leftButton);
		// Mirrors frame 6 horizontally, so the left button is a flipped copy of the right one.
		leftButton.setScaleX(-1.0f);

		rightButton = activity.getAnimatedSprite(76, 15.0f, 20.0f, 10.0f,
				finalButtonRegion);
		rightButton.animate(new long[] { 1 }, new int[] { 6 });
		this.activity.getHud().attachChild(rightButton);
		performActionsOnSprite(rightButton, "rightButton");
		this.registerTouchArea(rightButton);

	}

	private void performActionsOnSprite(GameAnimatedSprite temp,
			String distinguesh) {
		temp.updateCurrentObject(distinguesh);
		temp.setClickHandler(this);
		// AndEngine rejects attaching an entity that already has a parent, so a sprite is attached
		// only when it has none.
		if (!temp.hasParent()) {
			this.attachChild(temp);
		}
	}

	private void actionsOnScene() {
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);

	}

	/**
	 * Creates a new sprite every call, so the previous one must be detached first, as DestroyImg
	 * does, or both stay attached. imageId must be a valid index into resourceRegion.
	 */
	private void poetry(int imageId) {
		poetry = activity.getAnimatedSprite(0.0f, 10.0f, 100, 80.0f,
				resourceRegion[imageId]);
		this.attachChild(poetry);

	}

	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String currentObject) {
		if (currentObject.equals("leftButton")) {
			// Clamped at 0, so pressing left on the first page just redraws page 0.
			increment--;
			if (increment < 0)
				increment = 0;
			DestroyImg(increment);

		} else if (currentObject.equals("rightButton")) {
			increment++;
			// an interstitial ad is shown after a short delay at fixed pages
			if (increment == 5 || increment == 10) {
				// The delay modifier shows a toast when it starts and the ad when it finishes
				// three seconds later. Only equality is checked, so going back below 5 and forward
				// again triggers another ad. If clearCurrentScene clears this scene's modifiers
				// first, the ad is dropped.
				this.registerEntityModifier(new DelayModifier(3,
						new IEntityModifier.IEntityModifierListener() {

							@Override
							public void onModifierStarted(
									IModifier<IEntity> pModifier, IEntity pItem) {
								activity.toastOnUIThread("Ad will appear in "
										+ 3 + " seconds");

							}

							@Override
							public void onModifierFinished(
									IModifier<IEntity> pModifier, IEntity pItem) {
								activity.admobInterstial();

							}
						}));
			}
			// The clamp runs after the ad check. For example, with 40 pages, pressing right on
			// page 39 gives 40, which is reset to 39 and redrawn.
			if (increment >= resourceRegion.length)
				increment = resourceRegion.length - 1;
			DestroyImg(increment);

		}
		if (currentObject.equals("moreAppsButton")) {

			try {
				this.activity
						.startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("https://play.google.com/store/apps/developer?id=com.qualero.newbest.positions")));
			} catch (ActivityNotFoundException e) {
				this.activity
						.startActivity(

								new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/developer?id=com.qualero.newbest.positions")));

			}
		}
	}

	/**
	 * Runs on the update thread so the detach and attach happen between engine updates, not during
	 * touch handling. The parameter shadows the field, fixing the page index at the moment of the
	 * click.
	 */
	private void DestroyImg(final int increment) {
		this.activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {

				// poetry is read when the runnable executes, so this removes the sprite currently
				// shown, and poetry() then replaces the field with the new page.
				PoetryScene.this.detachChild(poetry);
				PoetryScene.this.poetry(increment);
				
			}
		});

	}

	/**
	 * The viewer does not use the move and stop callbacks, so these do nothing.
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

}
