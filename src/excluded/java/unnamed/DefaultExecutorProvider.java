/*
 * Message builder that starts from the PreferenceMessage default instance; the token argument is
 * ignored.
 */
package unnamed;

public final class DefaultExecutorProvider extends MessageBuilder implements MessageLiteOrBuilder {
    public DefaultExecutorProvider(BuilderToken token) {
        super(PreferenceMessage.getDefaultInstance());
    }
}
