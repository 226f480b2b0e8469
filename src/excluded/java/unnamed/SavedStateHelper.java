/*
 * Rebuilds an object from a saved state handle. It finds the serializer for the class, maps each
 * argument entry's name to its descriptor value, then decodes with that map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public abstract class SavedStateHelper {

    public static final Object restoreFromMap(androidx.lifecycle.s savedStateHandle, ClassReference deserializer, Map descriptor) {
        // A LinkedHashMap keeps the entries in order; a repeated name keeps its last value.
        Map values = new LinkedHashMap<>();
        KSerializer serializer = SerializerLookup.serializerFor(deserializer);
        for (PropertyEntry propertyEntry : (List<PropertyEntry>) ArgumentEntries.entries(serializer, descriptor)) {
            values.put(propertyEntry.getName(), propertyEntry.getDescriptor().getValue());
        }
        return SerializationHelper.decodeSerialized(serializer, savedStateHandle, values);
    }
}
