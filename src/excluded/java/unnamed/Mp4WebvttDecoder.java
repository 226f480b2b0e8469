/*
 * Decodes WebVTT cues stored as MP4 boxes into a list that is handed to the callback in one batch.
 * The top-level loop walks the box headers and passes each cue box to parseCue, which reads its
 * child boxes for settings and payload text and combines them into one cue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder implements pbm {
    public final ParsableByteArray2 buffer = new ParsableByteArray2();

    @Override
    public int b() {
        return 2;
    }

    @Override
    public void a(byte[] bArr, int i, int i2, pbm.b outputOptions, ParseCallback parseCallback) {
        // The buffer is limited to offset i plus length i2 and reading starts at i, so only that
        // slice of bArr is parsed.
        this.buffer.reset(bArr, i2 + i);
        this.buffer.setPosition(i);
        List arrayList = new ArrayList();
        while (this.buffer.bytesLeft() > 0) {
            Assertions2.checkArgument(this.buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            // A box header is a 4-byte size that includes the 8 header bytes, then a 4-byte type;
            // a box sized 20 leaves 12 bytes of body.
            int iV = this.buffer.readInt();
            // Boxes of this type are parsed as cues; any other box is skipped by the length of its
            // body.
            if (this.buffer.readInt() == 1987343459) {
                arrayList.add(parseCue(this.buffer, iV - 8));
            } else {
                this.buffer.skipBytes(iV - 8);
            }
        }
        parseCallback.accept(new CacheKey(arrayList, -9223372036854775807L, -9223372036854775807L));
    }

    public static w95 parseCue(ParsableByteArray2 parsableByteArray2, int i) {
        CharSequence cuePayload = null;
        w95.b cueBuilder = null;
        while (i > 0) {
            Assertions2.checkArgument(i >= 8, "Incomplete vtt cue box header found.");
            int iV = parsableByteArray2.readInt();
            int iV2 = parsableByteArray2.readInt();
            String strH = jio.H(parsableByteArray2.getData(), parsableByteArray2.getPosition(), iV - 8);
            parsableByteArray2.skipBytes(iV - 8);
            // i counts the bytes still left in the cue box; subtracting the full child size,
            // header included, keeps it in step with the reader.
            i -= iV;
            if (iV2 == 1937011815) {
                cueBuilder = WebvttCueParsing.parseCueSettings(strH);
            } else if (iV2 == 1885436268) {
                cuePayload = WebvttCueParsing.parseCueText(null, strH.trim(), Collections.EMPTY_LIST);
            }
        }
        // Without a payload child the cue text is empty; without a settings child a plain cue is
        // built from the text alone.
        if (cuePayload == null) {
            cuePayload = "";
        }
        if (cueBuilder != null) {
            return cueBuilder.o(cuePayload).a();
        }
        return WebvttCueParsing.newCueForText(cuePayload);
    }
}
