/*
 * Wraps a SessionEngine in a session. create initializes the engine, loads a response, takes three
 * handles, runs the first once, and builds a session id from a fixed prefix and bytes from
 * SessionIdSource. After that, encodeRequest runs the read handle with parameters and encodes the
 * returned bytes, while sendPayload runs the write handle and discards its result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatt;

import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class SecureSession {
    public final SessionEngine requestor;
    public final long readKey;
    public final long writeKey;
    public final String sessionId;

    public SecureSession(
            final SessionEngine requestor, final long readKey, final long writeKey, final String sessionId) {
        this.requestor = requestor;
        this.readKey = readKey;
        this.writeKey = writeKey;
        this.sessionId = sessionId;
    }

    public static SecureSession create(final SessionEngine requestor, final byte[] initialResponse)
            throws zzatp, zzatt {
        requestor.initialize();
        requestor.load(initialResponse);
        // At least three handles are needed: index 0 is run once during setup, and indexes 1 and 2
        // become readKey and writeKey. A shorter list throws IndexOutOfBoundsException.
        final List<Long> list = (List<Long>) requestor.queryHandles(Optional.empty());
        final long firstKey = list.get(0);
        final long readKeyValue = list.get(1);
        final long writeKeyValue = list.get(2);
        requestor.invoke(firstKey, Optional.empty());
        final String sessionId = "3.825731049.".concat(ByteEncoder.encode(SessionIdSource.nextBytes(), false));
        return new SecureSession(requestor, readKeyValue, writeKeyValue, sessionId);
    }

    public final String encodeRequest(final Map params)
            throws zzatp, zzatt {
        // The engine's result must be a byte array or the cast fails.
        final byte[] plaintext = (byte[]) requestor.invoke(readKey, Optional.of(params));
        return ByteEncoder.encode(plaintext, true);
    }

    public final void sendPayload(final Map params)
            throws zzatp, zzatt {
        requestor.invoke(writeKey, Optional.of(params));
    }

    public final String getSessionId() {
        return sessionId;
    }
}
