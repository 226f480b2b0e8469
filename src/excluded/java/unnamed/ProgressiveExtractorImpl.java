/*
 * Chooses and drives one media extractor for a progressive stream. init wraps the data source in a
 * new input on every call but picks the extractor only once. It takes either the single one
 * offered or the first candidate whose sniff succeeds. read and seek then go to that extractor,
 * and release clears both fields so the next init chooses again.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.UnrecognizedInputFormatException;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;

public final class ProgressiveExtractorImpl implements ProgressiveMediaExtractor {
  public final TrackSupplier extractorFactory;
  public Extractor extractor;
  public ExtractorInput input;

  public ProgressiveExtractorImpl(TrackSupplier extractorsFactory) {
    this.extractorFactory = extractorsFactory;
  }

  @Override
  public void seek(long position, long seekTimeUs) {
    Checks.checkNotNull(extractor).seek(position, seekTimeUs);
  }

  @Override
  public long getCurrentInputPosition() {
    // -1 means there is no input, either before init or after release.
    return input != null ? input.getPosition() : -1L;
  }

  @Override
  public void disableSeekingOnMp3Streams() {
    if (extractor != null) {
      Extractor unwrappedExtractor = extractor.unwrap();
      if (unwrappedExtractor instanceof ResettableExtractor) {
        ((ResettableExtractor) unwrappedExtractor).reset();
      }
    }
  }

  @Override
  public void init(
      DataSource4 dataSource,
      Uri uri,
      Map responseHeaders,
      long position,
      long length,
      ExtractorOutput2 output)
      throws IOException {
    // The input is replaced even when an extractor is already chosen, so later reads use the new
    // source and start position.
    input = new DefaultExtractorInput(dataSource, position, length);

    if (extractor != null) {
      return;
    }

    Extractor[] extractors = extractorFactory.getTracks(uri, responseHeaders);
    ImmutableList.Builder sniffFailures = ImmutableList.builderWithExpectedSize(extractors.length);
    // A lone extractor is taken without sniffing, so init throws no
    // UnrecognizedInputFormatException in that case.
    if (extractors.length == 1) {
      this.extractor = extractors[0];
    } else {
      for (Extractor candidateExtractor : extractors) {
        try {
          if (candidateExtractor.sniff(input)) {
            extractor = candidateExtractor;
            break;
          }
          // Failure details are gathered only from extractors whose sniff returned false. One that
          // ran out of input with EOFException adds nothing.
          sniffFailures.j(candidateExtractor.getSniffFailures());
        } catch (EOFException e) {
          // Do nothing.
        } finally {
          // Unless an extractor was chosen, the read position must still equal the start position
          // after each attempt. Resetting the peek position lets the next candidate sniff the same
          // bytes.
          Checks.checkState(extractor != null || input.getPosition() == position);
          input.resetPeekPosition();
        }
      }

      if (extractor == null) {
        throw new UnrecognizedInputFormatException(
            "None of the available extractors ("
                + Joiner.on(", ")
                    .join(
                        Lists.transform(
                            ImmutableList.copyOf(extractors),
                            e -> e.unwrap().getClass().getSimpleName()))
                + ") could read the stream.",
            Checks.checkNotNull(uri),
            sniffFailures.build());
      }
    }
    // This runs only for a newly chosen extractor, because a reused one returned early above.
    extractor.init(output);
  }

  @Override
  public int read(PositionHolder positionHolder) throws IOException {
    return Checks.checkNotNull(extractor).read(Checks.checkNotNull(input), positionHolder);
  }

  @Override
  public void release() {
    if (extractor != null) {
      extractor.release();
      // Clearing the field makes the next init pick an extractor again.
      extractor = null;
    }
    input = null;
  }
}
