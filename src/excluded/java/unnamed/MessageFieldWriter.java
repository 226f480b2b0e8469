/*
 * Handler that applies the stored payload to each FieldTarget it receives, passing 0, the payload,
 * fieldSchema, extensionSchema and the fixed fieldNumber.
 */
package unnamed;

public final class MessageFieldWriter
implements ObjectHandler {
    public final PayloadSource messageInfo;
    public final UniqueIdGenerator fieldSchema;
    public final Callback3 extensionSchema;
    public final int fieldNumber;

    public MessageFieldWriter(PayloadSource source, UniqueIdGenerator uniqueIdGenerator, Callback3 callback3, int number) {
        this.messageInfo = source;
        this.fieldSchema = uniqueIdGenerator;
        this.extensionSchema = callback3;
        this.fieldNumber = number;
    }

    @Override
    public final void handle(Object object) {
        // The payload is read from messageInfo on each call, so a later change is picked up; the
        // object must be a FieldTarget or the cast throws.
        Payload2 payload2 = this.messageInfo.payload;
        ((FieldTarget)object).apply(0, payload2, this.fieldSchema, this.extensionSchema, this.fieldNumber);
    }
}
