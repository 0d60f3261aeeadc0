package base.libs.andengine;

// The screen's size in pixels.
public class ConfigScreen {
    public static int SCREENWIDTH;
    public static int SCREENHEIGHT;
}
