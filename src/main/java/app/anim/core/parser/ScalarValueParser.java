package app.anim.core.parser;

import com.airbnb.lottie.parser.FloatParser;

/** Lottie's FloatParser as a ValueCallback. */
public final class ScalarValueParser {

    public static final ValueCallback<Float> INSTANCE = FloatParser.INSTANCE::parse;
}
