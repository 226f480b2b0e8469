/*
 * Constraint-layout helper for vertical alignment whose bias starts at 0.5. apply resolves each
 * element of o0 through m0.d and calls u on it. It then passes the first non-null of O or P
 * (falling back to State.k), and of Q or R (also falling back to State.k).
 */
package unnamed;

import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.a;
import androidx.constraintlayout.core.state.c;

import java.util.Iterator;

public class VerticalAlignState extends c {

    public float bias;

    public VerticalAlignState(State state) {
        super(state, State.Helper.ALIGN_VERTICALLY);
        this.bias = 0.5f;
    }

    @Override
    public void apply() {
        Iterator it = o0.iterator();
        while (it.hasNext()) {
            a resolve = m0.d(it.next());
            resolve.u();
            Object obj = O;
            if (obj != null) {
                resolve.i0(obj);
            } else {
                Object obj2 = P;
                if (obj2 != null) {
                    resolve.h0(obj2);
                } else {
                    resolve.i0(State.k);
                }
            }
            Object obj3 = Q;
            if (obj3 != null) {
                resolve.A(obj3);
            } else {
                Object obj4 = R;
                if (obj4 != null) {
                    resolve.z(obj4);
                } else {
                    resolve.z(State.k);
                }
            }
            float f = this.bias;
            // Exact float comparison: only a bias other than exactly 0.5 reaches F, so the default
            // never calls it.
            if (f != 0.5f) {
                resolve.F(f);
            }
        }
    }
}
