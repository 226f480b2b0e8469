/*
 * Wraps another Compose applier so that top-level index edits land at a fixed offset in the
 * wrapped applier. downDepth counts nodes entered and not yet exited. Only while it is zero are
 * the indices given to remove, move, updateValue and updateNode shifted by offset. getCurrent,
 * side effects and applyChanges pass straight through, and clear is rejected as a runtime error.
 */
package unnamed;

import androidx.compose.runtime.Applier;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;

public final class OffsetApplier implements Applier {
    public final Applier applier;
    public final int offset;
    public int downDepth = 0;

    public OffsetApplier(Applier applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public Object getCurrent() {
        return this.applier.getCurrent();
    }

    @Override
    public void remove(int index, int count) {
        // Example: with offset 3 at depth 0, remove(2, 1) reaches the wrapped applier as remove(5,
        // 1); after one enterNode it goes through as remove(2, 1).
        this.applier.remove(index + (this.downDepth == 0 ? this.offset : 0), count);
    }

    @Override
    public void move(int from, int to, int count) {
        int effectiveOffset = 0;
        if (this.downDepth == 0) {
            effectiveOffset = this.offset;
        }
        this.applier.move(from + effectiveOffset, to + effectiveOffset, count);
    }

    @Override
    public void dispatchSideEffect(Function2 effect, Object arg) {
        this.applier.dispatchSideEffect(effect, arg);
    }

    @Override
    public void updateValue(int index, Object value) {
        int effectiveOffset = 0;
        if (this.downDepth == 0) {
            effectiveOffset = this.offset;
        }
        this.applier.updateValue(index + effectiveOffset, value);
    }

    @Override
    public void updateNode(int index, Object node) {
        this.applier.updateNode(index + (this.downDepth == 0 ? this.offset : 0), node);
    }

    @Override
    public void enterNode(Object node) {
        this.downDepth++;
        this.applier.enterNode(node);
    }

    @Override
    public void exitNode() {
        boolean hasDown = true;
        // enterNode and exitNode must pair up; an exit at depth 0 is reported as a runtime error
        // before the count would go negative.
        if (this.downDepth <= 0) {
            hasDown = false;
        }
        if (!hasDown) {
            ComposerKt.composeRuntimeError("OffsetApplier up called with no corresponding down");
        }
        this.downDepth--;
        this.applier.exitNode();
    }

    @Override
    public void clear() {
        ComposerKt.composeRuntimeError("Clear is not valid on OffsetApplier");
    }

    @Override
    public void applyChanges() {
        this.applier.applyChanges();
    }
}
