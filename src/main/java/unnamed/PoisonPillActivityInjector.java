package unnamed;

import com.peltador.android.poisonpill.PoisonPill;
import com.peltador.android.poisonpill.ui.PoisonPillActivity;

/**
 * The member of {@link PoisonPillActivity} that the activity component sets; the method only
 * assigns the field.
 */
public abstract class PoisonPillActivityInjector {
  public static void injectPoisonPill(PoisonPillActivity instance, PoisonPill poisonPill) {
    instance.poisonPill = poisonPill;
  }
}
