package unnamed;

/**
 * Callback receiving a Result2, a nested marker interface with no members.
 */
public interface ResultListener {
    void onResult(Result2 result);

    interface Result2 {
    }
}
