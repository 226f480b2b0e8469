/*
 * Constraint-layout helper of type ALIGN_VERTICALLY. For each key in o0, it fetches the reference
 * from m0, calls v(), then sets two anchors and an optional bias.
 */
package unnamed;

import androidx.constraintlayout.core.state.State;

public class VerticalAlignHelper extends androidx.constraintlayout.core.state.c {
    public float verticalBias;

    public VerticalAlignHelper(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
        this.verticalBias = 0.5f;
    }

    @Override
    public void apply() {
        for (Object key : this.o0) {
            androidx.constraintlayout.core.state.a reference = this.m0.d(key);
            reference.v();
            Object anchor = this.S;
            // First anchor: S through m0 if set, otherwise T through l0, otherwise State.k through
            // m0.
            if (anchor != null) {
                reference.m0(anchor);
            } else {
                Object fallbackAnchor = this.T;
                if (fallbackAnchor != null) {
                    reference.l0(fallbackAnchor);
                } else {
                    reference.m0(State.k);
                }
            }
            // Second anchor uses the same fallback order: V through q, otherwise W through p,
            // otherwise State.k through p.
            Object endAnchor = this.V;
            if (endAnchor != null) {
                reference.q(endAnchor);
            } else {
                Object fallbackEndAnchor = this.W;
                if (fallbackEndAnchor != null) {
                    reference.p(fallbackEndAnchor);
                } else {
                    reference.p(State.k);
                }
            }
            float bias = this.verticalBias;
            // The starting value of 0.5 is never passed on; a bias of 0.3 would call q0(0.3).
            if (bias != 0.5f) {
                reference.q0(bias);
            }
        }
    }
}
