/*
 * Factory for KeyProto messages whose create step runs KeyChecks.check on the value of the
 * message's params.
 */
package unnamed;

public final class ProtoFieldValidator extends TypedFactory {
    @Override
    public final Object create(ProtoMessage message) {
        KeyChecks.check(((KeyProto) message).getParams().getValue());
        throw null;
    }

    public ProtoFieldValidator(Class cls) {
        super(cls);
    }
}
