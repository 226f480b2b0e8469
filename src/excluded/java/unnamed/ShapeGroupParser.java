/*
 * Reads one Lottie shape object from a JsonReader into an EllipseShape, mapping keys nm, p, s, hd
 * and d to name, position, scale, hidden flag and direction. The int argument sets the starting
 * direction, and a d key in the object overrides it.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class ShapeGroupParser {
    /**
     * Key order fixes the indices 0 to 4 that p returns for the switch below.
     */
    public static final JsonReader.a PROPERTY_NAMES = JsonReader.a.a("nm", "p", "s", "hd", "d");

    public static EllipseShape parse(JsonReader jsonReader, brc composition, int i) throws EOFException {
        // a direction value of 3 marks the shape as reversed
        boolean reversed = i == 3;
        boolean hidden = false;
        String name = null;
        AnimatedPosition position = null;
        AnimatedPoint scale = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.p(PROPERTY_NAMES);
            switch (index) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    position = PositionParsers.parsePosition(jsonReader, composition);
                    break;
                case 2:
                    scale = KeyframeParsers.parseSplitScalarProperty(jsonReader, composition);
                    break;
                case 3:
                    hidden = jsonReader.nextBoolean();
                    break;
                case 4:
                    int next = jsonReader.nextInt();
                    // A later d key replaces the direction passed in, so with i = 3 and d = 1 the
                    // shape ends up not reversed.
                    reversed = next == 3;
                    break;
                default:
                    // Any other key goes through s() and then has its value skipped, so unknown
                    // properties do not end the loop.
                    jsonReader.s();
                    jsonReader.skipValue();
                    break;
            }
        }
        // Keys that never appeared leave name, position and scale null and hidden false.
        return new EllipseShape(name, position, scale, reversed, hidden);
    }
}
