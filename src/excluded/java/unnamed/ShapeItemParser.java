/*
 * Parses one Lottie rectangle shape from a JSON object and builds a RectangleShape from it. The
 * keys "nm", "p", "s", "r" and "hd" fill the name, position, size, corner radius and hidden flag,
 * and any other key is skipped. An absent key leaves its field null, or hidden false, so the
 * result may carry nulls.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class ShapeItemParser {
    /**
     * The order of these names fixes the indices matched in the switch below.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "p", "s", "r", "hd");

    public static RectangleShape parseShapeItem(
        JsonReader reader, LottieComposition composition) throws EOFException {
        String name = null;
        AnimatablePosition position = null;
        AnimatablePoint size = null;
        AnimatableFloat cornerRadius = null;
        boolean hidden = false;

        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    position = PositionParser.parse(reader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parsePointValue(reader, composition);
                    break;
                case 3:
                    cornerRadius = KeyframeParsers.parseFloatValue(reader, composition);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys must be consumed so the reader stays positioned on the next
                    // name.
                    reader.skipValue();
            }
        }

        return new RectangleShape(name, position, size, cornerRadius, hidden);
    }
}
