/*
 * Checks the bytes from startIndex up to endIndex against UTF-8. It first skips a leading run of
 * single-byte characters, then walks each multi-byte sequence by its lead byte. A sequence cut off
 * by endIndex ends the check early: a two-byte one returns its lead byte, and longer ones return
 * com.google.android.gms.internal.pal.d.a on the tail.
 */
package unnamed;

public final class Utf8Validator extends Utf8Decoder {
    // Returns 0 for valid input, -1 for malformed input, otherwise a state for an incomplete trailing sequence.
    @Override
    public final int partialIsValidUtf8(int state, byte[] data, int startIndex, int endIndex) {
        int currentIndex = startIndex;
        int maxIndex = endIndex;
        
        // Bytes are signed, so values 0 to 127 are non-negative; if the whole range is such bytes,
        // 0 is returned without entering the main loop.
        while (currentIndex < maxIndex && data[currentIndex] >= 0) {
            
            currentIndex++;
        }

        if (currentIndex >= maxIndex) {
            return 0;
        }

        while (currentIndex < maxIndex) {
            int position = currentIndex + 1;
            byte currentByte = data[currentIndex];
            
            if (currentByte < 0) {
                // A lead below -32 takes one continuation byte, below -16 two, otherwise three,
                // and a continuation must be at most -65. Leads -64 and -63, and stray
                // continuations used as leads, fail here. For example, 65, -61, -87: 65 is
                // skipped, -61 takes -87, the end is reached and 0 is returned.
                if (currentByte < -32) {
                    if (position < maxIndex) {
                        if (currentByte >= -62) {
                            currentIndex += 2;
                            if (data[position] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        return currentByte;
                    }
                    return -1;
                } else if (currentByte < -16) {
                    if (position >= maxIndex - 1) {
                        return com.google.android.gms.internal.pal.d.a(data, position, maxIndex);
                    }

                    byte nextByte = data[position];
                    // After a -32 lead the second byte must be at least -96, and after a -19 lead
                    // it must be below -96.
                    if (nextByte > -65 || ((currentByte == -32 && nextByte < -96) || (currentByte == -19 && nextByte >= -96))) {
                        return -1;
                    }

                    currentIndex += 3;
                    if (data[position + 1] <= -65) {
                        continue;
                    }

                    return -1;
                } else {
                    if (position >= maxIndex - 2) {
                        return com.google.android.gms.internal.pal.d.a(data, position, maxIndex);
                    }

                    byte followingByte = data[position];
                    if (followingByte > -65 || (((currentByte << 28) + (followingByte + 112)) >> 30) != 0) {
                        return -1;
                    }

                    if (data[position + 1] > -65) {
                        return -1;
                    }

                    currentIndex += 4;
                    if (data[position + 2] <= -65) {
                        continue;
                    }

                    return -1;
                }
            } else {
                currentIndex = position;
            }
        }

        return 0;
    }
}
