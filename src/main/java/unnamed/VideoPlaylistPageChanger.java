package unnamed;

import io.reactivex.Observable;

/**
 * Asks the playlist pager to move to a page (a card's "next video", the end slate's countdown).
 */
public interface VideoPlaylistPageChanger {
    void goToPage(int page);

    Observable<Integer> pageChanges();
}
