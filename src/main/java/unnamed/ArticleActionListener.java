/*
 * Callback contract for article actions; every method takes no arguments except onToggle, which
 * receives a boolean.
 */
package unnamed;

public interface ArticleActionListener extends ListenerBase {
    public void onToggle(boolean auto);

    public void onRetry();

    public void onDownload();

    public void onBookmark();

    public void onView();

    public void onViewAll();

    public void onQuit();

    public void onNext();

    public void onDismiss();
}
