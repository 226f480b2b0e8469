package unnamed;

/**
 * The player side of the media analytics, first of the listeners a CompositeMediaListener fans out to.
 */
public interface MediaPlayerAnalytics extends MediaAnalytics {
}
