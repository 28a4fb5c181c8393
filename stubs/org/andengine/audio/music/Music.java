// Stand-in for AndEngine (GLES2): a piece of music from the assets. Nothing is played.
package org.andengine.audio.music;

public class Music {

	Music() {
	}
}
