// Stand-in for AndEngine (GLES2): the scene that the camera lays over the current scene.
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

public class HUD extends Scene {
}
