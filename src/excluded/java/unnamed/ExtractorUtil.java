/*
 * Static helpers for media extractors. It holds a parse-condition check, a fixed table from an
 * integer format code to a bitrate, and read or skip wrappers over ExtractorInput. These wrappers
 * report end of input as a return value instead of an EOFException wherever the caller allows it.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;
import java.io.IOException;

public abstract class ExtractorUtil {


    /**
     * Throws a ParserException with the given message and no cause when condition is false, and
     * returns normally otherwise.
     */
    public static void checkParser(boolean condition, String message) throws ParserException {
        if (!condition) {
            throw ParserException.a(message, null);
        }
    }

    /**
     * Pure table lookup; for example, format 7 gives 192000, and formats 6 and 18 both give
     * 768000.
     */
    public static int getBitrateForCodec(int format) {
        switch(format) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            default:
                // Codes absent from the table, such as 13 or 19, get -2147483647; placing default
                // among the cases does not change which case matches.
                return -2147483647;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;
            case 30:
                return 2250000;
        }
    }

        public static boolean readFullyAllowEof(ExtractorInput extractorInput, byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException {
            try {
                // An EOFException becomes false only when end of input was allowed; otherwise it
                // propagates to the caller.
                return extractorInput.readFully(buffer, offset, length, allowEndOfInput);
            } catch (EOFException e) {
                if (allowEndOfInput) {
                    return false;
                }
                throw e;
            }
        }

    public static int readUpTo(ExtractorInput input, byte[] target, int offset, int length) throws IOException {
        int totalRead;
        int read;
        // Reads into the remaining slice until length bytes arrive or read returns -1. For
        // example, reads of 4 bytes and then -1 with length 10 return 4, so any result below
        // length means -1 was seen.
        for(totalRead = 0; totalRead < length; totalRead += read) {
            read = input.read(target, offset + totalRead, length - totalRead);
            if (read == -1) {
                break;
            }
        }

        return totalRead;
    }

    public static boolean tryReadFully(ExtractorInput extractorInput, byte[] buffer, int offset, int length) throws IOException {
            try {
                // Any EOFException, whether nothing or only part of the range was read, yields
                // false; other IOExceptions propagate.
                extractorInput.readFully(buffer, offset, length);
                return true;
            } catch (EOFException e) {
                return false;
            }
        }

        public static boolean trySkipFully(ExtractorInput extractorInput, int length) throws IOException {
            try {
                // Follows the same pattern as tryReadFully, but skips length bytes instead of
                // reading them.
                extractorInput.skipFully(length);
                return true;
            } catch (EOFException e) {
                return false;
            }
        }
}
