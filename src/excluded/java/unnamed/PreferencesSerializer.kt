/*
 * Reads a preferences protobuf message from a stream and reports malformed data as a DataStore
 * CorruptionException.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import java.io.InputStream

internal abstract class PreferencesSerializer {

    companion object {
        fun readFrom(stream: InputStream): PreferencesMessage {

            try {
                return PreferencesMessage.parseFrom(stream)
            } catch (ipbe: InvalidProtocolBufferException) {
                // The protobuf parse error is kept as the cause for diagnosis.
                throw CorruptionException("Unable to parse preferences proto.", ipbe)
            }
        }
    }

}
