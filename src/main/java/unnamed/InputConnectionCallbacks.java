/*
 * Declares the callbacks an implementer supplies: bracketing batch edits, reporting whether it is
 * active, and pushing cursor, extracted-text and selection updates.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.ExtractedText;

public interface InputConnectionCallbacks {
    void beginBatchEdit();

    void endBatchEdit();

    boolean isActive();

    void updateCursorAnchorInfo(CursorAnchorInfo cursorAnchorInfo);

    void updateExtractedText(int token, ExtractedText extractedText);

    void updateSelection(int selStart, int selEnd, int candidatesStart, int candidatesEnd);
}
