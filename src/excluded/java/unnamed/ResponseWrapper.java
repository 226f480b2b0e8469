/*
 * Builder type initialized from the WrappedResponse default instance.
 */
package unnamed;

public final class ResponseWrapper extends ProtoBuilderBase implements ConfigOrBuilder {
    public ResponseWrapper(Builder builder) {
        super(WrappedResponse.defaultInstance());
    }
}
