package app.anim.core.parser;

import com.airbnb.lottie.model.DocumentData;
import com.airbnb.lottie.parser.DocumentDataParser;

/** Lottie's DocumentDataParser as a ValueCallback. */
public final class DataValueParser {

    public static final ValueCallback<DocumentData> INSTANCE = DocumentDataParser.INSTANCE::parse;
}
