// Stand-in for AndEngine (GLES2): a sound from the assets. Nothing is played.
package org.andengine.audio.sound;

public class Sound {

	Sound() {
	}
}
