// Stand-in for AndEngine (GLES2): the engine's music manager. Nothing is played, so it holds
// nothing.
package org.andengine.audio.music;

public class MusicManager {
}
