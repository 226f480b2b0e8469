/*
 * Static helpers for BufferedStreamInput reads that turn end of input into a count or a boolean,
 * plus a precondition check and a lookup from an encoding number to a fixed bitrate.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzat;

import java.io.EOFException;

public abstract class StreamUtil {
   public static void check(boolean expression, String errorMessage) throws zzat {
      if (!expression) {
         throw zzat.b(errorMessage, (Throwable)null);
      }
   }

   public static int readFully(BufferedStreamInput input, byte[] target, int offset, int length) {
      int totalBytesRead;
      int bytesRead;
      // Keeps calling peek for the bytes still missing until length is reached or peek returns -1,
      // so the result can be short: length 10 with peeks of 6 then -1 returns 6.
      for(totalBytesRead = 0; totalBytesRead < length && (bytesRead = input.peek(target, offset + totalBytesRead, length - totalBytesRead)) != -1; totalBytesRead += bytesRead) {
      }

      return totalBytesRead;
   }

   public static boolean tryReadFully(BufferedStreamInput input, byte[] target, int offset, int length) {
      try {
         // Reports end of input as false instead of throwing.
         input.readFully(target, offset, length);
         return true;
      } catch (EOFException e) {
         return false;
      }
   }

   public static boolean trySkipFully(BufferedStreamInput input, int length) {
      try {
         // Calls setBufferLimit with length and reports an EOFException from it as false.
         input.setBufferLimit(length);
         return true;
      } catch (EOFException e) {
         return false;
      }
   }

   public static boolean tryReadFullyAllowEnd(BufferedStreamInput input, byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
      try {
         return input.readFullyOrEnd(target, offset, length, allowEndOfInput);
      } catch (EOFException e) {
         // End of input is swallowed only when allowEndOfInput is true; otherwise the same
         // EOFException is rethrown.
         if(!allowEndOfInput) throw(e);
         return false;
      }
   }

   public static int getBitrateForEncoding(int encoding) {
      int bitrate;
      switch (encoding) {
         case 5:
            bitrate = 80000;
            break;
         case 6:
            bitrate = 768000;
            break;
         case 7:
            bitrate = 192000;
            break;
         case 8:
            bitrate = 2250000;
            break;
         case 9:
            bitrate = 40000;
            break;
         case 10:
            bitrate = 100000;
            break;
         case 11:
            bitrate = 16000;
            break;
         case 12:
            bitrate = 7000;
            break;
         case 13:
         case 19:
         case 21:
         case 22:
         case 23:
         case 24:
         case 25:
         case 26:
         case 27:
         case 28:
         case 29:
         // Unlisted encodings, including 13, 19 and 21 to 29, return -2147483647, one above
         // Integer.MIN_VALUE, which no listed encoding produces.
         default:
            bitrate = -2147483647;
            break;
         case 14:
            bitrate = 3062500;
            break;
         case 15:
            bitrate = 8000;
            break;
         case 16:
            bitrate = 256000;
            break;
         case 17:
            bitrate = 336000;
            break;
         case 18:
            bitrate = 768000;
            break;
         case 20:
            bitrate = 63750;
            break;
         case 30:
            bitrate = 2250000;
      }

      return bitrate;
   }
}
