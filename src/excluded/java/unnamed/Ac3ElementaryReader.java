/*
 * Splits an AC-3 style elementary byte stream into frames and writes each frame as one sample to a
 * track output. onRequestResult must run first to obtain the format id and the track output, and
 * onTimeUpdate supplies the timestamp of the next frame. onError consumes data with a three-state
 * machine: scan for the sync word, fill and parse a 128-byte header, then copy the rest of the
 * frame. Each finished frame moves timeUs forward by its duration, and onFinished resets the
 * machine and clears the time.
 */
package unnamed;

import java.util.Objects;

public final class Ac3ElementaryReader implements PlaybackListener5 {
   public final String language;
   public final String trackId;
   public final int channelIndex;
   public String formatId;
   public ivq trackOutput;
   /**
    * 0 scans for the sync word, 1 collects header bytes into headerBuffer, 2 copies the frame
    * body; the state survives between calls so a frame may span several payloads.
    */
   public int state;
   public final BitReader headerBits;
   /**
    * headerBuffer wraps the same 128-byte array as headerBits, so bytes read in through
    * headerBuffer are what the header parser sees.
    */
   public final EventPayload headerBuffer;
   public int bytesWritten;
   /**
    * True when the last scanned byte was 0x0B; kept across calls so a sync word split over two
    * payloads is still found.
    */
   public boolean foundSync;
   /**
    * -9223372036854775807L marks "no time set"; finishing a frame in that state fails checkState.
    */
   public long timeUs;
   public FormatInfo format;
   /**
    * Counts the whole frame, header included, because bytesWritten keeps counting from 128 into
    * state 2; for example a 768-byte frame leaves 640 body bytes to copy.
    */
   public int frameSize;
   public long frameDurationUs;

   public Ac3ElementaryReader(String trackId, int channelIndex, String language) {
      this.headerBits = new BitReader(new byte[128], 128);
      this.headerBuffer = new EventPayload(this.headerBits.data);
      this.state = 0;
      this.timeUs = -9223372036854775807L;
      this.trackId = trackId;
      this.channelIndex = channelIndex;
      this.language = language;
   }

   @Override
   public void onTimeUpdate(long timeUpdate, int mediaEndReason) {
       this.timeUs = timeUpdate;
   }

   @Override
   public void onRequestResult(bsq topFull, PrefixedIdGenerator track) {
       track.generateNewId2();
       this.formatId = track.getIdString();
       this.trackOutput = topFull.getTrackOutput(track.getId(), 1);
   }

   @Override
   public void onError(EventPayload payload) {
       // getClass serves as a null check, so data arriving before onRequestResult throws
       // NullPointerException.
       this.trackOutput.getClass();
       // Each case takes what it can from the payload; when the payload runs out mid-state, the
       // next call resumes in the same state.
       while(payload.bytesLeft() > 0) {
           boolean timeSet = true;
           int length;
           switch(this.state) {
               case 0:
                   // Scan for the sync word 0x0B 0x77.
                   while (payload.bytesLeft() > 0) {
                       // A byte of 0x0B here keeps foundSync true, so a sequence 0x0B 0x0B 0x77
                       // still syncs on the second 0x0B.
                       if (this.foundSync) {
                           int value = payload.readUnsignedByte();
                           if (value == 119) {
                               this.foundSync = false;
                               this.state = 1;
                               // The two sync bytes were already consumed from the payload, so
                               // they are put back at the front for the header parser.
                               this.headerBuffer.getData()[0] = 11;
                               this.headerBuffer.getData()[1] = 119;
                               this.bytesWritten = 2;
                               // Leaves only the scan loop; the outer loop then continues in state
                               // 1.
                               break;
                           }
                           this.foundSync = value == 11;
                           continue;
                       }

                       this.foundSync = payload.readUnsignedByte() == 11;
                   }

                   continue;
               case 1:
                   // Takes no more than the bytes still missing from the 128-byte header.
                   length = Math.min(payload.bytesLeft(), 128 - this.bytesWritten);
                   payload.readBytes(this.headerBuffer.getData(), this.bytesWritten, length);
                   this.bytesWritten += length;
                   if (this.bytesWritten == 128) {
                       this.headerBits.setPosition(0);
                       FrameHeader header = FrameHeaderParser.parseFrameHeader(this.headerBits);
                       // The format is rebuilt and sent to the track only when channel count,
                       // sample rate or MIME type changes.
                       if (this.format == null || header.channelCount != this.format.channelCount || header.sampleRate != this.format.sampleRate || !Objects.equals(header.mimeType, this.format.sampleMimeType)) {
                           FormatBuilder builder = new FormatBuilder();
                           builder.setId(this.formatId);
                           builder.setLanguage(this.language);
                           builder.setSampleMimeType(header.mimeType);
                           builder.setChannelCount(header.channelCount);
                           builder.setSampleRate(header.sampleRate);
                           builder.setTrackId(this.trackId);
                           builder.setChannelIndex(this.channelIndex);
                           builder.setPeakBitrate(header.bitrate);
                           // Average bitrate is set only for plain audio/ac3 headers.
                           if ("audio/ac3".equals(header.mimeType)) {
                              builder.setAverageBitrate(header.bitrate);
                           }

                           this.format = builder.build();
                           this.trackOutput.setFormat(this.format);
                       }

                       this.frameSize = header.frameSize;
                       // Multiplies before dividing, in long, to keep precision and avoid int
                       // overflow; 1536 samples at 48000 Hz gives 1536 * 1000000 / 48000 = 32000
                       // us.
                       this.frameDurationUs = (long)header.sampleCount * 1000000L / this.format.sampleRate;
                       this.headerBuffer.setPosition(0);
                       // The 128 header bytes begin the sample; bytesWritten stays at 128 so state
                       // 2 counts on toward frameSize.
                       this.trackOutput.writeSampleData(this.headerBuffer, 128);
                       this.state = 2;
                   }

                   continue;
               case 2:
                   // Copies straight from the payload, capped at what is left of the frame.
                   length = Math.min(payload.bytesLeft(), this.frameSize - this.bytesWritten);
                   this.trackOutput.writeSampleData(payload, length);
                   this.bytesWritten += length;
                   if (this.bytesWritten == this.frameSize) {
                       if (this.timeUs == -9223372036854775807L) {
                           timeSet = false;
                       }

                       Preconditions6.checkState(timeSet);
                       // Writes metadata for the whole frame at the current time; bytesWritten is
                       // reset to 2 when the next sync word is found.
                       this.trackOutput.writeSampleMetadata(this.timeUs, 1, this.frameSize, 0, null);
                       this.timeUs += this.frameDurationUs;
                       this.state = 0;
                   }
           }
       }

   }

   @Override
   public void onFinished() {
       // Drops any partial frame, so the next data starts with a sync scan and needs a new time.
       this.state = 0;
       this.bytesWritten = 0;
       this.foundSync = false;
       this.timeUs = -9223372036854775807L;
   }

   @Override
   public void onVisibilityChanged(boolean paused) {
   }
}
