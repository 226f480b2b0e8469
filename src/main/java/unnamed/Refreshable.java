package unnamed;

public interface Refreshable {
    void refresh();

    /** Told when the screen's web content has finished loading; screens that wait for it override this. */
    default void onWebContentLoaded() {
    }
}
