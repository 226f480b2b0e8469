/*
 * Message builder started from AttestationConfig's default instance.
 */
package unnamed;

public final class RequestWrapper extends MessageBuilder5 implements RequestWrapperOrBuilder {
    public RequestWrapper(ConstructorAccess access) {
        super(AttestationConfig.getDefaultInstance());
    }
}
