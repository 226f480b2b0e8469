/*
 * A ChannelMapping with no members of its own, shared through the single INSTANCE.
 */
package unnamed;

public final class ChannelMapper implements ChannelMapping {

    public static final ChannelMapper INSTANCE = new ChannelMapper();

}
