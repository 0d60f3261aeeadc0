// Stand-in for AndEngine.
package org.andengine.util.color;

public class Color {
    public static final Color TRANSPARENT = new Color();
}
