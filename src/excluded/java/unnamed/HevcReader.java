package unnamed;

import androidx.media3.common.Format;

import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parses a HEVC byte stream and extracts video samples.
 */
public final class HevcReader implements StreamParser {

  public final CaptionTrackOutput outputSink;

  public final String language;

  /**
   * Three flags carried across consume calls so findNalStart can match a start code split between
   * two chunks; finish clears them.
   */
  public final boolean[] prefixFlags;

  /**
   * Buffers keyed by HEVC NAL unit type: 32 VPS, 33 SPS, 34 PPS, 39 prefix SEI, 40 suffix SEI.
   */
  public final NalBuffer vpsBuffer;
  public final NalBuffer spsBuffer;
  public final NalBuffer ppsBuffer;
  public final NalBuffer prefixSeiBuffer;
  public final NalBuffer suffixSeiBuffer;

  public String trackId;
  public SampleWriter trackOutput;
  public SampleState sampleState;

  public boolean formatWritten;

  /**
   * Running count of every byte passed to consume since the last finish; all stream positions
   * below are offsets in this count.
   */
  public long totalBytes;

  public final ParsableByteArray2 seiScratch;

  /*
   * Creates a new reader for HEVC elementary streams.
   *
   * @param outputSink The {@link CaptionTrackOutput} to output caption data to.
   * @param language Language for the output format.
   */
  public HevcReader(CaptionTrackOutput outputSink, String language) {
    this.outputSink = outputSink;
    this.language = language;
    prefixFlags = new boolean[3];
    vpsBuffer = new NalBuffer(32, 128);
    spsBuffer = new NalBuffer(33, 128);
    ppsBuffer = new NalBuffer(34, 128);
    prefixSeiBuffer = new NalBuffer(39, 128);
    suffixSeiBuffer = new NalBuffer(40, 128);
    // Starts at the unset-time value (Long.MIN_VALUE + 1) until endTrack supplies a timestamp;
    // outputSample writes nothing while the previous picture time still equals it.
    pendingTimeUs = -9223372036854775807L;
    seiScratch = new ParsableByteArray2();
  }

  /**
   * Asserts that outputs have been initialized.
   */
  private void checkOutputs() {
    Intrinsics.checkNotNull(trackOutput);
    Throwables.checkNotNull(sampleState);
  }

  /**
   * Handles the end of the previous NAL unit: finishes the pending sample, builds the format once
   * the parameter sets are complete and outputs completed SEI units.
   *
   * @param position Position of the NAL unit in the stream.
   * @param bytesWritten Number of bytes written so far for this NAL unit.
   * @param bytesWrittenPastPosition Number of bytes of the start code that were consumed earlier.
   * @param pendingTimeUs Pending timestamp for the upcoming sample.
   */
  private void emitPrefixData(long position, int bytesWritten, int bytesWrittenPastPosition,
                               long pendingTimeUs) {
    // Let the sample state finish the previous sample.
    sampleState.onSampleEnd(position, bytesWritten, formatWritten);

    // If the format has not been written, update the buffers and create it once buffers are full.
    if (!formatWritten) {
      // Parameter-set buffers are fed only until the format is written, so later VPS, SPS or PPS
      // units never change it.
      vpsBuffer.onType(bytesWrittenPastPosition);
      spsBuffer.onType(bytesWrittenPastPosition);
      ppsBuffer.onType(bytesWrittenPastPosition);
      // The format is built once, and only after all three parameter sets are complete.
      if (vpsBuffer.isFull() && spsBuffer.isFull() && ppsBuffer.isFull()) {
        Format format =
            buildFormat(trackId, vpsBuffer, spsBuffer, ppsBuffer, language);
        trackOutput.setFormat(format);
        Checks.checkArgument(format.q != -1);
        outputSink.discardTo(format.q);
        formatWritten = true;
      }
    }

    if (prefixSeiBuffer.onType(bytesWrittenPastPosition)) {
      int unescapedLength =
          NalUtils.getTrimmedLength(prefixSeiBuffer.data, prefixSeiBuffer.length);
      // seiScratch is shared by both SEI buffers and is reset to each buffer's data before use, so
      // nothing carries over between them.
      seiScratch.reset(prefixSeiBuffer.data, unescapedLength);
      // Skips the 3-byte start code and the 2-byte NAL header, so the caption sink receives the
      // SEI payload.
      seiScratch.skipBytes(5);
      outputSink.queueSample(pendingTimeUs, seiScratch);
    }
    if (suffixSeiBuffer.onType(bytesWrittenPastPosition)) {
      int unescapedLength =
          NalUtils.getTrimmedLength(suffixSeiBuffer.data, suffixSeiBuffer.length);
      seiScratch.reset(suffixSeiBuffer.data, unescapedLength);
      seiScratch.skipBytes(5);
      outputSink.queueSample(pendingTimeUs, seiScratch);
    }
  }

