/*
 * Display contract with a title, a subtitle, a count and an integer progress setter.
 */
package unnamed;

public interface ItemDisplay {
    void setProgress(int visibility);

    String getTitle();

    String getSubtitle();

    int getCount();
}
