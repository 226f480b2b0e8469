/*
 * Gives callers a writable unknown-field set for a message, swapping out the shared empty default
 * on first access.
 */
package unnamed;

public final class UnknownFieldsAccess extends FieldAccessorBase {

    public static final UnknownFields getUnknownFields(Object obj) {

        ProtoMessage message =
                (ProtoMessage) obj;

        UnknownFields unknownFields =
                message.unknownFields;

        UnknownFields empty =
                UnknownFields.getEmpty();

        // Identity check: only the shared empty instance is replaced, by a new one from
        // createMutable stored on the message. Later calls return that same stored object.
        if (unknownFields == empty) {

            unknownFields =
                    UnknownFields.createMutable();

            message.unknownFields =
                    unknownFields;
        }

        return unknownFields;
    }
}
