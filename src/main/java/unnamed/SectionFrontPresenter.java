package unnamed;

import android.util.Log;

import com.peltador.android.api.cms.SectionFront;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * The presenter of a section front fragment: once its view is attached for a section, the view is
 * shown the section's front each time the refresher emits it (stored first, then each reload).
 */
public class SectionFrontPresenter {

    /** What the presenter shows a section front on. */
    public interface View {
        void showSectionFront(SectionFront sectionFront);
    }

    private final SectionFrontRefresher refresher;
    private Disposable disposable;

    @Inject
    public SectionFrontPresenter(SectionFrontRefresher refresher) {
        this.refresher = refresher;
    }

    public void attach(View view, String sectionName) {
        detach();
        disposable = refresher.observeSectionFront(sectionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showSectionFront, error -> Log.e("SectionFrontPresenter", "fail to fetch the sectionfront " + sectionName, error));
    }

    public void detach() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
