// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class MoveXModifier implements IEntityModifier {
    /**
     * Arguments ignored; AndEngine's moves X from pFromX to pToX over pDuration seconds.
     */
    public MoveXModifier(float pDuration, float pFromX, float pToX) {
    }
}
