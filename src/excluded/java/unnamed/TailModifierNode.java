/*
 * Node that records whether it is attached: v2 sets the flag, w2 clears it, and isAttached reports
 * it; toString always returns <tail>.
 */
package unnamed;

public final class TailModifierNode extends androidx.compose.ui.b.c {
    public boolean attached;

    public TailModifierNode() {
        super();
        super.B2(0);
    }

    public final boolean isAttached() {
        return this.attached;
    }

    @Override
    public String toString() {
        return "<tail>";
    }

    @Override
    public void v2() {
        this.attached = true;
    }

    @Override
    public void w2() {
        this.attached = false;
    }
}
