package unnamed;

import com.peltador.android.view.mvp.MvpView;

/** A view that shows a 360° video. */
public interface VrMVPView extends MvpView {
}
