/*
 * Writes a byte body into a "params" JSON object and always adds its raw byte length. A small body
 * is written inline as Base64. A larger one is replaced by a digest of the encoded text.
 */
package unnamed;

import android.util.JsonWriter;

import com.google.android.gms.common.util.Base64Utils;

import java.io.IOException;

public final class ParamsJsonWriter implements JsonWritable {
    public final byte[] body;

    public ParamsJsonWriter(byte[] body) {
        this.body = body;
    }

    @Override
    public final void write(JsonWriter writer) throws IOException {
        Object root = Sentinels.value;
        writer.name("params").beginObject();
        int length = body.length;
        String encoded = Base64Utils.encode(body);
        // The limit applies to raw bytes, not encoded characters: 9999 bytes are written inline,
        // while 10000 go to the digest.
        if (length < 10000) {
            writer.name("body").value(encoded);
        } else {
            String digest = Scheduler2.digest(encoded);
            // When no digest is produced, the object holds only bodylength.
            if (digest != null) {
                writer.name("bodydigest").value(digest);
            }
        }
        writer.name("bodylength").value(length);
        writer.endObject();
    }
}
