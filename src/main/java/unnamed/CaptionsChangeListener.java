/*
 * Routes both kinds of system caption change, font scale and user style, to one Function0. The new
 * values are ignored, so the callback must read the current settings itself.
 */
package unnamed;

import android.view.accessibility.CaptioningManager;

import kotlin.jvm.functions.Function0;

public final class CaptionsChangeListener extends CaptioningManager.CaptioningChangeListener {
    public final Function0 onChange;

    public CaptionsChangeListener(Function0 function0) {
        this.onChange = function0;
    }

    @Override
    public void onFontScaleChanged(float f) {
        this.onChange.invoke();
    }

    @Override
    public void onUserStyleChanged(CaptioningManager.CaptionStyle userStyle) {
        this.onChange.invoke();
    }
}
