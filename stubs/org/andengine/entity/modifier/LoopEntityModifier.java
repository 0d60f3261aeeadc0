// Stand-in for AndEngine.
package org.andengine.entity.modifier;

/**
 * Both constructors drop their arguments; AndEngine's repeats the modifier, endlessly or
 * pLoopCount times.
 */
public class LoopEntityModifier implements IEntityModifier {
    public LoopEntityModifier(IEntityModifier pEntityModifier) {
    }

    public LoopEntityModifier(IEntityModifier pEntityModifier, int pLoopCount) {
    }
}
