package unnamed;

/**
 * Adds no members; it only tags types on top of BaseMarker.
 */
public interface Marker2 extends BaseMarker {}
