// Stand-in for AndEngine: a touch goes to its bound area, else to the topmost one under it.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
    private final ArrayList<Sprite> mTouchAreas = new ArrayList<>();
    private boolean mTouchAreaBindingOnActionDownEnabled = false;
    private Sprite mBoundTouchArea;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void registerTouchArea(Sprite pTouchArea) {
        mTouchAreas.add(pTouchArea);
    }

    public void setTouchAreaBindingOnActionDownEnabled(boolean pTouchAreaBindingOnActionDownEnabled) {
        mTouchAreaBindingOnActionDownEnabled = pTouchAreaBindingOnActionDownEnabled;
    }

    public void setOnAreaTouchTraversalFrontToBack() {
        // Touches always go to the last registered area, the front one, first.
    }

    /**
     * Ignores onAreaTouched's result; AndEngine offers the touch to the next area when it returns
     * false.
     */
    public void onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
        Sprite touchArea = mBoundTouchArea;
        // Binding ends only on up here; AndEngine also ends it on cancel.
        if (pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
            mBoundTouchArea = null;
        }
        for (int i = mTouchAreas.size() - 1; touchArea == null && i >= 0; i--) {
            if (mTouchAreas.get(i).contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                touchArea = mTouchAreas.get(i);
                if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN) {
                    mBoundTouchArea = touchArea;
                }
            }
        }
        if (touchArea != null) {
            float[] local = touchArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            touchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
        }
    }
}
