/*
 * Rx callback that shows a Float load fraction on the fragment's progress bar while it is below 1,
 * and hides the indicator once it reaches 1.
 */
package com.peltador.android.fragment;

import android.view.View;

import rx.functions.Action1;

class SectionFrontFragment$12 implements Action1 {


    SectionFrontFragment$12(SectionFrontFragment fragment) {
        this.fragment = fragment;
    }


    public void updateProgress(Float progress) {

        if (progress < 1.0F) {
            fragment.progressBar.setVisibility(View.VISIBLE);
            // The fraction becomes a floored percentage: 0.437 gives 43.7, floored to 43, and
            // round only turns that into a whole number.
            fragment.progressBar.setProgress((int) Math.round(Math.floor(100F * progress)));
            return;
        }

        fragment.hideProgressIndicator();
    }


    @Override
    public void call(Object arg1) {
        updateProgress((Float) arg1);
    }


    final SectionFrontFragment fragment;
}
