// Stand-in for AndEngine (GLES2): the engine's sound manager. Nothing is played, so it holds
// nothing.
package org.andengine.audio.sound;

public class SoundManager {
}
