// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class ScaleModifier implements IEntityModifier {
    /**
     * Arguments ignored; AndEngine's scales the entity from pFromScale to pToScale over pDuration.
     */
    public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
    }
}
