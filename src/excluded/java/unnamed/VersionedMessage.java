/*
 * Interface that is Configurable and Observable2, exposing config, payload, metadata and status.
 */
package unnamed;

public interface VersionedMessage extends Configurable, Observable2 {
    MessageConfig getConfig();

    kotlin.reflect.jvm.internal.impl.protobuf.g getPayload();

    rzn getMetadata();

    a4e getStatus();
}