  /**
   * Appends data to the active NAL units.
   *
   * @param dataArray ByteArray containing data.
   * @param offset Start of data to process.
   * @param limit First byte not to process.
   */
  private void appendData(byte[] dataArray, int offset, int limit) {
    // The sample state sees every byte so it can read the first slice byte. SEI buffers are always
    // fed, parameter-set buffers only before the format exists.
    sampleState.consumeSlice(dataArray, offset, limit);
    if (!formatWritten) {
      vpsBuffer.append(dataArray, offset, limit);
      spsBuffer.append(dataArray, offset, limit);
      ppsBuffer.append(dataArray, offset, limit);
    }
    prefixSeiBuffer.append(dataArray, offset, limit);
    suffixSeiBuffer.append(dataArray, offset, limit);
  }

  public static Format buildFormat(
      String trackId,
      NalBuffer vps,
      NalBuffer sps,
      NalBuffer pps,
      String language) {
    // Build codec private data for the Format (VPS, SPS and PPS).
    byte[] codecPrivateData = new byte[vps.length + sps.length + pps.length];
    // Order is VPS, SPS, PPS. For example, lengths 24, 40 and 10 put the SPS at 24 and the PPS at
    // 64, 74 bytes in all.
    System.arraycopy(vps.data, 0, codecPrivateData, 0, vps.length);
    System.arraycopy(sps.data, 0, codecPrivateData, vps.length, sps.length);
    System.arraycopy(pps.data, 0, codecPrivateData, vps.length + sps.length, pps.length);

    // Parsing starts at index 3, past the start code at the head of the buffer.
    NalUtils.SpsInfo spsInfo = NalUtils.parseSps(sps.data, 3, sps.length, null);
    NalUtils.ProfileTierLevel profileTierLevel = spsInfo.profileTierLevel;
    // Null when the SPS yields no profile-tier-level.
    String codecs =
        profileTierLevel != null
            ? CodecStrings.buildCodecs(profileTierLevel.profileSpace, profileTierLevel.tierFlag, profileTierLevel.profileIdc, profileTierLevel.compatibilityFlags, profileTierLevel.constraintFlags, profileTierLevel.levelIdc)
            : null;

    // All three parameter sets go in as one initialization entry. The sub-layer count is
    // maxSubLayersMinus1 + 1, so 0 gives 1.
    return new Format.Builder()
        .j0(trackId)
        .W(language)
        .y0("video/hevc")
        .U(codecs)
        .F0(spsInfo.width)
        .h0(spsInfo.height)
        .b0(spsInfo.pixelWidthRatio)
        .a0(spsInfo.pixelHeightRatio)
        .V(
            new VideoColorInfo.Builder()
                .setDisplayMaxLuminance(spsInfo.displayMaxLuminance)
                .setDisplayMinLuminance(spsInfo.displayMinLuminance)
                .setMaxContentLightLevel(spsInfo.maxContentLightLevel)
                .setCropLeft(spsInfo.cropLeft)
                .setCropRight(spsInfo.cropRight)
                .build())
        .u0(spsInfo.chromaFormat)
        .p0(spsInfo.bitDepth)
        .q0(spsInfo.maxSubLayersMinus1 + 1)
        .k0(Collections.singletonList(codecPrivateData))
        .P();
  }

