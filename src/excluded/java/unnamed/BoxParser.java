package unnamed;

import java.io.IOException;

/** Utility class for parsing MP4 boxes.  */
public abstract class BoxParser {

  /** Brands accepted in the File Type Box. */
  public static final int[] SUPPORTED_BOX_TYPES = {
    1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790, 1769172793,
    1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121,
    862401122, 862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176,
    1714714144, 1801741417, 1295275600, 1903435808, 1297305174, 1684175153, 1769172332,
    1885955686
  };

  /**
   * A brand is accepted if it matches the three-byte prefix, is the flag-gated brand, or appears
   * in the table.
   */
  public static boolean isSupportedBoxType(int boxType, boolean handleGLDT) {

    // Any brand whose first three characters are "3gp".
    if ((boxType >>> 8) == 3368816) {
      return true;
    }

    // The "heic" brand is only accepted when the flag is set.
    if (boxType == 1751476579 && handleGLDT) {
      return true;
    }

    for (int i = 0; i < SUPPORTED_BOX_TYPES.length; i++) {
      if (SUPPORTED_BOX_TYPES[i] == boxType) {
        return true;
      }
    }
    return false;
  }

  /**
   * Parses the boxes at the start of the input and checks the brands of the File Type Box.
   *
   * @param input The {@link ExtractorInput} from which data should be read.
   */
  public static ParseResult parse(ExtractorInput input) throws IOException {
    return parseBoxes(input, /* parsingFlagBoxess= */ true, /* handleGLDT= */ false);
  }

  public static ParseResult parseBoxes(
      ExtractorInput input, boolean parsingFlagBoxess, boolean handleGLDT) throws IOException {
    long inputLength = input.getLength();
    long inputPosition = 0;
    // The scan covers at most the first 4096 bytes. A known shorter length, such as 1000, limits
    // it to 1000, and -1 (unknown length) keeps 4096.
    int bytesToRead = (int) (inputLength == -1L || inputLength > 4096L ? 4096L : inputLength);
    ParsableByteArray2 buffer = new ParsableByteArray2(64);
    boolean hasMetaBox = false;
    boolean hasSupportedBox = false;

    while (inputPosition < bytesToRead) {
      buffer.setLimit(8);
      // A false result, at end of input, ends the scan.
      if (!input.readFullyOptional(buffer.getData(), 0, 8, true)) {
        hasMetaBox = false;
        break;
      }

      long atomSizeLong = buffer.readUnsignedInt();
      int atomType = buffer.readInt();
      int atomHeaderBytesRead = 8;
      // A size of 1 means a 64-bit size follows the header. A size of 0 means the box runs to the
      // end of input.
      if (atomSizeLong == 1L) {
        // The extended large size header has 8 extra bytes
        input.readFully(buffer.getData(), 8, 8);
        atomHeaderBytesRead += 8;
        buffer.extendLimit(16);
        atomSizeLong = buffer.readUnsignedLongToLong();

      } else if (atomSizeLong == 0L) {
        long endPosition = input.getLength();
        if (endPosition != -1L) {
          // For example, with an end of 5000 and a position of 108 after the header, the size is
          // 5000 - 108 + 8 = 4900.
          atomSizeLong = endPosition - input.getPosition() + atomHeaderBytesRead;
        }
      }

      // This also rejects a zero size when the input length is unknown, because that size stays 0.
      if (atomSizeLong < atomHeaderBytesRead) {
        // The box size is too small for its header.
        return new InvalidBoxResult(atomType,atomSizeLong,atomHeaderBytesRead);
      }

      inputPosition += atomHeaderBytesRead;
      // For this type only the header is consumed, so the loop goes on into its children. The
      // range grows by the box size, capped at the input length.
      if (atomType == 1836019574) {
        // The whole box is added to the search range so that its children are read.
        bytesToRead += (int) atomSizeLong;
        if (inputLength != -1L && bytesToRead > inputLength) {
          bytesToRead = (int) inputLength;
        }

        continue;
      }
      if (atomType == 1836019558 || atomType == 1836475768) {
        hasMetaBox = true;
        break;
      }
      if (atomType == 1835295092) {
        hasSupportedBox = true;
      }

      // A box that reaches or passes the end of the range stops the scan without its body being
      // read.
      if (inputPosition + atomSizeLong - atomHeaderBytesRead >= bytesToRead) {
        // Stop if the box ends past the search range.
        break;
      }
      int atomDataBytesToSkip = (int) (atomSizeLong - atomHeaderBytesRead);
      inputPosition += atomDataBytesToSkip;
      // This payload is read whole: a major brand, 4 bytes of minor version, then 4-byte brands. A
      // payload under 8 bytes is invalid.
      if (atomType == 1718909296) {
        if (atomDataBytesToSkip < 8) {
          return new InvalidBoxResult(atomType,atomDataBytesToSkip,8);
        }
        buffer.setLimit(atomDataBytesToSkip);
        input.readFully(buffer.getData(), 0, atomDataBytesToSkip);

        int boxMajorBrand = buffer.readInt();
        if (isSupportedBoxType(boxMajorBrand, handleGLDT)) {
          hasSupportedBox = true;
        }
        buffer.skipBytes(4); // minor version

        int[] minorBrandBoxTypes = null;
        // Trailing bytes that do not form a whole brand are ignored. For example, 20 bytes leave
        // 12 after the first 8, which gives 3 brands. Brands are read only while none is supported
        // and stop at the first match, so the array may be partly filled.
        int minorBrandCount = buffer.bytesLeft() / 4;
        if (!hasSupportedBox && minorBrandCount > 0) {
          minorBrandBoxTypes = new int[minorBrandCount];
          for (int i = 0; i < minorBrandCount; i++) {
            int boxType = buffer.readInt();
            minorBrandBoxTypes[i] = boxType;
            if (isSupportedBoxType(boxType, handleGLDT)) {
              hasSupportedBox = true;
              break;
            }
          }
        }

        if (!hasSupportedBox) {
          return new TrackResult(boxMajorBrand,minorBrandBoxTypes);
        }
      } else if (atomDataBytesToSkip != 0) {
        input.skipFully(atomDataBytesToSkip);
      }

    }

    // No supported brand or media data box was found.
    if (!hasSupportedBox) {
      return NoneResult.EMPTY;
    }
    // The result is null when hasMetaBox equals parsingFlagBoxess. Otherwise it is FOUND or
    // NOT_FOUND, following hasMetaBox.
    if (parsingFlagBoxess != hasMetaBox) {
      return (hasMetaBox) ? ParseOutcome.FOUND : ParseOutcome.NOT_FOUND;
    }
    return null;
  }

  /**
   * This is the same as parseBoxes with parsingFlagBoxess set to false.
   */
  public static ParseResult parseWithFlag(ExtractorInput input, boolean handleGLDT) throws IOException {
    return parseBoxes(input, false, handleGLDT);
  }
}
