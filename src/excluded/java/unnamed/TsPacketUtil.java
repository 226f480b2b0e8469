/*
 * Scans transport stream bytes. findSyncByte locates the next byte equal to 71, and
 * readPcrFromPacket pulls a 33-bit value from the adaptation field of a packet with the requested
 * pid.
 */
package unnamed;

public abstract class TsPacketUtil {
   /**
    * Returns endOffset when no such byte lies in [startOffset, endOffset).
    */
   public static int findSyncByte(byte[] data, int startOffset, int endOffset) {
      int i;
      for(i = startOffset; i < endOffset && data[i] != 71; ++i) {
      }

      return i;
   }

   public static long readPcrFromPacket(EventPayload payload, int offset, int pid) {
      // Each rejection returns -9223372036854775807: fewer than 5 bytes, header bit 23 set, pid
      // bits 8–20 differing, adaptation bit 5 clear, field length under 7, fewer than 7 bytes
      // left, or flag bit 4 clear.
      payload.setPosition(offset);
      if (payload.bytesLeft() < 5) {
         return -9223372036854775807L;
      } else {
         int tsPacketHeader = payload.readInt();
         if ((8388608 & tsPacketHeader) != 0) {
            return -9223372036854775807L;
         } else if ((2096896 & tsPacketHeader) >> 8 != pid) {
            return -9223372036854775807L;
         } else if ((tsPacketHeader & 32) != 0 && payload.readUnsignedByte() >= 7 && payload.bytesLeft() >= 7
               && (payload.readUnsignedByte() & 16) == 16) {
            byte[] pcrBytes = new byte[6];
            payload.readBytes(pcrBytes, 0, pcrBytes.length);
            long pcrByte0 = pcrBytes[0];
            long pcrByte1 = pcrBytes[1];
            long pcrByte2 = pcrBytes[2];
            long pcrByte3 = pcrBytes[3];
            long pcrBaseLast = (pcrBytes[4] & 255L) >> 7;
            long pcrByte3Unsigned = pcrByte3 & 255L;
            // For example, bytes 00 00 00 01 80 yield (1 << 1) | 1 = 3.
            return (pcrByte0 & 255L) << 25 | (pcrByte1 & 255L) << 17 | (pcrByte2 & 255L) << 9
                  | pcrByte3Unsigned + pcrByte3Unsigned | pcrBaseLast;
         } else {
            return -9223372036854775807L;
         }
      }
   }
}
