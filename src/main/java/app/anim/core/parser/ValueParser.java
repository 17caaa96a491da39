package app.anim.core.parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one keyframe value (Lottie's package-private ValueParser, in the shape callers can name). */
public interface ValueParser<T> {

    /**
     * Receives the scale passed to KeyframeParser.parse, as Lottie forwards it.
     */
    T parse(JsonReader reader, float scale) throws IOException;
}
