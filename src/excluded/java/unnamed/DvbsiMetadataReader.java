/*
 * Decodes a section into Metadata that holds one AppInfoTable per application entry carrying both
 * a tag 0x02 descriptor with label 0x0003 and a tag 0x15 descriptor. decodeBuffer checks the first
 * byte, and parseMetadata walks the rest bit by bit with BitArray, using nested length-bounded
 * loops for entries and descriptors.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class DvbsiMetadataReader extends ByteBufferMetadataDecoder {

  @Override
  public Metadata decodeBuffer(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    // get() consumes the first byte, but BitArray wraps the whole backing array up to limit, so
    // parseMetadata starts again at that same byte. Any other first byte gives null.
    return buffer.get() == 0x74? parseMetadata(new BitArray(buffer.array(), buffer.limit())) : null;
  }

  public static Metadata parseMetadata(BitArray sectionData) {
    sectionData.skipBits(12);

    int sectionLength = sectionData.readBits(12);
    // The entry loop stops at sectionEnd, which leaves out the last 4 bytes of the section.
    // Example: with sectionLength 40 read at byte position 3, sectionEnd is 3 + 40 - 4 = 39.
    int sectionEnd = sectionData.getBytePosition() + sectionLength - 4;

    sectionData.skipBits(44);
    // Skips a block whose byte length comes from the next 12 bits, leaving the position, after 16
    // more bits, at the first entry.
    sectionData.skipBytes(sectionData.readBits(12));
    sectionData.skipBits(16);

    List<AppInfoTable> tables = new ArrayList();
    while (sectionData.getBytePosition() < sectionEnd) {
      sectionData.skipBits(48);
      int applicationType = sectionData.readBits(8);
      sectionData.skipBits(4);
      int descriptorsLength = sectionData.readBits(12);
      int descriptorsEnd = sectionData.getBytePosition() + descriptorsLength;
      String application = null;
      String applicationParameters = null;
      while (sectionData.getBytePosition() < descriptorsEnd) {
        int descriptorTag = sectionData.readBits(8);
        int descriptorLength = sectionData.readBits(8);
        int descriptorEnd = sectionData.getBytePosition() + descriptorLength;
        switch (descriptorTag) {
          case 0x02: {
            int transportProtocolLabel = sectionData.readBits(16);
            sectionData.skipBits(8);
            // Other labels read nothing more; the reposition after the switch skips the rest of
            // the descriptor.
            if (transportProtocolLabel == 0x0003) {
              while (sectionData.getBytePosition() < descriptorEnd) {
                int urlLength = sectionData.readBits(8);
                // Each pass overwrites application, so when a descriptor holds several URLs the
                // last one is kept. Each extension is length-prefixed and skipped.
                application = sectionData.readBytesAsString(urlLength, TextCharsets.DEFAULT);
                int urlExtensionLength = sectionData.readBits(8);
                for (int i = 0; i < urlExtensionLength; i++) {
                  sectionData.skipBytes(sectionData.readBits(8));
                }
              }
            }
            break;
          }
          case 0x15: {
            applicationParameters = sectionData.readBytesAsString(descriptorLength, TextCharsets.DEFAULT);
            break;
          }
          default:
            break;
        }
        // Jumping to descriptorEnd keeps the parse aligned whether or not the case read the whole
        // descriptor. setPosition takes a bit index, hence the * 8.
        sectionData.setPosition(descriptorEnd * 8);
      }
      sectionData.setPosition(descriptorsEnd * 8);
      // Both strings are declared inside the entry loop, so they must come from the same entry;
      // the table's text is their plain concatenation.
      if (application != null && applicationParameters != null) {
        tables.add(new AppInfoTable(applicationType, application + applicationParameters));
      }
    }
    // A section without any usable entry yields null rather than an empty Metadata.
    return tables.isEmpty()? null : new Metadata(tables);
  }
}
