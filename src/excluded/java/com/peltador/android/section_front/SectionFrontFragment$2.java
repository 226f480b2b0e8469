/*
 * An error handler that holds a SectionFrontFragment in this$0. On a failed section front update,
 * it logs a fixed message and does not log the throwable itself.
 */
package com.peltador.android.section_front;

import rx.functions.Action1;

class SectionFrontFragment$2
        implements Action1<Throwable> {
    final SectionFrontFragment this$0;

    SectionFrontFragment$2(SectionFrontFragment sectionfrontfragment) {
        this$0 = sectionfrontfragment;
    }

    @Override
    public void call(Throwable throwable) {
        SectionFrontFragment.logger.error("fail to fetch the sectionfront update");
    }
}
