package unnamed;

import androidx.media3.container.ObuParser;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Tracks the current AV1 sequence header and finds where a temporal unit buffer can be cut by dropping trailing OBUs.
 */
public final class ObuTrimmer {

    /** The last parsed sequence header, or null if none has been seen yet. */
    public ObuParser.SequenceHeader sequenceHeader;

    /**
     * Parses sequence headers from the given OBUs.
     */
    public final void updateSequenceHeader(List<ObuParser.Obu> obus) {
        for (int i = 0; i < obus.size(); i++) {
            if (obus.get(i).type == 1) { // OBU_SEQUENCE_HEADER
                // When a list holds several sequence headers, the last one wins.
                sequenceHeader = ObuParser.SequenceHeader.parse(obus.get(i));
            }
        }
    }

    /**
     * Clears the stored sequence header.
     */
    public void reset() {
        sequenceHeader = null;
    }

    /**
     * Updates the trimmer state from the headers in the given temporal unit buffer.
     */
    public void updateFromBuffer(ByteBuffer tuBuffer) {
        updateSequenceHeader(ObuParser.split(tuBuffer));
    }

    /**
     * Returns the position to trim the buffer to, or {@code buffer.limit()} if the buffer should not be trimmed.
     */
    public int findTrimEnd(ByteBuffer buffer, boolean trimPaddingFrameHeaders) {
        List<ObuParser.Obu> animOps = ObuParser.split(buffer);

        // Update the trimmer state with any new sequence headers in the buffer.
        updateSequenceHeader(animOps);

        // Find the trailing OBUs to remove.
        int lastOpIndex = animOps.size() - 1;
        int numTileGroupsAtEnd = 0;
        // Walks back from the end and stops at the first OBU that must stay. An empty list leaves
        // lastOpIndex at -1.
        while (lastOpIndex >= 0 && canTrimObu(animOps.get(lastOpIndex), trimPaddingFrameHeaders)) {
            if (animOps.get(lastOpIndex).type == 6 || animOps.get(lastOpIndex).type == 3) {
                numTileGroupsAtEnd++;
            }
            lastOpIndex--;
        }

        // Trim only when at most one frame or frame header is dropped and fewer than eight OBUs remain.
        if (numTileGroupsAtEnd > 1 || (lastOpIndex + 1) >= 8) {
            // For example, eight kept OBUs (lastOpIndex 7) return the whole buffer. So do two
            // trailing frames.
            return buffer.limit();
        }

        // When every OBU can be dropped, trim down to the buffer's position.
        if (lastOpIndex < 0) {
            return buffer.position();
        }
        // Cuts right after the payload of the last kept OBU, so everything behind it is dropped.
        return animOps.get(lastOpIndex).payload.limit();
    }

    /**
     * Frames and frame headers can be trimmed only once a sequence header has been stored. Every
     * other type except 2 and 15 is always kept.
     */
    public final boolean canTrimObu(ObuParser.Obu op, boolean trimPaddingFrameHeaders) {
        // Temporal delimiters and padding can always be dropped; frames and frame headers only
        // when no later frame depends on them.
        if (op.type == 2 || op.type == 15) {
            // OBU_TEMPORAL_DELIMITER and OBU_PADDING
            return true;
        }
        // Frame headers are kept unless the caller allows padding frame headers to be trimmed.
        if (op.type == 3 && !trimPaddingFrameHeaders) {
            // OBU_FRAME_HEADER
            return false;
        }
        if ((op.type == 6 || op.type == 3) && sequenceHeader != null) {
            ObuParser.FrameHeader frameHeader = ObuParser.FrameHeader.parse(sequenceHeader, op);
            // A frame or header that fails to parse is kept.
            return frameHeader != null && !frameHeader.isDependedOn();
        }
        return false;
    }
}
