/*
 * Turns a byte stream of LATM-framed AAC audio into samples. consume runs a four-state machine: it
 * finds the sync header, reads a 13-bit frame length, buffers that many bytes and passes the whole
 * frame to parseAudioMuxElement. That method parses a stream mux config when one is present,
 * publishes a changed Format, and writes the payload to trackOutput stamped with timeUs.
 * packetStarted sets timeUs and each sample advances it. sampleBuffer and bitReader share one byte
 * array, so bytes written through one are read through the other. createTracks must run before
 * consume; finish resets sync and timing but keeps the last format.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.ParserException;

import java.util.Collections;

public final class AacAudioReader implements StreamParser {
    public long sampleDurationUs;
    /**
     * Time for the next sample; the sentinel means unset, and outputSample's state check fails
     * while it holds.
     */
    public long timeUs;
    public SampleWriter trackOutput;
    public String language = null;
    /**
     * 0 seeks the first sync byte, 1 checks the second header byte, 2 reads the length byte, 3
     * collects the frame.
     */
    public int readState = 0;
    public final ParsableByteArray2 sampleBuffer = new ParsableByteArray2(1024);
    public final ParsableBitArray2 bitReader = new ParsableBitArray2(sampleBuffer.getData());
    public Format format;
    /**
     * Frame bytes gathered so far, so a frame can span several consume calls.
     */
    public int bytesRead;
    public int frameSize;
    public int lastHeaderByte;
    public boolean audioMuxHeaderRead;
    public int audioMuxVersionA;
    public int numSubFrames;
    public int frameLengthType;
    public boolean otherDataPresent;
    public long otherDataLenBits;
    public int sampleRate;
    public int channelCount;
    public String codecs;
    public final String trackId;
    public final int trackIndex;
    public final String rawLanguage;

    public AacAudioReader(String trackId, int trackIndex, String rawLanguage) {
        this.trackId = trackId;
        this.trackIndex = trackIndex;
        this.rawLanguage = rawLanguage;
        // no time known yet
        timeUs = -9223372036854775807L;
    }

    @Override
    public void finish() {
        readState = 0;
        timeUs = -9223372036854775807L;
        audioMuxHeaderRead = false;
    }

    @Override
    public void consume(ParsableByteArray2 data) throws ParserException {
        // trackOutput is set only by createTracks, which must therefore run first.
        Assertions2.checkStateNotNull(trackOutput);
        while (data.bytesLeft() > 0) {
            int readState = this.readState;
            if (readState == 0) {
                // 0x56 is the first sync byte
                if (data.readUnsignedByte() == 86) {
                    this.readState = 1;
                }
            } else if (readState == 1) {
                int headerByte = data.readUnsignedByte();
                // The top three bits (224 is 11100000 in binary) must all be set. A repeated 0x56
                // stays in state 1 as a possible new sync, and any other byte restarts the search.
                if ((headerByte & 224) == 224) {
                    lastHeaderByte = headerByte;
                    this.readState = 2;
                } else if (headerByte != 86) {
                    this.readState = 0;
                }
            } else if (readState == 2) {
                // Masking with -225 (~224) keeps the low five bits, placed above the next byte:
                // header 0xE1 then 0x10 gives 1 << 8 | 16 = 272 bytes.
                frameSize = (lastHeaderByte & (-225)) << 8 | data.readUnsignedByte();
                if (frameSize > sampleBuffer.getData().length) {
                    ensureBufferCapacity(frameSize);
                }
                bytesRead = 0;
                this.readState = 3;
            } else if (readState != 3) {
                StateErrors.throwIllegalState();
                return;
            } else {
                // Takes only what this call holds and what the frame still needs; leftover data
                // loops back through state 0.
                int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                data.readBytes(bitReader.data, bytesRead, bytesToRead);
                bytesRead += bytesToRead;
                if (bytesRead == frameSize) {
                    bitReader.setPosition(0);
                    parseAudioMuxElement(bitReader);
                    this.readState = 0;
                }
            }
        }
    }

    @Override
    public void packetStarted(long pesTimeUs, int flags) {
        timeUs = pesTimeUs;
    }

    @Override
    public void packetFinished(boolean endOfInput) {
    }

    @Override
    public void createTracks(ExtractorOutput2 extractorOutput, ChunkSource.Callback idGenerator) {
        idGenerator.generateNewId();
        trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
        language = idGenerator.getFormatId();
    }

    public final void parseAudioMuxElement(ParsableBitArray2 bitReader) throws ParserException {
        // A clear bit means a config follows in this frame; a set bit reuses the last one, and the
        // frame is skipped if none has been read yet.
        if (!bitReader.readBit()) {
            audioMuxHeaderRead = true;
            parseStreamMuxConfig(bitReader);
        } else if (!audioMuxHeaderRead) {
            return;
        }
        // Only mux version 0 with a single subframe is handled; anything else throws.
        if (audioMuxVersionA != 0) {
            throw ParserException.a(null, null);
        }
        if (numSubFrames != 0) {
            throw ParserException.a(null, null);
        }
        outputSample(bitReader, readPayloadLengthInfo(bitReader));
        if (otherDataPresent) {
            bitReader.skipBits((int) otherDataLenBits);
        }
    }

    /**
     * Returns the config's length in bits, taken from the drop in bitsLeft, and stores its codecs,
     * sample rate and channel count.
     */
    public final int parseStreamMuxConfigBits(ParsableBitArray2 bitReader) throws ParserException {
        int initialPosition = bitReader.bitsLeft();
        AacConfigParser.Config config = AacConfigParser.parseAudioSpecificConfig(bitReader, true);
        codecs = config.codecs;
        sampleRate = config.sampleRateHz;
        channelCount = config.channelCount;
        return initialPosition - bitReader.bitsLeft();
    }

    public final void readFrameLengthType(ParsableBitArray2 bitReader) {
        frameLengthType = bitReader.readBits(3);
        // Skips the field after the type: 8 bits for 0, 9 for 1, 6 for 3 to 5, and 1 for 6 and 7;
        // a type of 2 reaches the illegal-state path.
        switch (frameLengthType) {
            case 0:
                bitReader.skipBits(8);
                return;
            case 1:
                bitReader.skipBits(9);
                return;
            default:
                switch (frameLengthType) {
                    case 3:
                    case 4:
                    case 5:
                        bitReader.skipBits(6);
                        return;
                    case 6:
                    case 7:
                        bitReader.skipBits(1);
                        return;
                    default:
                        StateErrors.throwIllegalState();
                        return;
                }
        }
    }

    public final int readPayloadLengthInfo(ParsableBitArray2 bitReader) throws ParserException {
        if (frameLengthType != 0) {
            throw ParserException.a(null, null);
        }
        int firstHeaderByte;
        int header = 0;
        // Bytes are summed while each one is 255: 255, 255, 10 gives 520.
        do {
            firstHeaderByte = bitReader.readBits(8);
            header += firstHeaderByte;
        } while (firstHeaderByte == 255);
        return header;
    }

    public final void outputSample(ParsableBitArray2 bitReader, int sampleSize) {
        int bytePos = bitReader.getPosition();
        // On a byte boundary the payload already sits in the shared array, so pointing
        // sampleBuffer at it is enough; otherwise its bits are copied to the array's start.
        if ((bytePos & 7) == 0) {
            sampleBuffer.setPosition(bytePos >> 3);
        } else {
            bitReader.readBitsToArray(sampleBuffer.getData(), 0, sampleSize * 8);
            sampleBuffer.setPosition(0);
        }
        trackOutput.sampleData(sampleBuffer, sampleSize);
        Assertions2.checkState(timeUs != -9223372036854775807L);
        trackOutput.sampleMetadata(timeUs, 1, sampleSize, 0, null);
        timeUs += sampleDurationUs;
    }

    public final void parseStreamMuxConfig(ParsableBitArray2 bitReader) throws ParserException {
        int version = bitReader.readBits(1);
        int ascExtraBytes = version == 1 ? bitReader.readBits(1) : 0;
        audioMuxVersionA = ascExtraBytes;
        if (ascExtraBytes != 0) {
            throw ParserException.a(null, null);
        }
        if (version == 1) {
            readLatmValue(bitReader);
        }
        if (!bitReader.readBit()) {
            throw ParserException.a(null, null);
        }
        numSubFrames = bitReader.readBits(6);
        int numProgram = bitReader.readBits(4);
        int numLayer = bitReader.readBits(3);
        if (numProgram != 0 || numLayer != 0) {
            throw ParserException.a(null, null);
        }
        if (version == 0) {
            // Parses once to learn the config's bit size, rewinds, then copies those bits into
            // initData rounded up to whole bytes: 13 bits need (13 + 7) / 8 = 2 bytes.
            int ascStartPos = bitReader.getPosition();
            int ascBitSize = parseStreamMuxConfigBits(bitReader);
            bitReader.setPosition(ascStartPos);
            byte[] initData = new byte[(ascBitSize + 7) / 8];
            bitReader.readBitsToArray(initData, 0, ascBitSize);
            Format format = new Format.Builder().j0(language).W(rawLanguage).y0("audio/mp4a-latm").U(codecs).T(channelCount).z0(sampleRate).k0(Collections.singletonList(initData)).n0(trackId).w0(trackIndex).build();
            // Only a changed format replaces the stored one, resets sampleDurationUs and reaches
            // trackOutput.
            if (!format.equals(this.format)) {
                this.format = format;
                sampleDurationUs = 1024000000L / format.H;
                trackOutput.format(format);
            }
        } else {
            // Java evaluates left to right, so the stated length is read before the config is
            // parsed, and only the unparsed rest is skipped.
            bitReader.skipBits((int) readLatmValue(bitReader) - parseStreamMuxConfigBits(bitReader));
        }
        readFrameLengthType(bitReader);
        otherDataPresent = bitReader.readBit();
        otherDataLenBits = 0L;
        if (otherDataPresent) {
            if (version == 1) {
                otherDataLenBits = readLatmValue(bitReader);
            } else {
                boolean otherDataLenEsc;
                // Escape 1 with 0x01, then escape 0 with 0x20, gives (1 << 8) + 32 = 288 bits.
                do {
                    otherDataLenEsc = bitReader.readBit();
                    otherDataLenBits = (otherDataLenBits << 8) + bitReader.readBits(8);
                } while (otherDataLenEsc);
            }
        }
        if (bitReader.readBit()) {
            bitReader.skipBits(8);
        }
    }

    public final void ensureBufferCapacity(int capacity) {
        sampleBuffer.reset(capacity);
        bitReader.reset(sampleBuffer.getData());
    }

    public static long readLatmValue(ParsableBitArray2 bitReader) {
        // Two bits give the byte count minus one: a prefix of 1 reads 16 bits.
        return bitReader.readBits((bitReader.readBits(2) + 1) * 8);
    }
}
