/*
 * Rx callback that hides the fragment's progress indicator on every refresh signal and ignores the
 * Boolean value.
 */
package com.peltador.android.fragment;

import rx.functions.Action1;

class SectionFrontFragment$11 implements Action1 {


    SectionFrontFragment$11(SectionFrontFragment fragment) {
        this.fragment = fragment;
    }


    public void onRefreshSignal(Boolean refresh) {
        fragment.hideProgressIndicator();
    }


    @Override
    public void call(Object arg1) {
        // The untyped argument is cast before use, so a non-Boolean emission throws
        // ClassCastException.
        onRefreshSignal((Boolean) arg1);
    }


    final SectionFrontFragment fragment;
}
