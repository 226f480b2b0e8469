/*
 * Collects bytes as Base64 text in an in-memory buffer that starts at 4096 bytes, and produces the
 * encoded string once, from toString.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class HashEncoder {
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream(4096);
    public Base64OutputStream base64Stream = new Base64OutputStream(this.buffer, 10);

    @Override
    public final String toString() {
        String str;
        try {
            // Closing the Base64 stream first flushes the last partial group and any padding into
            // the buffer, so the buffer is complete before it is read.
            this.base64Stream.close();
        } catch (IOException e) {
            int i = ErrorLogger2.logLevel;
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e);
        }
        try {
            this.buffer.close();
            str = this.buffer.toString();
        } catch (IOException e2) {
            int i2 = ErrorLogger2.logLevel;
            AdsLog.errorWithThrowable("HashManager: Unable to convert to Base64.", e2);
            // A failure while reading the buffer yields an empty string instead of an exception.
            str = "";
        } finally {
            // Both fields are cleared whatever happens, so each instance can be converted only
            // once; a second toString call dereferences null.
            this.buffer = null;
            this.base64Stream = null;
        }
        return str;
    }
}
