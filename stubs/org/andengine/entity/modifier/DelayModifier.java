// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class DelayModifier implements IEntityModifier {
    /**
     * The duration is ignored; AndEngine's waits that many seconds.
     */
    public DelayModifier(float pDuration) {
    }
}
