// Stand-in for AndEngine: nothing reads the options; the view fills the screen.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;

public class EngineOptions {
    public EngineOptions(boolean pFullscreen, Camera pCamera) {
    }
}
