package app.anim.core.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

/** Parses a keyframe list with Lottie's own KeyframesParser (package-private there, so reached by reflection). */
public final class KeyframeParser {

    @SuppressWarnings("unchecked")
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                             ValueParser<T> valueParser, boolean multiDimensional) {
        try {
            Class<?> parserType = Class.forName("com.airbnb.lottie.parser.ValueParser");
            // A dynamic proxy implements Lottie's ValueParser and forwards each call's reader and
            // scale arguments to valueParser.
            Object lottieParser = Proxy.newProxyInstance(parserType.getClassLoader(), new Class<?>[]{parserType},
                    (proxy, method, args) -> valueParser.parse((JsonReader) args[0], (Float) args[1]));
            // The lookup needs the exact parameter types; if the signature changes,
            // NoSuchMethodException comes out as IllegalStateException.
            Method parse = Class.forName("com.airbnb.lottie.parser.KeyframesParser").getDeclaredMethod("parse",
                    JsonReader.class, LottieComposition.class, float.class, parserType, boolean.class);
            // Needed because KeyframesParser and its parse method are not public.
            parse.setAccessible(true);
            // The method is static, so the receiver is null; invoke boxes scale and unboxes it
            // again.
            return (List<Keyframe<T>>) parse.invoke(null, reader, composition, scale, lottieParser, multiDimensional);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is caught here too, so an IOException thrown while parsing
            // also comes out as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
