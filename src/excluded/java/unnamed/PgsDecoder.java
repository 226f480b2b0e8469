/*
 * Decodes one sample of bitmap subtitle segments into a list of cues. decode rewinds the sample,
 * inflates it when it starts with byte 120, resets the shared PgsState, then consumes segments one
 * at a time. Palette, object and presentation segments only fill the state; an end segment (type
 * 128) turns the collected state into at most one bitmap Cue and resets it. Buffers, Inflater and
 * state are fields reused from one decode call to the next.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends BaseSubtitleDecoder {
    /**
     * Scratch buffers reused across calls; outputBuffer receives the inflated bytes, which then
     * replace inputBuffer's contents.
     */
    public final ParsableByteArray inputBuffer = new ParsableByteArray();
    public final ParsableByteArray outputBuffer = new ParsableByteArray();

    /**
     * Created on the first compressed sample and reused after that.
     */
    public Inflater inflater;
    public final PgsState state = new PgsState();

    public PgsDecoder() {
        super("PgsDecoder");
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        this.inputBuffer.reset(data, size);
        this.inflateIfNeeded(this.inputBuffer);
        // State from a previous sample is dropped, so an object split across two samples is not
        // joined: a continuation fragment finds a zero-limit buffer.
        this.state.reset();

        ArrayList cues = new ArrayList();

        // Each segment starts with a 1-byte type and a 2-byte length, so fewer than 3 bytes cannot
        // begin one. A truncated segment moves the position to the limit, which ends the loop.
        while(this.inputBuffer.bytesLeft() >= 3) {
            Cue cue = parseSegment(this.inputBuffer, this.state);
            if (cue != null) {
                cues.add(cue);
            }
        }

        // An empty sample yields a subtitle with no cues.
        return new CueSubtitle(Collections.unmodifiableList(cues));
    }

    public final void inflateIfNeeded(ParsableByteArray inputBuffer) {
        // Only a non-empty buffer whose next byte is 120 goes to Utils.inflate; if that returns
        // false, the original bytes are parsed unchanged.
        if (inputBuffer.bytesLeft() > 0 && inputBuffer.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }

            if (Utils.inflate(inputBuffer, this.outputBuffer, this.inflater)) {
                inputBuffer.reset(this.outputBuffer.getData(), this.outputBuffer.limit());
            }
        }
    }

    /**
     * Reads one segment header and dispatches on its type. Whatever the handler consumes, the
     * position is then set to the segment end, so handlers may read less than segmentLength and
     * unknown types are skipped. Example: type 22 with length 19 read at position 3 ends at 22.
     */
    public static Cue parseSegment(ParsableByteArray buffer, PgsState state) {
        int limit = buffer.limit();
        int segmentType = buffer.readUnsignedByte();
        int segmentLength = buffer.readUnsignedShort();
        int nextSegmentPosition = buffer.getPosition() + segmentLength;
        // A length running past the buffer drops the rest of the sample rather than parsing a
        // partial segment.
        if (nextSegmentPosition > limit) {
            buffer.setPosition(limit);
            return null;
        } else {
            Cue cue = null;
            switch(segmentType) {
                case 20:
                    PgsState.readPaletteSegment(state, buffer, segmentLength);
                    break;
                case 21:
                    PgsState.readObjectSegment(state, buffer, segmentLength);
                    break;
                case 22:
                    PgsState.readPresentationSegment(state, buffer, segmentLength);
                    break;
                // End segment: emit a cue from what was collected, or null if incomplete, and
                // clear the state for the next group of segments.
                case 128:
                    cue = state.buildBitmap();
                    state.reset();
            }

            buffer.setPosition(nextSegmentPosition);
            return cue;
        }
    }

    /**
     * Mutable collection area filled by the segment readers and consumed by buildBitmap.
     * colorTable survives reset and is cleared only by the next palette segment.
     */
    public static final class PgsState {
        public final ParsableByteArray objectBuffer = new ParsableByteArray();
        public final int[] colorTable = new int[256];
        /**
         * Set once a well-formed palette has been read; buildBitmap requires it.
         */
        public boolean ready;
        public int videoWidth;
        public int videoHeight;
        public int windowX;
        public int windowY;
        public int objectWidth;
        public int objectHeight;

        public static void readPaletteSegment(PgsState state, ParsableByteArray input, int remainingSegmentSize) {
            state.fillPalette(input, remainingSegmentSize);
        }

        public static void readObjectSegment(PgsState state, ParsableByteArray input, int remainingSegmentSize) {
            state.appendObjectData(input, remainingSegmentSize);
        }

        public static void readPresentationSegment(PgsState state, ParsableByteArray input, int remainingSegmentSize) {
            state.readPresentationInfo(input, remainingSegmentSize);
        }

        /**
         * Returns null unless the video and object sizes are non-zero, object data is present and
         * fully received (position equals limit), and a palette is ready.
         */
        public Cue buildBitmap() {
            if (this.videoWidth == 0 || this.videoHeight == 0) {
                return null;
            } else if (this.objectWidth != 0 && this.objectHeight != 0) {
                if (this.objectBuffer.limit() == 0) {
                    return null;
                } else if (this.objectBuffer.getPosition() == this.objectBuffer.limit() && this.ready) {
                    this.objectBuffer.setPosition(0);
                    // One ARGB int per pixel, row after row.
                    int[] argbColors = new int[this.objectWidth * this.objectHeight];

                    // Run-length decoding: a zero byte introduces a run, any other byte is a single palette index.
                    int cursor = 0;
                    while (cursor < argbColors.length) {
                        int bitmapColorIndex = this.objectBuffer.readUnsignedByte();
                        if (bitmapColorIndex != 0) {
                            argbColors[cursor++] = this.colorTable[bitmapColorIndex];
                        } else {
                            // Flag byte: 0 writes nothing. Bit 64 selects a 14-bit length from the
                            // low 6 bits plus the next byte; otherwise the length is the low 6
                            // bits. Bit 128 takes the colour from the next byte's palette entry,
                            // else 0. Example: bytes 0, 0xC1, 0x05, 0x07 fill 261 pixels ((1 << 8)
                            // | 5) with colorTable[7].
                            int flags = this.objectBuffer.readUnsignedByte();
                            if (flags != 0) {
                                int run = (flags & 64) == 0 ? (flags & 63) : ((flags & 63) << 8) | this.objectBuffer.readUnsignedByte();
                                // Caps the run so an overlong length cannot write past the pixel
                                // array.
                                run = Math.min(run, argbColors.length - cursor);
                                int paletteIndex = (flags & 128) == 0 ? 0 : this.colorTable[this.objectBuffer.readUnsignedByte()];
                                Arrays.fill(argbColors, cursor, cursor + run, paletteIndex);
                                cursor += run;
                            }
                        }
                    }

                    Bitmap bitmap = Bitmap.createBitmap(argbColors, this.objectWidth, this.objectHeight, Bitmap.Config.ARGB_8888);
                    // Position, line, size and bitmap height are fractions of the video size with
                    // start anchors; e.g. windowX 480 over videoWidth 1920 gives position 0.25.
                    return (new Cue.Builder()).setBitmap(bitmap).setPosition((float)this.windowX / (float)this.videoWidth).setPositionAnchor(0).setLine((float)this.windowY / (float)this.videoHeight, 0).setLineAnchor(0).setSize((float)this.objectWidth / (float)this.videoWidth).setBitmapHeight((float)this.objectHeight / (float)this.videoHeight).build();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        /**
         * Clears size, window and object data so buildBitmap returns null until new segments
         * arrive. colorTable keeps its entries even though ready is cleared.
         */
        public void reset() {
            this.videoWidth = 0;
            this.videoHeight = 0;
            this.windowX = 0;
            this.windowY = 0;
            this.objectWidth = 0;
            this.objectHeight = 0;
            this.objectBuffer.setLimit(0);
            this.ready = false;
        }

        /**
         * Appends one object fragment. The header is 3 skipped bytes, then a byte whose bit 128
         * marks the first fragment. A first fragment also carries a 3-byte total length and 2-byte
         * width and height, with the length counting those 4 size bytes; e.g. total 1004 allocates
         * 1000 data bytes. Later fragments continue at objectBuffer's position, capped to its free
         * space.
         */
        public final void appendObjectData(ParsableByteArray buffer, int remainingSegmentSize) {
            if (remainingSegmentSize < 4) {
                return;
            }

            buffer.skipBytes(3);
            boolean isFirstInSequence = (buffer.readUnsignedByte() & 128) != 0;
            remainingSegmentSize -= 4;
            if (isFirstInSequence) {
                if (remainingSegmentSize < 7) {
                    return;
                }

                // 24-bit length: one high byte followed by an unsigned short.
                int totalLength = (buffer.readUnsignedByte() << 16) | buffer.readUnsignedShort();
                if (totalLength < 4) {
                    return;
                }

                this.objectWidth = buffer.readUnsignedShort();
                this.objectHeight = buffer.readUnsignedShort();
                this.objectBuffer.reset(new byte[totalLength - 4], totalLength - 4);
                remainingSegmentSize -= 7;
            }

            int position = this.objectBuffer.getPosition();
            int limit = this.objectBuffer.limit();
            if (position < limit && remainingSegmentSize > 0) {
                int bytesToRead = Math.min(remainingSegmentSize, limit - position);
                buffer.readBytes(this.objectBuffer.getData(), position, bytesToRead);
                this.objectBuffer.setPosition(position + bytesToRead);
            }
        }

        /**
         * Needs at least 19 bytes: width and height (4), 11 skipped, then window x and y (4).
         * Shorter segments leave the state unchanged.
         */
        public final void readPresentationInfo(ParsableByteArray buffer, int remainingSegmentSize) {
            if (remainingSegmentSize < 19) {
                return;
            }

            this.videoWidth = buffer.readUnsignedShort();
            this.videoHeight = buffer.readUnsignedShort();
            buffer.skipBytes(11);
            this.windowX = buffer.readUnsignedShort();
            this.windowY = buffer.readUnsignedShort();
        }

        /**
         * Palette segment: 2 header bytes, then 5-byte entries of index, Y, Cr, Cb and alpha, so
         * size must be 2 mod 5; e.g. size 12 holds 2 entries. Entries are converted from YCbCr to
         * ARGB with each channel clamped to 0..255, and indices not listed stay 0.
         */
        public final void fillPalette(ParsableByteArray buffer, int size) {
            if (size % 5 != 2) {
                return;
            }

            buffer.skipBytes(2);
            Arrays.fill(this.colorTable, 0);
            int entryCount = size / 5;

            for(int i = 0; i < entryCount; ++i) {
                int index = buffer.readUnsignedByte();
                int y = buffer.readUnsignedByte();
                int cr = buffer.readUnsignedByte();
                int cb = buffer.readUnsignedByte();
                int a = buffer.readUnsignedByte();
                double yd = y;
                double crd = cr - 128;
                double cbd = cb - 128;
                // Example: Y 128, Cr 128, Cb 128 and alpha 255 give 0xFF808080, since both chroma
                // offsets are zero.
                this.colorTable[index] = a << 24 | Utils.clamp((int)(yd + 1.402 * crd), 0, 255) << 16 | Utils.clamp((int)(yd - 0.34414 * cbd - 0.71414 * crd), 0, 255) << 8 | Utils.clamp((int)(yd + 1.772 * cbd), 0, 255);
            }

            this.ready = true;
        }
    }
}
