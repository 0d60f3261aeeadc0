// Stand-in for AndEngine.
package org.andengine.entity.modifier;

public class SequenceEntityModifier implements IEntityModifier {
    /**
     * The modifiers are dropped; AndEngine's runs them one after another.
     */
    public SequenceEntityModifier(IEntityModifier... pEntityModifiers) {
    }
}
