package unnamed;

import com.peltador.android.messaging.postloginregioffers.view.PostRegiLoginOfferBaseActivity;

/**
 * The members injector of {@link PostRegiLoginOfferBaseActivity}, in Hilt's generated form: the
 * method only assigns the field.
 */
public final class PostRegiLoginOfferBaseActivityInjector {
  private PostRegiLoginOfferBaseActivityInjector() {
  }

  public static void injectSubauthClient(PostRegiLoginOfferBaseActivity instance, SubauthClient subauthClient) {
    instance.subauthClient = subauthClient;
  }
}
