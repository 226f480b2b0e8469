/*
 * Callback interface for video events: named events, play, source changes and loads, start and
 * stop.
 */
package unnamed;

public interface VideoEventListener {
    void onEvent(String name, String value);

    void onPlay(String value);

    void onSourceChanged(String value);

    void onSourceLoaded(String value);

    void onStart();

    void onStop();
}
