// Stand-in for AndEngine (GLES2): the engine's font manager. No glyphs are made, so it holds
// nothing.
package org.andengine.opengl.font;

public class FontManager {
}
