package unnamed;

/**
 * An analytics event of the tracker generation: it writes its own parameters, for the channel
 * named, into a sink (a Bundle or a map).
 */
public interface Marker2 extends BaseMarker {
    void write(String channelName, StringSink sink);
}
