package unnamed;

/**
 * A view that counts down to the next video: shown, hidden, and running or paused.
 */
public interface CountdownView {
    void show();

    void hide();

    void showPlaying();

    void showPlay();
}
