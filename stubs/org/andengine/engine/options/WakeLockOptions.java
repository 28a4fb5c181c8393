// Stand-in for AndEngine (GLES2): how the screen is kept on while the game runs.
package org.andengine.engine.options;

public enum WakeLockOptions {
	SCREEN_ON
}
