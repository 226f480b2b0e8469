/*
 * Static factories for MutableRecordSet. newBuilder passes true as the second constructor
 * argument. builderWith passes false and then adds a copy of the given records.
 */
package unnamed;

import java.util.Arrays;

public abstract class BuilderFactory {
    public static final RecordSet newBuilder() {
        return new MutableRecordSet(null, true, 1, null);
    }

    public static final MutableRecordSet builderWith(RecordSet.Record... records) {
        MutableRecordSet builder = new MutableRecordSet(null, false, 1, null);
        builder.addRecords(Arrays.copyOf(records, records.length));
        return builder;
    }
}
