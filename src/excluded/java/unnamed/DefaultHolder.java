/*
 * Builder-style holder that starts from the default ProtoMessage6 instance; the token argument is
 * ignored.
 */
package unnamed;

public final class DefaultHolder extends BaseAction2 implements ProtoMessage6OrBuilder {
    public DefaultHolder(HolderToken token) {
        super(ProtoMessage6.getDefaultInstance());
    }
}
