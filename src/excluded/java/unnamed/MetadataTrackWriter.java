/*
 * Turns each consumed payload into one sample on a metadata track, timed by a shared timeline
 * entry. init must run first: it stores the timeline, opens track type 5 and publishes the initial
 * format, and consume checks both before use.
 */
package unnamed;

import androidx.media3.common.Format;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes each consumed payload as a single sample of a metadata track.
 */
public final class MetadataTrackWriter implements TrackReader {

  public Format format;
  public SampleWriter trackOutput;
  public SequenceEntry timeline;

  public MetadataTrackWriter(String mimeType, String language) {
    format = new Format.Builder().W(language).y0(mimeType).P();
  }

  /**
   * Asserts that outputs have been initialized.
   */
  public final void ensureInitialized() {
    Intrinsics.checkNotNull(timeline);
    Throwables.checkNotNull(trackOutput);
  }

  @Override
  public void consume(ParsableByteArray2 data) {
    ensureInitialized();

    long segmentBeginTimeUs = timeline.getStartTimeUs();
    long segmentDurationUs = timeline.getDurationUs();

    // If either value equals the sentinel -9223372036854775807, the payload is left unread and no
    // sample is written.
    if (segmentBeginTimeUs == -9223372036854775807L || segmentDurationUs == -9223372036854775807L) {
      return;
    }

    Format format = this.format;
    // The format is rebuilt and sent again only when the segment duration differs from its t
    // field, so a run of equal durations sets the format once.
    if (segmentDurationUs != format.t) {
      this.format = format = format.b().C0(segmentDurationUs).P();
      this.trackOutput.setFormat(format);
    }
    int sampleSize = data.bytesLeft();

    trackOutput.appendBytes(data, sampleSize);
    trackOutput.writeSampleMetadata(
        segmentBeginTimeUs,
        1,
        sampleSize,
        /* offset= */ 0,
        /* cryptoData= */ null);
  }

  @Override
  public void init(SequenceEntry timeline,
                    ExtractorOutput2 output, PayloadReader.Callback callback) {
    this.timeline = timeline;
    callback.generateNewId();
    trackOutput = output.track(callback.getTrackIndex(), 5);
    trackOutput.setFormat(format);
  }
}