  @Override
  public void finish() {
    // formatWritten, trackId and trackOutput are left as they are, so an already written format is
    // not built again. sampleState is null if initialize never ran.
    totalBytes = 0;
    pendingTimeUs = -9223372036854775807L;
    NalUtils.clearPrefixFlags(prefixFlags);
    vpsBuffer.reset();
    spsBuffer.reset();
    ppsBuffer.reset();
    prefixSeiBuffer.reset();
    suffixSeiBuffer.reset();
    outputSink.release();
    if (sampleState != null) {
      sampleState.reset();
    }
  }

  @Override
  public void consume(ParsableByteArray2 data) {
    checkOutputs();
    while (data.bytesLeft() > 0) {
      int offset = data.position();
      int limit = data.limit();
      byte[] dataArray = data.data();
      // Append the data to the buffer.
      totalBytes += data.bytesLeft();
      trackOutput.appendBytes(data, data.bytesLeft());
      // Scan the appended data, processing NAL units as they are encountered
      while (offset < limit) {
        // Returns limit when no start code is found in this chunk.
        int nalUnitOffset = NalUtils.findNalStart(dataArray, offset, limit, prefixFlags);
        if (nalUnitOffset == limit) {
          // We've scanned to the end of the data without finding the start of another NAL unit.
          appendData(dataArray, offset, limit);
          return;
        }

        // We've seen the start of a NAL unit of the following type.
        int nalUnitType = NalUtils.getNalType(dataArray, nalUnitOffset);

        int prefixLen = 3;
        // Only a zero byte inside this chunk extends the start code to four bytes.
        if (nalUnitOffset > 0 && dataArray[nalUnitOffset - 1] == 0) {
          // Four-byte start code: the NAL unit begins one byte earlier.
          nalUnitOffset--;
          prefixLen = 4;
        }
        // This is the number of bytes from the current offset to the start of the next NAL unit.
        // It may be negative if the NAL unit started in the previously consumed data.
        int lengthToNalUnit = nalUnitOffset - offset;
        if (lengthToNalUnit > 0) {
          appendData(dataArray, offset, nalUnitOffset);
        }

        // Bytes from the start of the new NAL unit to the end of the data.
        int bytesWritten = limit - nalUnitOffset;
        // The exact end position (offset in the overall byte stream) of the NAL unit
        long nalUnitEndPosition = totalBytes - bytesWritten;

        // Handle the end of the previous NAL unit, and start the new one.
        int bytesWrittenPastPosition = lengthToNalUnit < 0 ? -lengthToNalUnit : 0;
        // The previous unit is closed before the new type is announced. The buffers and sample
        // state must see its end first.
        emitPrefixData(nalUnitEndPosition, bytesWritten, bytesWrittenPastPosition, pendingTimeUs);
        writeSample(nalUnitEndPosition, bytesWritten, nalUnitType, pendingTimeUs);
        // The next scan starts at the 2-byte NAL header, which consumeSlice reads past with its
        // offset + 2.
        offset = nalUnitOffset + prefixLen;
      }
    }
  }

  public long pendingTimeUs;

  @Override
  public void endTrack(long pesTimeUs, int elementaryStreamFlags) {
    // Only the timestamp is kept; it applies to every NAL unit started after this call.
    pendingTimeUs = pesTimeUs;
  }

  @Override
  public void setEndOfStream(boolean isEndOfStream) {
    checkOutputs();
    if (isEndOfStream) {
      // The sink is flushed before the final unit is closed.
      outputSink.flush();
      // Handle the end of the previous NAL unit, and start the new one.
      emitPrefixData(totalBytes, 0, 0, pendingTimeUs);
      // Type 48 is neither prefix, suffix, keyframe nor slice type. It only writes the pending
      // sample and starts nothing new.
      writeSample(totalBytes, 0, 48 /* nalUnitType */, pendingTimeUs);
    }
  }

