/*
 * Builder that starts from ProtoMessage5's default instance and ignores the token argument.
 */
package unnamed;

public final class ConfigHolder3 extends BaseAction2
        implements MessageOrBuilderLite {

    public ConfigHolder3(final BuilderToken token) {
        super(ProtoMessage5.getDefaultInstance());
    }
}
