/*
 * An Action1 that holds a SectionFrontFragment in this$0. When called with a name equal to that
 * fragment's sectionName, it logs, then refreshes the section front and its views. Any other name
 * is ignored.
 */
package com.peltador.android.section_front;

import rx.functions.Action1;

/**
 * Refresh current section
 */
class SectionFrontFragment$1 implements Action1 {
    final SectionFrontFragment this$0;

    SectionFrontFragment$1(SectionFrontFragment sectionfrontfragment) {
        this$0 = sectionfrontfragment;
    }

    @Override
    public void call(Object obj) {
        refreshIfCurrent((String) obj);
    }

    public void refreshIfCurrent(String s) {
        // equals is called on this$0.sectionName, so a null argument just fails the test.
        if (this$0.sectionName.equals(s)) {
            SectionFrontFragment.logger.info((new StringBuilder()).append("refresh sectionfront ui ").append(this$0.sectionName).toString());
            this$0.refreshSectionFront();
            this$0.refreshViews();
        }
    }
}