  @Override
  public void initialize(
      ExtractorOutput2 output, PayloadReader.Callback callback) {
    // A new id must exist before getTrackId is read.
    callback.generateNewId();
    trackId = callback.getTrackId();
    trackOutput = output.track(callback.getTrackIndex(), 2);
    sampleState = new SampleState(trackOutput);
    outputSink.initTracks(output, callback);
  }

  /**
   * Starts a new NAL unit of the given type in the sample state and the NAL buffers.
   *
   * @param startNalUnitPos Position in the overall byte stream of the NAL unit being read.
   * @param headerBytes Number of bytes from the start of the NAL unit to the end of the data.
   * @param nalUnitType The type of the NAL unit.
   * @param pendingTimeUs Pending timestamp for the upcoming sample.
   */
  public final void writeSample(
      long startNalUnitPos,
      int headerBytes,
      int nalUnitType,
      long pendingTimeUs) {
    // Each buffer is told the new unit type; parameter-set buffers only while the format is
    // unwritten.
    sampleState.onPictureStart(
        startNalUnitPos, headerBytes, nalUnitType, pendingTimeUs, formatWritten);

    if (!formatWritten) {
      vpsBuffer.trimTo(nalUnitType);
      spsBuffer.trimTo(nalUnitType);
      ppsBuffer.trimTo(nalUnitType);
    }
    prefixSeiBuffer.trimTo(nalUnitType);
    suffixSeiBuffer.trimTo(nalUnitType);
  }

/**
 * Holds video sample state and writes samples via a {@link SampleWriter}.
 */
public static final class SampleState {

  public final SampleWriter trackOutput;
  public boolean awaitingFirstByte;
  public boolean firstSliceInPic;
  public boolean firstCandidate;
  public boolean hasPendingSample;
  public boolean previousKeyframe;
  public boolean isKeyframe;
  public boolean seenIrap;

  /**
   * Bytes of the current NAL unit already seen while its first slice byte has not arrived.
   */
  public int payloadOffset;

  /**
   * sampleTimeUs and previousTimeUs hold stream byte positions set from position; pictureTimeUs
   * holds timestamps.
   */
  public long sampleTimeUs;
  public long pictureTimeUs;
  public long previousTimeUs;
  public long previousPictureTimeUs;

  /**
   * Initializes the state with a destination for sample data.
   *
   * @param trackOutput The underlying {@link SampleWriter}.
   */
  public SampleState(SampleWriter trackOutput) {
    this.trackOutput = trackOutput;
  }

  /**
   * Called at the end of a NAL unit. Writes the previous sample to the underlying
   * {@link SampleWriter} when a new picture begins.
   *
   * @param absolutePosition The absolute position in bytes of the current NAL unit start code.
   * @param bytesWritten The number of bytes written past the end of the NAL unit.
   * @param readyForSample Whether the format is known for this stream.
   */
  public void onSampleEnd(long absolutePosition, int bytesWritten, boolean readyForSample) {
    // A first slice after a prefix-type unit keeps the pending sample open and only carries the
    // keyframe flag forward.
    if (seenIrap && firstSliceInPic) {
      previousKeyframe = isKeyframe;
      seenIrap = false;
    } else if (firstCandidate || firstSliceInPic) {
      // If this is the first slice or we're in-between sample (so we need to write a trailing) mark
      // there is a new sample to be written.
      if (readyForSample && hasPendingSample) {
        // The sample offset is the distance from the current unit start to this end, plus the
        // bytes written past it.
        outputSample((int) (absolutePosition - sampleTimeUs) + bytesWritten);
      }
      previousTimeUs = sampleTimeUs;
      previousPictureTimeUs = pictureTimeUs;
      previousKeyframe = isKeyframe;
      hasPendingSample = true;
    }
  }

