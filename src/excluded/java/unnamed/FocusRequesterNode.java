/*
 * Compose node that holds a focus requester. v2 calls super first and then passes this node to b
 * on the requester's d() result; w2 passes it to u and then calls super, the reverse order. A
 * requester set later through the setter is used only by subsequent v2 and w2 calls.
 */
package unnamed;

public final class FocusRequesterNode extends androidx.compose.ui.b.c implements FocusRequesterOwner {
    public androidx.compose.ui.focus.f focusRequester;

    public FocusRequesterNode(androidx.compose.ui.focus.f f) {
        this.focusRequester = f;
    }

    public final androidx.compose.ui.focus.f getFocusRequester() {
        return this.focusRequester;
    }

    public final void setFocusRequester(androidx.compose.ui.focus.f f) {
        this.focusRequester = f;
    }

    @Override
    public void v2() {
        super.v2();
        this.focusRequester.d().b(this);
    }

    @Override
    public void w2() {
        this.focusRequester.d().u(this);
        super.w2();
    }
}
