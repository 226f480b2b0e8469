/*
 * Fluent builder over a CountMessage that starts from its default instance. setCount calls
 * prepareWrite before applyCount and returns this.
 */
package unnamed;

public final class CountMessageBuilder extends BaseAction2 implements MessageOrBuilderLite {
    public CountMessageBuilder(BuilderToken token) {
        super(CountMessage.getDefaultInstance());
    }

    public final CountMessageBuilder setCount(int i) {
        prepareWrite();
        CountMessage.applyCount((CountMessage) this.message, i);
        return this;
    }
}
