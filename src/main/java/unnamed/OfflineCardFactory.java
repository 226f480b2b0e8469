/*
 * Supplies a new OfflineCard on each call, with newInstance delegating to getOfflineCard.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.messaging.OfflineCard;

public abstract class OfflineCardFactory implements Factory {

    public static OfflineCard getOfflineCard() {
        return new OfflineCard();
    }

    /** The graph's form of the same factory. */
    public static OfflineCard newInstance() {
        return getOfflineCard();
    }
}
