/*
 * Static entry points that read one Lottie keyframe property from a streaming JsonReader and wrap
 * the resulting keyframe list in a typed holder. Every method ends in KeyframeReader.parse. The
 * calls differ only in the value parser, the scale factor and the last boolean argument. The scale
 * is either 1.0 or Floats.dpScale(). The last argument is false everywhere except
 * parseSplitScalarProperty.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;
import java.util.List;

public abstract class KeyframeParsers {

    /**
     * The parameter order differs from KeyframeReader.parse: scaleFactor comes before composition
     * here and is reordered on the way through. The final flag is false.
     */
    public static List parseScaledKeyframes(JsonReader reader, float scaleFactor, LottieComposition composition, JsonValueParser valueParser) throws EOFException {
        return KeyframeReader.parse(reader, composition, scaleFactor, valueParser, false);
    }

    /**
     * Unscaled form of parseScaledKeyframes, with a scale of exactly 1.0.
     */
    public static List parseKeyframes(JsonReader jsonReader, LottieComposition lottieComposition, JsonValueParser jsonValueParser) throws EOFException {
        return KeyframeReader.parse(jsonReader, lottieComposition, 1.0F, jsonValueParser, false);
    }

    public static ScalarKeyframes parseScalarProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // Wraps the values parsed by ColorParser2, without scaling.
        return new ScalarKeyframes(parseKeyframes(jsonReader, lottieComposition, ColorParser2.INSTANCE));
    }

    public static SplitVectorKeyframes parseSplitVectorProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // Uses the dp scale with ScaledPointParser.
        return new SplitVectorKeyframes(parseScaledKeyframes(jsonReader, Floats.dpScale(), lottieComposition, ScaledPointParser.INSTANCE));
    }

    public static ListDataSource parseVectorProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // Same as parseVectorPropertyWithFlag with the flag set to true, so the dp scale applies.
        return parseVectorPropertyWithFlag(jsonReader, lottieComposition, true);
    }

    public static ListDataSource parseVectorPropertyWithFlag(JsonReader jsonReader, LottieComposition lottieComposition, boolean flag) throws EOFException {
        // The flag only picks the scale: true passes Floats.dpScale() to the reader and false
        // passes 1.0. For example, with dpScale 2.0 and the flag true, 2.0 is passed.
        return new ListDataSource(parseScaledKeyframes(jsonReader, flag ? Floats.dpScale() : 1.0F, lottieComposition, ScaledFloatAdapter.INSTANCE));
    }

    public static IntegerKeyframes parseIntegerProperty(JsonReader jsonReader, LottieComposition lottieComposition, int i) throws EOFException {
        // A new GradientColorParser built from i is made on every call.
        return new IntegerKeyframes(parseKeyframes(jsonReader, lottieComposition, new GradientColorParser(i)));
    }

    public static FloatKeyframes parseFloatProperty(JsonReader reader, LottieComposition composition) throws EOFException {
        return new FloatKeyframes(parseKeyframes(reader, composition, FloatParser.INSTANCE));
    }

    public static SplitScalarKeyframes parseSplitScalarProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // This is the only caller here that passes true as the last argument of
        // KeyframeReader.parse. It pairs that with the dp scale and PointFParser2.
        return new SplitScalarKeyframes(KeyframeReader.parse(jsonReader, lottieComposition, Floats.dpScale(), PointFParser2.INSTANCE, true));
    }

    public static PointFKeyframes parseColorProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // Unscaled, with PointFParser.instance as the value parser.
        return new PointFKeyframes(parseKeyframes(jsonReader, lottieComposition, PointFParser.instance));
    }

    public static ListBackedCollection parseSizeProperty(JsonReader jsonReader, LottieComposition lottieComposition) throws EOFException {
        // Uses the dp scale with VectorParser.
        return new ListBackedCollection(parseScaledKeyframes(jsonReader, Floats.dpScale(), lottieComposition, VectorParser.INSTANCE));
    }
}
