/*
 * Reads an audio stream framed as LATM behind a sync layer and emits its samples as
 * audio/mp4a-latm. f must run before d because only f assigns trackOutput. d drives a four-state
 * byte machine until a whole frame sits in the array shared by sampleBuffer and bitReader.
 * parseAudioMuxElement then reads any new stream mux config and hands the payload to parsePayload.
 * a resets the machine and forgets the config, and c supplies the time that parsePayload advances.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.util.Collections;

public final class LatmReader implements ha7 {
    public yon trackOutput;
    public String codecs;
    public int sampleRate;
    public int frameLength;
    /**
     * The value -9223372036854775807L means the time is unknown; while it holds, parsePayload
     * writes sample data but no sample timing.
     */
    public long timeUs;
    public String language;
    public final rsf sampleBuffer;
    public final String sampleId;
    public final psf bitReader;
    public int audioMuxVersionA;
    public int numSubframes;
    public int channelCount;
    public boolean otherDataPresent;
    public boolean audioMuxSeen;
    public int audioObjectType;
    public long otherDataLenBits;
    public long frameDurationUs;
    public int state;
    public int header;
    public int bytesRead;
    public com.google.android.exoplayer2.m format;


    public LatmReader(String sampleId) {
        this.sampleId = sampleId;
        rsf parsableByteArray = new rsf(1024);
        this.sampleBuffer = parsableByteArray;
        this.bitReader = new psf(parsableByteArray.e());
        this.timeUs = -9223372036854775807L;
    }

    /**
     * Follows the LATM variable-length value layout: a two-bit field n, then a value of (n + 1) *
     * 8 bits, so n = 1 reads a 16-bit value.
     */
    public static long readPayloadLengthBits(psf bits) {
        return bits.h((bits.h(2) + 1) * 8);
    }

    @Override // unnamed.ha7
    public final void a() {
        // Clearing audioMuxSeen makes parseAudioMuxElement skip frames that reuse a config until a
        // new config arrives.
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.audioMuxSeen = false;
    }

    @Override // unnamed.ha7
    public final void c(long timeUs, int flags) {
        if (timeUs != -9223372036854775807L) {
            this.timeUs = timeUs;
        }
    }

    @Override // unnamed.ha7
    public final void d(rsf parsableByteArray) throws ParserException {
        am0.i(this.trackOutput);
        // Waits for the 0x56 sync byte and a 0xE0-prefixed length byte, then gathers one frame.
        while (parsableByteArray.a() > 0) {
            int state = this.state;
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            // Takes at most the bytes still missing from the frame, so a frame
                            // split across several calls fills in at offset bytesRead.
                            int min = Math.min(parsableByteArray.a(), this.frameLength - this.bytesRead);
                            parsableByteArray.l(this.bitReader.a, this.bytesRead, min);
                            int read = this.bytesRead + min;
                            this.bytesRead = read;
                            if (read == this.frameLength) {
                                this.bitReader.p(0);
                                parseAudioMuxElement(this.bitReader);
                                this.state = 0;
                            }
                        } else {
                            StateErrors.reportIllegalState();
                            return;
                        }
                    } else {
                        // Masking with -225 clears the bits of 224, and the remaining five bits
                        // become the high part of a 13-bit length: header 0xE1 and byte 0x10 give
                        // 0x110, that is 272 bytes.
                        this.frameLength = ((this.header & (-225)) << 8) | parsableByteArray.H();
                        if (this.frameLength > this.sampleBuffer.e().length) {
                            resizeBuffer(this.frameLength);
                        }
                        this.bytesRead = 0;
                        this.state = 3;
                    }
                } else {
                    int value = parsableByteArray.H();
                    // A byte with its top three bits set completes the sync pattern. Another 86
                    // keeps state 1 and is treated as a fresh sync byte; any other byte restarts
                    // the search.
                    if ((value & 224) == 224) {
                        this.header = value;
                        this.state = 2;
                    } else if (value != 86) {
                        this.state = 0;
                    }
                }
            } else if (parsableByteArray.H() == 86) {
                this.state = 1;
            }
        }
    }

    @Override // unnamed.ha7
    public final void e() {
    }

    @Override // unnamed.ha7
    public final void f(y18 extractorOutput, kvn.d idGenerator) {
        idGenerator.a();
        this.trackOutput = extractorOutput.e(idGenerator.c(), 1);
        this.language = idGenerator.b();
    }

    public final void parseAudioMuxElement(psf bits) throws ParserException {
        // A false flag means the frame carries a new stream mux config. A true flag reuses the
        // last config, and if none has been seen since a(), the frame is skipped.
        if (!bits.g()) {
            this.audioMuxSeen = true;
            parseStreamMuxConfig(bits);
        } else if (!this.audioMuxSeen) {
            return;
        }
        // Only an audioMuxVersionA of 0 and a numSubframes of 0 are accepted; anything else throws
        // ParserException.
        if (this.audioMuxVersionA != 0) {
            throw ParserException.a(null, null);
        }
        if (this.numSubframes != 0) {
            throw ParserException.a(null, null);
        }
        parsePayload(bits, readPayloadLength(bits));
        if (this.otherDataPresent) {
            bits.r((int) this.otherDataLenBits);
        }
    }

    public final int readAudioSpecificConfig(psf bits) throws ParserException {
        int bitsBefore = bits.b();
        m.b config = m.e(bits, true);
        this.codecs = config.c;
        this.channelCount = config.a;
        this.sampleRate = config.b;
        return bitsBefore - bits.b();
    }

    public final void parseFrameLengthType(psf bits) {
        // Types 0 and 1 skip 8 and 9 bits, 3 to 5 skip 6, and 6 and 7 skip 1; type 2 and any other
        // value go to reportIllegalState.
        int type = bits.h(3);
        this.audioObjectType = type;
        if (type != 0) {
            if (type != 1) {
                if (type != 3) {
                    if (type != 4) {
                        if (type != 5) {
                            if (type == 6 || type == 7) {
                                bits.r(1);
                                return;
                            } else {
                                StateErrors.reportIllegalState();
                                return;
                            }
                        }
                    }
                }
                bits.r(6);
                return;
            }
            bits.r(9);
            return;
        }
        bits.r(8);
    }

    public final int readPayloadLength(psf bits) throws ParserException {
        int chunk;
        if (this.audioObjectType != 0) {
            throw ParserException.a(null, null);
        }
        int i = 0;
        // Sums bytes for as long as each equals 255: 255, 255, 10 gives 520, and a lone 0 gives 0.
        do {
            chunk = bits.h(8);
            i += chunk;
        } while (chunk == 255);
        return i;
    }

    public final void parsePayload(psf bits, int i) {
        int position = bits.e();
        // On a byte boundary the payload is read in place by pointing sampleBuffer at position >>
        // 3, so bit 40 gives byte 5. Otherwise i * 8 bits are first copied to the start of the
        // array.
        if ((position & 7) == 0) {
            this.sampleBuffer.U(position >> 3);
        } else {
            bits.i(this.sampleBuffer.e(), 0, i * 8);
            this.sampleBuffer.U(0);
        }
        this.trackOutput.c(this.sampleBuffer, i);
        long timeUs = this.timeUs;
        if (timeUs != -9223372036854775807L) {
            this.trackOutput.e(timeUs, 1, i, 0, null);
            this.timeUs += this.frameDurationUs;
        }
    }

    public final void parseStreamMuxConfig(psf bits) throws ParserException {
        int muxVersion = bits.h(1);
        this.audioMuxVersionA = muxVersion == 1 ? bits.h(1) : 0;
        if (this.audioMuxVersionA != 0) {
            throw ParserException.a(null, null);
        }
        if (muxVersion == 1) {
            readPayloadLengthBits(bits);
        }
        if (!bits.g()) {
            throw ParserException.a(null, null);
        }
        this.numSubframes = bits.h(6);
        int programs = bits.h(4);
        int layers = bits.h(3);
        if (programs != 0 || layers != 0) {
            throw ParserException.a(null, null);
        }
        if (muxVersion == 0) {
            // Parses the config once to learn its bit length, then re-reads it from the saved
            // position into configBytes rounded up to whole bytes; 13 bits need 2 bytes.
            int position = bits.e();
            int audioSpecificConfig = readAudioSpecificConfig(bits);
            bits.p(position);
            byte[] configBytes = new byte[(audioSpecificConfig + 7) / 8];
            bits.i(configBytes, 0, audioSpecificConfig);
            com.google.android.exoplayer2.m newFormat = new com.google.android.exoplayer2.m.b().U(this.language).g0("audio/mp4a-latm").K(this.codecs).J(this.sampleRate).h0(this.channelCount).V(Collections.singletonList(configBytes)).X(this.sampleId).G();
            // The format and frame duration change only when the format differs; a D of 48000
            // gives 1024000000 / 48000 = 21333 in integer division.
            if (!newFormat.equals(this.format)) {
                this.format = newFormat;
                this.frameDurationUs = 1024000000 / newFormat.D;
                this.trackOutput.d(newFormat);
            }
        } else {
            // For version 1 the config sits in a length-prefixed block whose bits beyond the
            // config are skipped; this path sends no format to trackOutput.
            int readPayloadLengthBits = ((int) readPayloadLengthBits(bits)) - readAudioSpecificConfig(bits);
            bits.r(readPayloadLengthBits);
        }
        parseFrameLengthType(bits);
        boolean present = bits.g();
        this.otherDataPresent = present;
        this.otherDataLenBits = 0L;
        if (present) {
            if (muxVersion == 1) {
                this.otherDataLenBits = readPayloadLengthBits(bits);
            } else {
                boolean more;
                // Each round reads a continue flag and one byte and shifts the earlier bytes up,
                // so bytes 1 then 2 give 258.
                do {
                    more = bits.g();
                    this.otherDataLenBits = (this.otherDataLenBits << 8) + bits.h(8);
                } while (more);
            }
        }
        if (bits.g()) {
            bits.r(8);
        }
    }

    public final void resizeBuffer(int size) {
        this.sampleBuffer.Q(size);
        this.bitReader.n(this.sampleBuffer.e());
    }
}
