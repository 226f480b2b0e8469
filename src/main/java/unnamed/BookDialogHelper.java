package unnamed;

import android.content.Context;

/** Opens the pages a best-seller book links to (first chapter, reviews) in the web screen. */
public final class BookDialogHelper {
  private final WebActivityNavigator webActivityNavigator;

  public BookDialogHelper(WebActivityNavigator webActivityNavigator) {
    this.webActivityNavigator = webActivityNavigator;
  }

  public void openLink(Context context, String url) {
    webActivityNavigator.openWebPage(context, url);
  }
}
