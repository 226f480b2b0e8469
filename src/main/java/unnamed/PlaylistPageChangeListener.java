package unnamed;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The playlist activity's page listener: each selected page goes to the cards, which show it as
 * selected, playing next or inactive. A card attached later gets the page selected last.
 */
public class PlaylistPageChangeListener implements PageChangeListener {
    private final BehaviorSubject<Integer> pageChanges = BehaviorSubject.create();

    @Override
    public Observable<Integer> getPageChanges() {
        return pageChanges.hide();
    }

    @Override
    public void onPageSelected(int position) {
        pageChanges.onNext(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
