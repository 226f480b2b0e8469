/*
 * A shared parser that reads one JSON number as a float and multiplies it by the given scale. For
 * example, 2.5 with scale 3 yields 7.5.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class ScaledFloatAdapter implements JsonValueParser
{
    public static final ScaledFloatAdapter INSTANCE;
    
    static {
        INSTANCE = new ScaledFloatAdapter();
    }
    
    @Override
    public Float parse(final JsonReader jsonReader, final float scale) throws EOFException {
        // An EOFException from the number reader propagates to the caller rather than being
        // handled here.
        return JsonNumberReader.readFloat(jsonReader) * scale;
    }
}
