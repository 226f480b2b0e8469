/*
 * Splits an incoming byte stream into audio frames and writes each frame to one track output.
 * consumeFormat runs a three-state loop. findSyncWord scans for the start of a header, and
 * fillBuffer gathers the fixed-size header. parseHeader then reads the format, frame size and
 * duration from it, and the rest of the frame is copied straight from the source. bindOutput must
 * run first, because consumeFormat checks trackOutput and parseHeader uses trackId; outputSample
 * supplies the starting timestamp, and finish resets the scan state.
 */
package unnamed;

import com.google.android.exoplayer2.m;

public final class AdtsReader implements TrackSink {

  private static final int STATE_FINDING_SAMPLE = 0;
  private static final int STATE_READING_HEADER = 1;
  private static final int STATE_READING_SAMPLE = 2;

  private static final int HEADER_SIZE = 18;

  /**
   * Sentinel meaning no timestamp: outputSample ignores it, and consumeFormat writes no sample
   * metadata while timeUs holds it.
   */
  private static final long TIME_UNSET = -9223372036854775807L;
  private static final int BUFFER_FLAG_KEY_FRAME = 1;
  private static final int TRACK_TYPE_AUDIO = 1;

  public final ParsableByteArray frameBuffer;
  public String trackId;

  public TrackOutput2 trackOutput;
  public m format;

  public int state;

  /**
   * Total byte count of the current frame as read from its header, header bytes included, since
   * bytesFilled is not reset between the header and sample states.
   */
  public int frameSize;

  public long frameDurationUs;
  /**
   * Bytes of the current frame handled so far; shared by the sync, header and sample states.
   */
  public int bytesFilled;
  /**
   * The last four source bytes, packed big-endian; each shift drops the oldest byte off the top.
   */
  public int syncWord;

  public final String language;

  public long timeUs;

  public AdtsReader(String language) {
    frameBuffer = new ParsableByteArray(new byte[HEADER_SIZE]);
    state = STATE_FINDING_SAMPLE;
    timeUs = TIME_UNSET;
    this.language = language;
  }

  private boolean fillBuffer(ParsableByteArray source, byte[] buffer, int size) {
    // Copies as much as the source has, up to the header bytes still missing, so a header split
    // across calls resumes where it stopped; returns true only once size bytes are present.
    int bytesToRead = Math.min(source.bytesLeft(), size - bytesFilled);
    source.readBytes(buffer, bytesFilled, bytesToRead);
    bytesFilled += bytesToRead;
    return bytesFilled == size;
  }

  private void parseHeader() {
    byte[] frameBufferData = frameBuffer.getData();
    // The format is parsed and sent to the output once, from the first frame's header; later
    // headers only update frameSize and frameDurationUs.
    if (format == null) {
      m format = AudioHeaderUtil.parseFormat(frameBufferData, trackId, language, null);
      this.format = format;
      trackOutput.format(format);
    }
    frameSize = AudioHeaderUtil.getFrameSize(frameBufferData);
    // The product is computed in long before dividing by the format's D field; for example 1024
    // samples with D = 48000 gives 1024000000 / 48000 = 21333 microseconds.
    frameDurationUs = (int) (AudioHeaderUtil.parseSampleCount(frameBufferData) * 1000000L / format.D);
  }

  private boolean findSyncWord(ParsableByteArray source) {
    while (source.bytesLeft() > 0) {
      syncWord <<= 8;
      syncWord |= source.readUnsignedByte();
      if (AudioHeaderUtil.isSyncWord(syncWord)) {
        byte[] frameBufferData = frameBuffer.getData();
        // On a match the four sync bytes go to the front of frameBuffer and bytesFilled becomes 4,
        // so the header read continues right after them.
        frameBufferData[0] = (byte) ((syncWord >> 24) & 0xFF);
        frameBufferData[1] = (byte) ((syncWord >> 16) & 0xFF);
        frameBufferData[2] = (byte) ((syncWord >> 8) & 0xFF);
        frameBufferData[3] = (byte) (syncWord & 0xFF);
        bytesFilled = 4;
        // Clearing the accumulator keeps the same bytes from matching again when the next search
        // starts.
        syncWord = 0;
        return true;
      }
    }
    return false;
  }

  @Override
  public void finish() {
    state = STATE_FINDING_SAMPLE;
    bytesFilled = 0;
    syncWord = 0;
    timeUs = TIME_UNSET;
  }

  @Override
  public void outputSample(long sampleTimeUs, int flags) {
    if (sampleTimeUs != TIME_UNSET) {
      timeUs = sampleTimeUs;
    }
  }

  @Override
  public void consumeFormat(ParsableByteArray source) {
    Checks.checkStateNotNull(trackOutput);

    while (source.bytesLeft() > 0) {
      switch (state) {
        case STATE_FINDING_SAMPLE:
          if (findSyncWord(source)) {
            state = STATE_READING_HEADER;
          }
          break;
        case STATE_READING_HEADER:
          if (fillBuffer(source, frameBuffer.getData(), HEADER_SIZE)) {
            parseHeader();
            // Rewinds the read position so the header is passed from index 0, wherever an earlier
            // frame left the position.
            frameBuffer.setPosition(0);
            trackOutput.sampleData(frameBuffer, HEADER_SIZE);
            state = STATE_READING_SAMPLE;
          }
          break;
        case STATE_READING_SAMPLE:
          // bytesFilled still counts the header, so with frameSize 400 and an 18-byte header this
          // passes 382 more bytes, possibly over several calls.
          int bytesToRead = Math.min(source.bytesLeft(), frameSize - bytesFilled);
          trackOutput.sampleData(source, bytesToRead);
          bytesFilled += bytesToRead;
          if (bytesFilled == frameSize) {
            // Frames completed before any timestamp arrives are written without metadata; each
            // frame that gets metadata advances timeUs by one frame duration.
            if (timeUs != TIME_UNSET) {
              trackOutput.sampleMetadata(timeUs, BUFFER_FLAG_KEY_FRAME, frameSize, 0, null);
              timeUs += frameDurationUs;
            }
            state = STATE_FINDING_SAMPLE;
          }
          break;
        default:
          // Never happens.
          StateErrors.fail();
          return;
      }
    }
  }

  @Override
  public void flush() {}

  @Override
  public void bindOutput(FrameSink output, TrackIdGenerator.TrackIdGeneratorInfo idInfo) {
    // A new id is generated before the format id and track id are read from idInfo, and the output
    // is requested as an audio track.
    idInfo.generateNewId();
    trackId = idInfo.getFormatId();
    trackOutput = output.obtainSurface(idInfo.getTrackId(), TRACK_TYPE_AUDIO);
  }
}
