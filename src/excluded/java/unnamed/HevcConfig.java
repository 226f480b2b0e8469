package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;
import java.util.List;

/** HEVC configuration data. */
public final class HevcConfig {

  /** The initialization data for the decoder. */
  public final List initializationData;
  /** The length of the NAL unit length field in the bitstream's container, in bytes. */
  public final int nalUnitLengthFieldLength;

  // Codec specific.

  /** An RFC 6381 codecs string representing the video format. */
  public final String codecs;
  /** The width of each decoded frame. */
  public final int width;
  /** The height of each decoded frame. */
  public final int height;
  public final int cropLeft;
  public final int cropRight;
  public final int cropTop;
  /** The pixel width height ratio. */
  public final float pixelWidthHeightRatio;

  /**
   * Crop parameters come in the order left, top, right, which differs from the field declaration
   * order.
   */
  public HevcConfig(
      List initializationData,
      int nalUnitLengthFieldLength,
      int width,
      int height,
      int cropLeft,
      int cropTop,
      int cropRight,
      float pixelWidthHeightRatio,
      String codecs) {
    this.initializationData = initializationData;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.cropLeft = cropLeft;
    this.cropTop = cropTop;
    this.cropRight = cropRight;
    this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    this.codecs = codecs;
  }

  /**
   * Parses HEVC configuration data.
   *
   * @param data A {@link ByteArrayReader}, whose read position points to the start of the HEVC
   *     configuration data to parse.
   * @return A parsed representation of the HEVC configuration data.
   * @throws ParserException If the data cannot be parsed as HEVC configuration data.
   */
  public static HevcConfig parse(ByteArrayReader data) throws ParserException {
    try {
      // Skips the 21 bytes ahead of the byte whose low two bits hold the NAL unit length field
      // size minus one.
      data.skipBytes(21);
      // Only the low two bits count, so the length field is 1 to 4 bytes once 1 is added.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays = data.readUnsignedByte();
      int csdLength = 0;
      // The first pass only sizes the output buffer. The position is restored afterwards so the
      // second pass walks the same arrays.
      int csdStartPosition = data.getPosition();
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBytes(1);
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          // For example, units of 20 and 8 bytes need 4 + 20 + 4 + 8 = 36 bytes.
          csdLength += 4 + nalUnitLength; // Start code and NAL unit.
          data.skipBytes(nalUnitLength);
        }
      }

      data.setPosition(csdStartPosition);
      byte[] buffer = new byte[csdLength];
      int bufferPosition = 0;

      // -1 and a null codecs string remain when no unit of type 33 is present.
      int width = -1;
      int height = -1;

      int cropLeft = -1;
      int cropTop = -1;
      int cropRight = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;

      for (int i = 0; i < numberOfArrays; i++) {
        // The low six bits of the array's first byte give the NAL unit type. The first pass skips
        // this byte whole.
        int nalUnitType = data.readUnsignedByte() & 0x3F;
        int numberOfNalUnits = data.readUnsignedShort();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedShort();
          System.arraycopy(NalUnits.START_CODE, 0, buffer, bufferPosition, NalUnits.START_CODE.length);
          bufferPosition += NalUnits.START_CODE.length;
          System.arraycopy(data.getData(), data.getPosition(), buffer, bufferPosition, nalUnitLength);
          // Only the first sequence parameter set unit is parsed.
          if (nalUnitType == 33 && j == 0) {
            // Parses the copy already in the buffer, just after its start code.
            NalUnits.SpsData frameHeader =
                NalUnits.parseH265Sps(buffer, bufferPosition, bufferPosition + nalUnitLength);
            width = frameHeader.width;
            height = frameHeader.height;
            cropLeft = frameHeader.cropLeft;
            cropTop = frameHeader.cropTop;
            cropRight = frameHeader.cropRight;
            pixelWidthHeightRatio = frameHeader.pixelWidthHeightRatio;
            codecs =
                CodecStrings.buildHevcCodecString(
                    frameHeader.generalProfileSpace,
                    frameHeader.generalTierFlag,
                    frameHeader.generalProfileIdc,
                    frameHeader.generalProfileCompatibilityFlags,
                    frameHeader.constraintBytes,
                    frameHeader.generalLevelIdc);
          }
          bufferPosition += nalUnitLength;
          data.skipBytes(nalUnitLength);
        }
      }

      // Empty when there are no NAL units. Otherwise one buffer holds every unit, each preceded by
      // a start code.
      List initializationData =
          csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
      return new HevcConfig(
          initializationData,
          lengthSizeMinusOne + 1,
          width,
          height,
          cropLeft,
          cropTop,
          cropRight,
          pixelWidthHeightRatio,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      // Truncated or overlong lengths surface as out-of-bounds reads or copies and are reported as
      // a malformed container.
      throw ParserException.createForMalformedContainer("Error parsing HEVC config", e);
    }
  }
}
