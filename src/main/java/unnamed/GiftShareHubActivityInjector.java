package unnamed;

import com.peltador.android.features.giftsharehub.GiftShareHubActivity;

/**
 * The gift share hub's injection: the activity component's entry point that its Hilt base casts to,
 * and the members injector's setter in Hilt's generated form.
 */
public interface GiftShareHubActivityInjector {
    void injectGiftShareHubActivity(GiftShareHubActivity activity);

    static void injectGiftSharer(GiftShareHubActivity instance, GiftSharer giftSharer) {
        instance.giftSharer = giftSharer;
    }
}
