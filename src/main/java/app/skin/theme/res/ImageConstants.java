package app.skin.theme.res;

/** Image constant of the theme helpers. */
public final class ImageConstants {

    public static final int VALUE = 0;
}