  /**
   * Writes the previous sample to the parent {@link SampleWriter}.
   *
   * @param nextBytes The number of bytes written after the start of the next sample.
   */
  public final void outputSample(int nextBytes) {
    // Nothing is written before any picture time is known, or when the sample would be zero bytes
    // long. Size is the byte distance between the two unit starts.
    if (previousPictureTimeUs != -9223372036854775807L && sampleTimeUs != previousTimeUs) {
      trackOutput.writeSampleMetadata(
          previousPictureTimeUs,
          previousKeyframe ? 1 : 0,
          (int) (sampleTimeUs - previousTimeUs),
          nextBytes,
          null);
    }
  }

  /**
   * Called on consuming a data slice. Determines whether this is the first slice in the current
   * picture.
   *
   * @param data ByteArray containing the slice.
   * @param offset Start of the slice in {@code data}.
   * @param end End of the slice in {@code data}.
   */
  public void consumeSlice(byte[] data, int offset, int end) {
    if (awaitingFirstByte) {
      // Index offset + 2 skips the 2-byte NAL header. For example, if 1 byte came in an earlier
      // chunk, payloadOffset is 1 and the byte is at offset + 1.
      final int firstByteInSliceOffset = offset + 2 - payloadOffset;
      if (firstByteInSliceOffset < end) {
        // The top bit is first_slice_segment_in_pic_flag of the HEVC slice header.
        firstSliceInPic = (data[firstByteInSliceOffset] & 0x80) != 0;
        awaitingFirstByte = false;
      } else {
        // The byte is still ahead; remember how much of the unit has passed.
        payloadOffset += end - offset;
      }
    }
  }

  /**
   * Should be called before next sample or picture start, clears internal state.
   */
  public void reset() {
    // Positions, timestamps and keyframe flags are left untouched.
    awaitingFirstByte = false;
    firstSliceInPic = false;
    firstCandidate = false;
    hasPendingSample = false;
    seenIrap = false;
  }

  /**
   * Called when a new NAL unit starts.
   *
   * @param position The position of the start of this NAL unit in bytes.
   * @param offset The offset of the start code from the beginning of the data.
   * @param nalUnitType The type of the NAL unit.
   * @param pendingTimeUs Pending timestamp for the upcoming sample.
   * @param readyForSample Whether the format is known for this stream.
   */
  public void onPictureStart(long position, int offset, int nalUnitType,
                              long pendingTimeUs,
                              boolean readyForSample) {
    firstSliceInPic = false;
    firstCandidate = false;
    pictureTimeUs = pendingTimeUs;
    payloadOffset = 0;
    sampleTimeUs = position;

    // Suffix types (slices and suffix SEI) never end the pending sample here.
    if (!isSuffixNalType(nalUnitType)) {
      // Within a run of prefix-type units the pending sample stays open.
      if (hasPendingSample && !seenIrap) {
        if (readyForSample) {
          outputSample(offset);
        }
        hasPendingSample = false;
      }
      if (isPrefixNalType(nalUnitType)) {
        // True only for the first prefix-type unit in a run.
        firstCandidate = !seenIrap;
        seenIrap = true;
      }
    }
    // 16 to 21 are the HEVC IRAP picture types (BLA, IDR, CRA).
    isKeyframe = nalUnitType >= 16 && nalUnitType <= 21;
    // Only slice types 0 to 9 and IRAP types carry a slice header to inspect.
    awaitingFirstByte = isKeyframe || nalUnitType <= 9;
  }

  /**
   * Returns whether the {@code nalUnitType} is one of the types 32 to 35 or 39.
   */
  public static boolean isPrefixNalType(int nalUnitType) {
    // Disjoint from isSuffixNalType; types 36 to 38 and above 40 match neither.
    return (32 <= nalUnitType && nalUnitType <= 35) || nalUnitType == 39;
  }

  /**
   * Returns whether the {@code nalUnitType} is below 32 or is 40.
   */
  public static boolean isSuffixNalType(int nalUnitType) {
    return nalUnitType < 32 || nalUnitType == 40;
  }
}

}
