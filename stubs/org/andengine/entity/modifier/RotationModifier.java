// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class RotationModifier implements IEntityModifier {
    /**
     * Arguments ignored; AndEngine's turns the entity from pFromRotation to pToRotation over
     * pDuration.
     */
    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
    }
}
