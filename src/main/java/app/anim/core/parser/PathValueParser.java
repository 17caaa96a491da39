package app.anim.core.parser;

import android.graphics.PointF;

import com.airbnb.lottie.parser.PointFParser;

/** Lottie's PointFParser as a ValueCallback. */
public final class PathValueParser {

    public static final ValueCallback<PointF> INSTANCE = PointFParser.INSTANCE::parse;
}
