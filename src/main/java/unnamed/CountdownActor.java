package unnamed;

/**
 * Runs the countdown to the next video on the view attached to it.
 */
public interface CountdownActor {
    void attachView(CountdownView view);

    void detachView(CountdownView view);

    void startCountdown();

    void stopCountdown();

    void togglePause();
}
