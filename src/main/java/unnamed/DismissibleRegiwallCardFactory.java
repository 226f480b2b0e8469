/*
 * The static newInstance builds a DismissibleRegiwallCard through its no-argument constructor.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.messaging.regiwall.DismissibleRegiwallCard;

public abstract class DismissibleRegiwallCardFactory implements Factory {

    public static DismissibleRegiwallCard newInstance() {
        return new DismissibleRegiwallCard();
    }
}
