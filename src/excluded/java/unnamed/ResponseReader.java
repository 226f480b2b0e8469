/*
 * Reads one JSON value from a token reader through the shared element adapter. Empty input becomes
 * the JSON null value, and parse and I/O failures are wrapped in zzze or zzyz.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzabf;
import com.google.android.gms.internal.pal.zzyz;
import com.google.android.gms.internal.pal.zzze;

import java.io.EOFException;
import java.io.IOException;

public abstract class ResponseReader {
    public static JsonValue read(JsonTokenReader jsonReader) {
        boolean isEmpty = true;
        try {
            // peek throws EOFException on empty input before isEmpty is cleared. This is how empty
            // input is told apart from input that ends midway, which is rethrown as zzze.
            jsonReader.peek();
            isEmpty = false;
            return (JsonValue) CommonTypeAdapters.jsonElementAdapter.read(jsonReader);
        } catch (EOFException e) {
            // An empty document reads as the null value
            if (isEmpty) {
                return JsonNullValue.INSTANCE;
            }
            throw new zzze(e);
        } catch (zzabf e2) {
            throw new zzze(e2);
        } catch (IOException e3) {
            // Other I/O failures become zzyz, while zzabf and malformed numbers become zzze.
            throw new zzyz(e3);
        } catch (NumberFormatException e4) {
            throw new zzze(e4);
        }
    }
}
