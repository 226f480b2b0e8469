/*
 * Each field holds the survey event name's string resource id, read from R.string.
 */
package unnamed;

/**
 * String resource ids of the Iterate survey event names.
 */
public abstract class IterateEvents {
    /**
     * The value is an int id, not the name; resources resolve it to the text.
     */
    public static int ITERATE_HOME_SCROLL_EVENT = R.string.ITERATE_HOME_SCROLL_EVENT;
    public static int ITERATE_HYBRID_SCROLL_UP_EVENT = R.string.ITERATE_HYBRID_SCROLL_UP_EVENT;
    public static int ITERATE_PLAY_TAB_SCROLL_UP_EVENT = R.string.ITERATE_PLAY_TAB_SCROLL_UP_EVENT;
    public static int ITERATE_WATCH_TAB_EXIT_EVENT = R.string.ITERATE_WATCH_TAB_EXIT_EVENT;
    public static int ITERATE_WATCH_TAB_EXIT_EVENT_INDEX = R.string.ITERATE_WATCH_TAB_EXIT_EVENT_INDEX;
}
