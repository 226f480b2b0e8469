/*
 * Builds a RequestMessage, starting from its default instance. When isBuilt is set, each setter
 * first calls copyOnWrite and clears the flag, then writes through RequestMessage's static setter
 * and returns this for chaining.
 */
package unnamed;

public final class RequestBuilder5 extends ProtoBuilderBase implements ConfigOrBuilder {
    public RequestBuilder5(BuilderMarker marker) {
        super(RequestMessage.getDefaultInstance());
    }

    public final RequestBuilder5 setTarget(TargetMessage value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RequestMessage.setTarget((RequestMessage) this.instance, value);
        return this;
    }

    public final RequestBuilder5 setCount(int value) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        RequestMessage.setCount((RequestMessage) this.instance, value);
        return this;
    }
}
