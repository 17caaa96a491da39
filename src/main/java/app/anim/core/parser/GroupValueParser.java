package app.anim.core.parser;

import com.airbnb.lottie.parser.IntegerParser;

/** Lottie's IntegerParser as a ValueCallback. */
public final class GroupValueParser {

    public static final ValueCallback<Integer> INSTANCE = IntegerParser.INSTANCE::parse;
}
