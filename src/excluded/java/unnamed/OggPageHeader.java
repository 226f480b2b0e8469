package unnamed;

import androidx.media3.common.ParserException;

import java.io.IOException;

/** OGG file page header. */
public final class OggPageHeader {

  /**
   * Holds up to 255 lacing values, the most that the one-byte segment count can express.
   */
  public final int[] segmentSizes = new int[255];
  /**
   * 255 bytes fits both the 27-byte fixed header and the largest segment table.
   */
  public final ParsableByteArray2 scratch = new ParsableByteArray2(255);
  public long granulePosition;
  public long streamSerialNumber;
  public long pageSequenceNumber;
  public long pageChecksum;
  public int pageSegmentCount;
  public int headerSize;
  public int payloadSize;
  public int type;
  public int revision;

  /** Creates a new instance. */
  public OggPageHeader() {}

  /** Resets all header fields to their default values. */
  public void reset() {
    revision = 0;
    type = 0;
    granulePosition = 0;
    streamSerialNumber = 0;
    pageSequenceNumber = 0;
    pageChecksum = 0;
    pageSegmentCount = 0;
    headerSize = 0;
    payloadSize = 0;
  }

  /**
   * Peeks an Ogg page header and updates this {@link OggPageHeader}.
   *
   * @param input The {@link ExtractorInput2} to read data.
   * @param quiet Whether to return {@code false} rather than throwing an exception if a malformed
   *     header is encountered.
   * @return Whether the header was read successfully. If {@code false}, the state of the instance is
   *     undefined and should be {@link #reset reset} before being re-used.
   * @throws IOException If reading data fails or the stream is invalid.
   * @throws ParserException If the header does not match protocol.
   */
  public boolean readPageHeader(ExtractorInput2 input, boolean quiet)
      throws IOException {
    // reset also zeroes payloadSize, which the loop below adds into.
    reset();
    scratch.reset(27);
    // A signature mismatch returns false even when quiet is false. Only the revision check throws.
    if (!ExtractorUtil2.peekFullyQuietly(input, scratch.getData(), 0, 27, quiet)
        || scratch.readUnsignedInt() != 0x4f676753) {
      return false;
    }

    revision = scratch.readUnsignedByte();
    if (revision != 0x00) {
      if (quiet) return false;
      throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision");
    }
    type = scratch.readUnsignedByte();

    // After the signature (4 bytes), revision and type (1 each) come the 8-byte granule position,
    // three 4-byte little-endian values and the 1-byte segment count: 27 bytes in all.
    granulePosition = scratch.readLittleEndianLong();
    streamSerialNumber = scratch.readLittleEndianUnsignedInt();
    pageSequenceNumber = scratch.readLittleEndianUnsignedInt();
    pageChecksum = scratch.readLittleEndianUnsignedInt();
    pageSegmentCount = scratch.readUnsignedByte();
    // For example, 3 segments give 27 + 3 = 30 header bytes.
    headerSize = 27 + pageSegmentCount;

    scratch.reset(pageSegmentCount);
    if (!ExtractorUtil2.peekFullyQuietly(input, scratch.getData(), 0, pageSegmentCount, quiet)) {
      return false;
    }

    // For example, lacing values 255, 255 and 10 give a 520-byte payload. At most 255 × 255 bytes,
    // so the int sum cannot overflow.
    for (int i = 0; i < pageSegmentCount; i++) {
      segmentSizes[i] = scratch.readUnsignedByte();
      payloadSize += segmentSizes[i];
    }

    return true;
  }

  /**
   * Peeks data from the input until the beginning of the next Ogg page or until reaching the end
   * of the input.
   *
   * @param input The {@link ExtractorInput2} to read data.
   * @throws IOException If peeking fails.
   */
  public boolean skipToNextPage(ExtractorInput2 input) throws IOException {
    return skipToPageStart(input, /* limit= */ -1);
  }

  /**
   * Peeks data from the input until the beginning of an Ogg page, the end of the input, or until
   * reaching an offset specified by {@code limit}.
   *
   * @param input The {@link ExtractorInput2} to read data.
   * @param limit The limit offset, or -1 if there is no limit.
   * @throws IOException If peeking fails.
   */
  public boolean skipToPageStart(ExtractorInput2 input, long limit)
      throws IOException {
    // Read and peek positions must match, because the loop peeks 4 bytes and then skips 1.
    Assertions2.checkArgument(input.getPosition() == input.getPeekPosition());
    scratch.reset(4);
    // With a limit, a signature is only sought where all 4 bytes fit before it. For example, limit
    // 100 checks start positions up to 95.
    while ((limit == -1 || (input.getPosition() + 4) < limit)
        && ExtractorUtil2.peekFullyQuietly(input, scratch.getData(), 0, 4, true)) {
      scratch.setPosition(0);
      if (scratch.readUnsignedInt() == 0x4f676753) {
        // Leaves the read position on the signature's first byte, so the header can be peeked
        // next.
        input.resetPeekPosition();
        return true;
      }
      input.skipFully(1);
    }
    // If no signature is found, the rest of the input up to the limit is consumed byte by byte.
    while ((limit == -1 || input.getPosition() < limit)
        && input.skip(1) != -1) {
      // Do nothing.
    }
    return false;
  }
}
