/*
 * Reads an RGB or RGBA color from a JsonReader, either bare numbers or wrapped in a JSON array,
 * and packs it into an Android ARGB int, scaling components given in the 0–1 range up to 0–255.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class ColorParser2 implements JsonValueParser<Integer> {
    public static final ColorParser2 INSTANCE = new ColorParser2();

    @Override
    public Integer parse(JsonReader jsonReader, float f) throws EOFException {
        boolean isArray = jsonReader.l() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            jsonReader.b();
        }

        double nextDouble = jsonReader.nextDouble();
        double nextDouble2 = jsonReader.nextDouble();
        double nextDouble3 = jsonReader.nextDouble();
        // Alpha is optional: when the next token is not a number it defaults to 1.0.
        double nextDouble4 = jsonReader.l() == JsonReader.Token.NUMBER ? jsonReader.nextDouble() : 1.0d;
        if (isArray) {
            jsonReader.e();
        }
        // Scaling applies only when red, green and blue are all at most 1; for example [1, 0.5, 0,
        // 1] becomes 255, 127.5, 0, 255, and the int casts below truncate that to 255, 127, 0,
        // 255.
        if (nextDouble <= 1.0d && nextDouble2 <= 1.0d && nextDouble3 <= 1.0d) {
            nextDouble *= 255.0d;
            nextDouble2 *= 255.0d;
            nextDouble3 *= 255.0d;
            if (nextDouble4 <= 1.0d) {
                nextDouble4 *= 255.0d;
            }
        }
        return Color.argb((int) nextDouble4, (int) nextDouble, (int) nextDouble2, (int) nextDouble3);
    }
}
