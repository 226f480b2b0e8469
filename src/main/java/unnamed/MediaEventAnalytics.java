package unnamed;

/**
 * The event side of the media analytics, second of the listeners a CompositeMediaListener fans out to.
 */
public interface MediaEventAnalytics extends MediaAnalytics {
}
