/*
 * Parses a point of two numbers, optionally wrapped in an array, and scales each as a percentage
 * of f. For example, [50, 20] with f = 2 gives 1.0 and 0.4.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class PointFParser implements too {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public gej a(JsonReader jsonReader, float f) throws EOFException {
        boolean z = jsonReader.l() == JsonReader.Token.BEGIN_ARRAY;
        if (z) {
            jsonReader.b();
        }
        float nextDouble = (float) jsonReader.nextDouble();
        float nextDouble2 = (float) jsonReader.nextDouble();
        // Any values after the first two are skipped.
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        if (z) {
            jsonReader.e();
        }
        return new gej((nextDouble / 100.0f) * f, (nextDouble2 / 100.0f) * f);
    }
}
