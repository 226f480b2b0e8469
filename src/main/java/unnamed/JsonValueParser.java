/*
 * Defines one call that reads a value of type T from a JsonReader, given a scale factor.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public interface JsonValueParser<T> {
    T parse(JsonReader reader, float scale) throws EOFException;
}
