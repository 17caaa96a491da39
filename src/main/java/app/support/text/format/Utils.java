package app.support.text.format;

/** Small arithmetic and string helpers. */
public final class Utils {

    /** base + fraction * (end - start). */
    public static float lerp(float end, float start, float fraction, float base) {
        // Note the argument order, end before start. lerp(10, 2, 0.5, 1) gives 1 + 0.5 * 8 = 5.
        return base + fraction * (end - start);
    }

    public static String format(String text, int value) {
        // Plain concatenation: format("x", 3) gives "x3".
        return text + value;
    }

    public static StringBuilder createStringBuilder(String text) {
        return new StringBuilder().append(text);
    }
}
