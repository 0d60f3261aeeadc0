/*
 * A sprite that turns touches into button callbacks on its IButtonSprite. Down marks the press,
 * and move reports whether the touch is still inside. Up always reports onUp, then onClick only
 * when a down was seen and the up lies inside. Every event is consumed.
 */
package com.AldaRen.PhotoVideoMakerWithMusic.andengine;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BaseSpriteMenu extends Sprite {
    private IButtonSprite mIButtonSprite;
    private boolean isDown = false;

    public BaseSpriteMenu(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }

    /**
     * Must be set before the first touch; with none, onAreaTouched throws NullPointerException.
     */
    public void setmIButtonSprite(IButtonSprite mIButtonSprite) {
        this.mIButtonSprite = mIButtonSprite;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        boolean isInside = contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
        switch (pSceneTouchEvent.getAction()) {
            case TouchEvent.ACTION_DOWN:
                isDown = true;
                mIButtonSprite.onDown(this);
                break;
            case TouchEvent.ACTION_MOVE:
                if (isInside) {
                    mIButtonSprite.onMove(this);
                } else {
                    mIButtonSprite.onMoveOut(this);
                }
                break;
            case TouchEvent.ACTION_UP:
                mIButtonSprite.onUp(this);
                // E.g. press the button, then drag and release off it: onUp fires but not onClick.
                if (isDown && isInside) {
                    mIButtonSprite.onClick(this);
                }
                isDown = false;
                break;
        }
        return true;
    }
}
