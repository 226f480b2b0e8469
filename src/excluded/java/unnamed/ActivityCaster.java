/*
 * Casts an Activity to o90 with no check, so an Activity that is not an o90 throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;

public interface ActivityCaster {
    Caster Companion = Caster.INSTANCE;

    final class Caster {
        public static final Caster INSTANCE = new Caster();

        public final o90 toHostActivity(Activity activity) {
            return (o90) activity;
        }
    }
}
