package unnamed;

import com.peltador.subauth.ui.purr.webview.PurrUIWebViewActivity;

/**
 * The member of {@link PurrUIWebViewActivity} that the activity component sets; the method only
 * assigns the field.
 */
public abstract class PurrUIWebViewActivityInjector {
  public static void injectPurrClient(PurrUIWebViewActivity instance, PurrClient purrClient) {
    instance.purrClient = purrClient;
  }
}
