package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * Supplies new Extractor2 arrays. Only createTracks must be implemented. Every setter default
 * returns this unchanged, so configuration calls can be chained even on implementations that
 * ignore them.
 */
public interface TrackSupplier {

  /** A {@link TrackSupplier} that returns an empty array of {@link Extractor2}s. */
  TrackSupplier EMPTY = () -> new Extractor2[0];

  /**
   * Sets the sniffing mode.
   *
   * <p>The default implementation ignores the mode.
   *
   * @param mode The sniffing mode.
   * @return This factory, for convenience.
   */
  default TrackSupplier setSniffingMode(int mode) {
    return this;
  }

  /**
   * Returns the extractors for the given URI and response headers. The default implementation
   * ignores both and returns {@link #createTracks()}.
   */
 default Extractor2[] get(Uri uri, Map responseHeaders) {
    return createTracks();
  }

  /**
   * Sets whether tunneling should be enabled.
   *
   * <p>The default implementation ignores the value.
   *
   * @param tunneling True if tunneled mode should be enabled.
   * @return This factory, for convenience.
   */
  default TrackSupplier setTunneling(boolean tunneling) {
    return this;
  }

  /**
   * Sets the subtitle parser factory.
   *
   * <p>The default implementation ignores the factory.
   *
   * @param subtitleParserFactory The subtitle parser factory.
   * @return This factory, for convenience.
   */
  default TrackSupplier setSubtitleParserFactory(SubtitleParser2.Factory subtitleParserFactory) {
    return this;
  }

  /**
   * Returns an array of new {@link Extractor2} instances.
   *
   * @return The new {@link Extractor2} instances.
   */
  Extractor2[] createTracks();
}
