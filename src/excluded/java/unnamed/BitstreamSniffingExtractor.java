/*
 * Extractor that reads the first page header of a stream, peeks at most 8 bytes of its payload and
 * picks one of three BitstreamReader implementations by header match. After that it forwards reads
 * and seeks to the chosen reader. The reader field is shared: sniff or the first read sets it, and
 * read registers a single track with the output once before the first reader.read. init must run
 * before read, which fails fast on a null output.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;

public class BitstreamSniffingExtractor implements Extractor {
  /**
   * Each call yields a fresh single-element array, so extractors never share reader state.
   */
  public static final TrackSupplier FACTORY =
      () -> new Extractor[] {new BitstreamSniffingExtractor()};

  public ExtractorOutput2 extractorOutput;
  public BitstreamReader reader;
  public boolean sniffed;

  /**
   * Until a reader is chosen there is nothing to reposition, so seeks are ignored.
   */
  @Override
  public void seek(long pos, long timeUs) {
    if (reader != null) {
      reader.seek(pos, timeUs);
    }
  }

  @Override
  public void init(ExtractorOutput2 output) {
    extractorOutput = output;
  }

  /**
   * Malformed headers surface as ParserException and are reported as no match; IOException still
   * propagates.
   */
  @Override
  public boolean sniff(ExtractorInput input) throws IOException {
    try {
      return sniffBitstream(input);
    } catch (ParserException e) {
      return false;
    }
  }

  public static ParsableByteArray2 resetPosition(ParsableByteArray2 input) {
    input.setPosition(0);
    return input;
  }

  public final boolean sniffBitstream(ExtractorInput input) throws IOException {
    OggPageHeader firstHeader = new OggPageHeader();
    if (!firstHeader.readPageHeader(input, true)) {
      return false;
    }
    // Requires the value-2 bit of the page header type to be set; any other page is rejected.
    if ((firstHeader.type & 2) != 2) {
      return false;
    }
    // Peeks min(payloadSize, 8) bytes without consuming them; e.g. a 5-byte payload gives a 5-byte
    // scratch array.
    int length = Math.min(firstHeader.payloadSize, 8);
    ParsableByteArray2 scratch = new ParsableByteArray2(length);
    input.peekFully(scratch.getData(), 0, length);
    // Matchers are tried in this fixed order. Each gets the scratch rewound to 0, since an earlier
    // failed matcher may have advanced its position.
    if (ExtractorOne.matchesHeader(resetPosition(scratch))) {
      reader = new ExtractorOne();
    } else if (ExtractorTwo.matchesHeader(resetPosition(scratch))) {
      reader = new ExtractorTwo();
    } else {
      if (!ExtractorThree.matchesHeader(resetPosition(scratch))) {
        return false;
      }
      reader = new ExtractorThree();
    }
    return true;
  }

  @Override
  public int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
    Checks.checkNotNull(extractorOutput);
    // This handles a read with no prior successful sniff: it sniffs now, then resetPeekPosition
    // lets the chosen reader start from the unpeeked input position.
    if (reader == null) {
      if (!sniffBitstream(input)) {
        throw ParserException.a("Failed to determine bitstream type", /* cause= */ null);
      }
      input.resetPeekPosition();
    }
    // Runs once per extractor: create track 0, end track registration, then init the reader with
    // both. The flag stops later reads from adding tracks again.
    if (!sniffed) {
      SampleWriter output = extractorOutput.track(0, 1);
      extractorOutput.endTracks();
      reader.init(extractorOutput, output);
      sniffed = true;
    }
    return reader.read(input, positionHolder);
  }

  @Override
  public void release() {}
}
