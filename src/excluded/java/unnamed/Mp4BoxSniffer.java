/*
 * Decides whether an input looks like an MP4 by peeking at its leading boxes and never consuming
 * input. sniffMp4 walks box headers inside a search window of at most 4096 bytes. It widens the
 * window over a moov box so that its children are examined, stops at a fragment box, and checks
 * the brands of an ftyp box against isSupportedBrand. isMp4 and sniffFragmentedMp4 differ only in
 * the flags they pass.
 */
package unnamed;

import java.io.IOException;

public abstract class Mp4BoxSniffer {
    /**
     * Brand codes accepted in an ftyp box besides the two special cases in isSupportedBrand.
     */
    public static final int[] supportedBrands;

    public static boolean isSupportedBrand(int brand, boolean fragmentedOnly) {
        // Compares only the top three bytes of brand, so any value of the last byte matches this
        // prefix.
        if ((brand >>> 8) == 3368816) {
            return true;
        } else if (brand == 1751476579 && fragmentedOnly) {
            return true;
        } else {
            int[] brands = Mp4BoxSniffer.supportedBrands;
            int count = brands.length;

            for (int index = 0; index < count; index++) {
                if (brands[index] == brand) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Passes sniffedBrandRequired as true, so the final check returns true only when a supported
     * brand was found and a fragment box was also seen.
     */
    public static boolean isMp4(MediaInput input) throws IOException {
        return sniffMp4(input, true, false);
    }

    public static boolean sniffMp4(MediaInput input, boolean sniffedBrandRequired, boolean fragmentedOnly) throws IOException {
        long inputLength = input.getLength();
        boolean hasInputLength;
        if (inputLength != -1L) {
            hasInputLength = true;
        } else {
            hasInputLength = false;
        }

        // The window is the smaller of the input length and 4096 when the length is known, and
        // 4096 otherwise. A 1000-byte input gives 1000.
        int bytesToSearchLimit = (int) (hasInputLength && inputLength <= 4096L ? inputLength : 4096L);
        ParsableBuffer buffer = new ParsableBuffer(64);
        int bytesSearched = 0;
        boolean foundGoodFileType = false;
        boolean isFragmented = false;

        while (bytesSearched < bytesToSearchLimit) {
            buffer.reset(8);
            // Running out of input while reading a header ends the scan instead of throwing, and
            // the decision is made from what was seen so far.
            if (!input.tryPeekFully(buffer.getData(), 0, 8, true)) {
                break;
            }

            long atomSize = buffer.readUnsignedInt();
            int atomType = buffer.readInt();
            int headerSize = 8;
            // A size of 1 means the real size is a 64-bit value in the next 8 bytes, which makes
            // the header 16 bytes.
            if (atomSize == 1L) {
                buffer.reset(16);
                input.peekFully(buffer.getData(), 8, 8);
                headerSize += 8;
                buffer.setPosition(8);
                atomSize = buffer.readLong();
            } else if (atomSize == 0L) {
                long endPosition = input.getLength();
                if (endPosition != -1L) {
                    // A size of 0 means the box runs to the end of input. Example: length 5000,
                    // position 1000 and header 8 give a size of 4008. With an unknown length the
                    // size stays 0 and fails the check below.
                    atomSize = endPosition - input.getPosition() + headerSize;
                }
            }

            if (atomSize < headerSize) {
                return false;
            }

            bytesSearched += headerSize;
            // "moov"
            if (atomType == 1836019574) {
                // Only moov's header is counted as searched, so the next iterations walk its child
                // boxes. Example: a window of 4096 plus a moov of 10000 gives 14096, capped at the
                // input length.
                bytesToSearchLimit += (int) atomSize;
                if (hasInputLength && bytesToSearchLimit > inputLength) {
                    bytesToSearchLimit = (int) inputLength;
                }
            } else {
                // "moof" or "mvex"
                if (atomType == 1836019558 || atomType == 1836475768) {
                    isFragmented = true;
                    break;
                }

                // A box whose payload would reach or pass the window ends the scan without reading
                // it.
                if (bytesSearched + atomSize - headerSize >= bytesToSearchLimit) {
                    break;
                }

                int atomDataSize = (int) (atomSize - headerSize);
                bytesSearched += atomDataSize;
                // "ftyp"
                if (atomType == 1718909296) {
                    // A payload under 8 bytes cannot hold the major brand and minor version.
                    if (atomDataSize < 8) {
                        return false;
                    }

                    buffer.reset(atomDataSize);
                    input.peekFully(buffer.getData(), 0, atomDataSize);
                    // The payload holds the major brand, the minor version (skipped at j == 1) and
                    // then the compatible brands. A 16-byte payload gives 4 slots, of which 3 are
                    // checked.
                    int brandsCount = atomDataSize / 4;

                    for (int j = 0; j < brandsCount; ++j) {
                        if (j == 1) {
                            buffer.skipBytes(4);
                        } else {
                            int brand = buffer.readInt();
                            if (isSupportedBrand(brand, fragmentedOnly)) {
                                foundGoodFileType = true;
                                break;
                            }
                        }
                    }

                    if (!foundGoodFileType) {
                        return false;
                    }
                } else if (atomDataSize != 0) {
                    // Peeking the payload of any other box moves the peek position to the next box
                    // header.
                    buffer.reset(atomDataSize);
                    input.peekFully(buffer.getData(), 0, atomDataSize);
                }
            }
        }

        // sniffFragmentedMp4 passes false here, so it returns true only when no fragment box was
        // seen.
        return foundGoodFileType && sniffedBrandRequired == isFragmented;
    }

    public static boolean sniffFragmentedMp4(MediaInput input, boolean fragmentedOnly) throws IOException {
        return sniffMp4(input, false, fragmentedOnly);
    }

    static {
        supportedBrands = new int[]{
                1769172845,
                1769172786,
                1769172787,
                1769172788,
                1769172789,
                1769172790,
                1769172793,
                1635148593,
                1752589105,
                1751479857,
                1635135537,
                1836069937,
                1836069938,
                862401121,
                862401122,
                862417462,
                862417718,
                862414134,
                862414646,
                1295275552,
                1295270176,
                1714714144,
                1801741417,
                1295275600,
                1903435808,
                1297305174,
                1684175153,
                1769172332,
                1885955686
        };
    }
}
