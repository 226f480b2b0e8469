/*
 * Three no-argument callbacks, one each for play, pause and stop.
 */
package unnamed;

public interface PlaybackListener {

    void onPlay() ;

    void onPause();

    void onStop() ;

}
