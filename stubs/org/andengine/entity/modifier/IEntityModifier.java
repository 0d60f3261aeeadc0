// Stand-in for AndEngine: modifiers are kept on their entity; none runs.
package org.andengine.entity.modifier;

public interface IEntityModifier {
}
