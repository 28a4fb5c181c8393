// Stand-in for AndEngine (GLES2): the orientation the game activity is held in.
package org.andengine.engine.options;

public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
