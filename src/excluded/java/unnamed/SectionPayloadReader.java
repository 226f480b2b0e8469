package unnamed;

/**
 * A reader that consumes {@link ParsableByteArray2}s containing PSI data, extracts individual
 * sections and passes each complete section to a {@link SectionConsumer}.
 */
public final class SectionPayloadReader implements ChunkSource {
  /** Length of the section header in bytes. */
  private static final int SECTION_HEADER_LENGTH = 3;

  public final SectionConsumer output;
  public final ParsableByteArray2 buffer = new ParsableByteArray2(32);

  public boolean sectionSyntax;
  public int bytesRead;
  public int sectionLength;
  public boolean seenDiscontinuity;

  /**
   * @param output A {@link SectionConsumer} to which section payloads are to be delivered.
   */
  public SectionPayloadReader(SectionConsumer output) {
    this.output = output;
  }

  @Override
  public void onDiscontinuity() {
    seenDiscontinuity = true;
  }

  @Override
  public void consume(ParsableByteArray2 data, int flags) {
    // Bit 0 of the flags marks the start of a payload unit.
    boolean payloadUnitStartIndicator = (flags & 1) != 0;
    int sectionStartPosition = -1;
    if (payloadUnitStartIndicator) {
      int pointerField = data.readUnsignedByte();
      sectionStartPosition = data.getPosition() + pointerField;
    }
    if (seenDiscontinuity) {
      if (!payloadUnitStartIndicator) {
        // After a discontinuity, ignore packets until a section start packet arrives.
        return;
      }
      seenDiscontinuity = false;
      // Once we see the start packet after a discontinuity, reset state and skip the pointer_field.
      data.setPosition(sectionStartPosition);
      bytesRead = 0;
    }
    while (data.bytesLeft() > 0) {
      if (bytesRead < SECTION_HEADER_LENGTH) {
        // We're still reading the section header.
        if (bytesRead == 0) {
          // Peek at the first byte of the section.
          int pointerField = data.readUnsignedByte();
          data.setPosition(data.getPosition() - 1);
          if (pointerField == 0xFF) {
            // This may have been the section start, but it doesn't look like one, so we're
            // probably starting in the middle of a series of 0xFF stuffing bytes. Wait for
            // a discontinuity.
            seenDiscontinuity = true;
            return;
          }
        }
        int headerBytesToRead = Math.min(data.bytesLeft(), SECTION_HEADER_LENGTH - bytesRead);
        data.readBytes(buffer.getData(), bytesRead, headerBytesToRead);
        bytesRead += headerBytesToRead;
        if (bytesRead == SECTION_HEADER_LENGTH) {
          // We've finished reading the section header.
          buffer.setPosition(0);
          buffer.setLimit(SECTION_HEADER_LENGTH);
          buffer.skipBytes(1); // Skip table_id.
          int secondHeaderByte = buffer.readUnsignedByte();
          int thirdHeaderByte = buffer.readUnsignedByte();
          // section_syntax_indicator (1), reserved (1), reserved (2), + 4 most significant bits of
          // section_length make up the second of the three header bytes.
          sectionSyntax = (secondHeaderByte & 0x80) != 0;
          // The lower 8 bits of section_length make up the third of the three header bytes.
          sectionLength = (((secondHeaderByte & 0x0F) << 8) | thirdHeaderByte)
              + SECTION_HEADER_LENGTH;
          // Grow the buffer so that it can hold the whole section.
          if (buffer.capacity() < sectionLength) {
            int bufferSize = Math.min(4098, Math.max(sectionLength, buffer.capacity() * 2));
            buffer.ensureCapacity(bufferSize);
          }
        }
      } else {
        // We're reading the section content.
        int contentBytesToRead = Math.min(data.bytesLeft(), sectionLength - bytesRead);
        data.readBytes(buffer.getData(), bytesRead, contentBytesToRead);
        bytesRead += contentBytesToRead;
        if (bytesRead == sectionLength) {
          if (sectionSyntax) {
            // This section has common syntax, so verify the CRC_32 value.
            if (MathUtils2.checkCrc(buffer.getData(), 0, sectionLength, -1) != 0) {
              seenDiscontinuity = true;
              return;
            }
            buffer.setLimit(sectionLength - 4); // Exclude the CRC_32 field from the section data.
          } else {
            buffer.setLimit(sectionLength);
          }
          // Deliver the section content.
          buffer.setPosition(0);
          output.consume(buffer);
          bytesRead = 0;
        }
      }
    }
  }

  @Override
  public void init(
      SequenceEntry timestampAdjuster, ExtractorOutput2 extractorOutput, ChunkSource.Callback idGenerator) {
    output.init(timestampAdjuster, extractorOutput, idGenerator);
    seenDiscontinuity = true;
  }
}
