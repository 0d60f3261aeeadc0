// Stand-in for AndEngine: holds the layout and modifiers; draws nothing.
package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

public class Entity {
    private float mX;
    private float mY;
    private float mWidth;
    private float mHeight;
    private float mAlpha = 1;
    private Entity mParent;
    private final ArrayList<IEntityModifier> mEntityModifiers = new ArrayList<>();

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float pWidth) {
        mWidth = pWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHeight(float pHeight) {
        mHeight = pHeight;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public void setAlpha(float pAlpha) {
        mAlpha = pAlpha;
    }

    public void setColor(Color pColor) {
    }

    public Entity getParent() {
        return mParent;
    }

    /**
     * Sets only the parent; AndEngine also adds the child to the children it draws and updates.
     */
    public void attachChild(Entity pEntity) {
        pEntity.mParent = this;
    }

    public void registerEntityModifier(IEntityModifier pEntityModifier) {
        mEntityModifiers.add(pEntityModifier);
    }

    public int getEntityModifierCount() {
        return mEntityModifiers.size();
    }

    /**
     * Undoes only the offsets; AndEngine also undoes rotation and scale.
     */
    public float[] convertSceneToLocalCoordinates(float pX, float pY) {
        float[] parent = mParent == null ? new float[] {pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
        return new float[] {parent[0] - mX, parent[1] - mY};
    }
}
