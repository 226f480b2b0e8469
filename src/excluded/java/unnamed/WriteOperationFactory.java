package unnamed;

import com.datadog.android.api.storage.EventType;
import com.datadog.android.rum.internal.utils.WriteOperation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WriteOperationFactory {
    /**
     * When i has bit 16 set, eventType is replaced with EventType.DEFAULT. No other bit is read,
     * and the remaining arguments pass through unchanged.
     */
    public static WriteOperation create$default(FeatureConfig featureConfig, StorageWriter storageWriter, Function1 function1, EventFilter2 eventFilter, EventType eventType, Function0 function0, int i, Object obj) {
        if ((i & 16) != 0) {
            eventType = EventType.DEFAULT;
        }
        return create(featureConfig, storageWriter, function1, eventFilter, eventType, function0);
    }

    public static final WriteOperation create(FeatureConfig featureConfig, StorageWriter storageWriter, Function1 function1, EventFilter2 eventFilter, EventType eventType, Function0 function0) {
        return new WriteOperation(featureConfig, storageWriter, function1, eventFilter, eventType, function0);
    }
}
