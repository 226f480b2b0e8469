package unnamed;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

/**
 * The activity component's entry point that the post-registration/login offer screens' Hilt base
 * casts to.
 */
public interface PostRegiLoginOffersActivity_GeneratedInjector {
    void injectPostRegiLoginOfferBaseActivity(PostRegiLoginOfferBaseActivity activity);
}
