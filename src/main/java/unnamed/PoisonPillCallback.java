/*
 * Single-method callback that receives a PoisonPillActivity instance when it is invoked.
 */
package unnamed;

import com.peltador.android.poisonpill.ui.PoisonPillActivity;

public interface PoisonPillCallback {
    void onPoisonPill(PoisonPillActivity poisonPillActivity);
}
