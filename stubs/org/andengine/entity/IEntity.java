// Stand-in for AndEngine (GLES2): anything the engine updates and that can sit in a scene.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface IEntity extends IUpdateHandler {
}
