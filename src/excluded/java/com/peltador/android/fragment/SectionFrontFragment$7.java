/*
 * Error callback for section front updates; it logs a fixed message, leaves the fragment unchanged
 * and does not log the Throwable.
 */
package com.peltador.android.fragment;

import rx.functions.Action1;

class SectionFrontFragment$7 implements Action1<Throwable> {


    SectionFrontFragment$7(SectionFrontFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void call(Throwable arg1) {
        SectionFrontFragment.logger.error("fail to fetch the sectionfront update");
    }


    final SectionFrontFragment fragment;
}
