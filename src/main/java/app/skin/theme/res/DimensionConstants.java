package app.skin.theme.res;

/** Dimension constant of the theme helpers. */
public final class DimensionConstants {

    public static final float VALUE = 0F;
}
