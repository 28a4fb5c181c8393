/*
 * Singleton that switches the engine's displayed scene and tears scenes down. The engine is read
 * from ResourcesManager when this instance is first built, so the first getInstance call must come
 * after ResourcesManager.prepareManager, or setScene will fail on a null engine. clearCurrentScene
 * detaches children later, on the update thread, but clears handlers, modifiers, touch areas and
 * the HUD at once.
 */
package com.qualero.newbest.positions.manager;

import com.qualero.newbest.positions.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {
	
	private static SceneManager INSTANCE;
	private Scene currentScene;
	private Game activity;
	private Engine engine = ResourcesManager.getInstance().getGameEngine();

	public void setScene(Scene scene) {
		engine.setScene(scene);
		currentScene = scene;
	}

	public static SceneManager getInstance() {
		return	INSTANCE == null ? (INSTANCE = new SceneManager()) : INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}
	
	public void clearCurrentScene(Scene scene){
		
		activity = Game.getGameInstance();
		// The detaching is queued, while the clearing steps below run immediately on the calling
		// thread.
		detachAllChildren(scene);
		scene.unregisterUpdateHandler(scene);
		scene.setIgnoreUpdate(true);
		scene.clearTouchAreas();
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		activity.getHud().clearUpdateHandlers();
		activity.getHud().clearEntityModifiers();
		activity.getHud().clearTouchAreas();
		activity.getHud().clearChildScene();
	}
	
	private void detachAllChildren(final Scene scene){

		activity.runOnUpdateThread( new Runnable(){

			@Override
			public void run() {

				scene.clearChildScene();
				scene.detachSelf();
				scene.detachChildren();
			}

			
		});

	}

}
