package unnamed;

import com.peltador.android.messaging.OfflineCard;

public abstract class OfflineCardFactory implements AdRegistry {

    /**
     * Builds a new card on every call; nothing is cached.
     */
    public static OfflineCard getOfflineCard() {
        return new OfflineCard();
    }
}
