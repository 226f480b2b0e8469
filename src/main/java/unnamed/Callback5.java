package unnamed;

/**
 * Told once when the work it was handed to is complete.
 */
public interface Callback5 {
    void onComplete();
}
