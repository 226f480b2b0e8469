/*
 * Converts a string into a UUID, returning null instead of throwing when the format is rejected.
 */
package unnamed;

import java.util.UUID;

public final class UuidConverter implements Converter {
    @Override
    public Object convert(Object str) {
        // A non-String argument throws ClassCastException here.
        return parseUuid((String) str);
    }

    public UUID parseUuid(String uuid) {
        try {
            return UUID.fromString(uuid);
        } catch(IllegalArgumentException e){
            return null;
        }
    }
}
