/*
 * Reads a PointF from JSON, scaling it by f. Arrays and objects go to PointFParser.jsonToPoint,
 * and any token that is not a number is reported through ParseErrors.fail.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public class PointFParser2 implements JsonValueParser {
    public static final PointFParser2 INSTANCE = new PointFParser2();

    @Override
    public PointF parse(JsonReader jsonReader, float f) throws EOFException {
        JsonReader.Token nextToken = jsonReader.l();
        JsonReader.Token arrayToken = JsonReader.Token.BEGIN_ARRAY;
        if (nextToken == arrayToken) {
            return PointFParser.jsonToPoint(jsonReader, f);
        }
        JsonReader.Token objectToken = JsonReader.Token.BEGIN_OBJECT;
        if (nextToken == objectToken) {
            return PointFParser.jsonToPoint(jsonReader, f);
        }
        JsonReader.Token numberToken = JsonReader.Token.NUMBER;
        if (nextToken != numberToken) {
            ParseErrors.fail("Cannot convert json to point. Next token is ", nextToken);
            return null;
        }
        // On a bare number, the next two numbers become x and y, each multiplied by f; for
        // example, 3 and 4 with f = 2 give (6, 8). Any remaining values at that level are then
        // skipped, so the reader ends at the close of that list.
        PointF pointF = new PointF((float) jsonReader.nextDouble() * f, (float) jsonReader.nextDouble() * f);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        return pointF;
    }
}
