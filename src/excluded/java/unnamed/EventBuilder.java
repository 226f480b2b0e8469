/*
 * Fluent builder over an EventMessage2 that starts from the default instance. Each setter writes
 * into the held message and returns this for chaining. When isBuilt is set, a setter first calls
 * copyOnWrite and clears the flag, so that call runs once until the flag is set again.
 */
package unnamed;

public final class EventBuilder extends ProtoBuilderBase implements ConfigOrBuilder {
    public EventBuilder(BuilderParent parent) {
        super(EventMessage2.getDefaultInstance());
    }

    public final EventBuilder setConfig(EventConfig config) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }

        EventMessage2.setConfig((EventMessage2) this.instance, config);

        return this;
    }

    public final EventBuilder setSource(EventSource source) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }

        EventMessage2.setSource((EventMessage2) this.instance, source);

        return this;
    }

    public final EventBuilder setCount(int count) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }

        EventMessage2.setCount((EventMessage2) this.instance, count);

        return this;
    }
}
