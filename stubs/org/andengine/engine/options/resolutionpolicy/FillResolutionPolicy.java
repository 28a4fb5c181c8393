// Stand-in for AndEngine (GLES2): the camera is stretched over the whole render view. The engine
// maps touches that way.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
