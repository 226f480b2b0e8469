/*
 * Builds options messages, starting from the message's default instance.
 */
package unnamed;

public final class OptionsBuilder extends BaseAction2 implements MessageOrBuilderLite {
    public OptionsBuilder(OptionsHolder optionsHolder) {
        super(OptionsMessage.defaultInstance());
    }
}
