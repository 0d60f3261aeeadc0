// Stand-in for AndEngine.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

    private final MotionEvent mMotionEvent;

    public TouchEvent(MotionEvent pMotionEvent) {
        mMotionEvent = pMotionEvent;
    }

    /**
     * Gives view pixels; AndEngine converts them through the camera into scene coordinates.
     */
    public float getX() {
        return mMotionEvent.getX();
    }

    public float getY() {
        return mMotionEvent.getY();
    }

    public int getAction() {
        return mMotionEvent.getActionMasked();
    }
}
