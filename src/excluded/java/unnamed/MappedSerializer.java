/*
 * Serializes a value by first passing it through an EventMapper and then handing the mapped result
 * to a delegate serializer.
 */
package unnamed;

public final class MappedSerializer implements ValueSerializer {
    public final EventMapper mapper;
    public final ValueSerializer delegate;

    public MappedSerializer(EventMapper mapper, ValueSerializer delegate) {
        mapper.getClass();
        delegate.getClass();
        this.mapper = mapper;
        this.delegate = delegate;
    }

    @Override
    public String serialize(Object obj) {
        obj.getClass();
        Object mapped = this.mapper.map(obj);
        // A null from the mapper skips the delegate and returns null; a null input fails earlier,
        // at obj.getClass().
        return mapped == null ? null : this.delegate.serialize(mapped);
    }
}
