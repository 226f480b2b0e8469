/*
 * Adds a producerIndex field to a fixed-size queue base and records its memory offset once, so the
 * field can be addressed by offset. The string must match the field's name.
 */
package unnamed;

public abstract class ProducerIndexQueue extends FixedSizeBase {
    public static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexQueue.class, "producerIndex");
    protected long producerIndex;

    public ProducerIndexQueue(int i) {
        super(i);
    }
}
