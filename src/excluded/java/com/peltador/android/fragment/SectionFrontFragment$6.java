/*
 * Rx callback for section-name events that acts only on its own section, redrawing any loaded
 * front and then requesting a fresh update.
 */
package com.peltador.android.fragment;

import rx.functions.Action1;

class SectionFrontFragment$6 implements Action1 {


    SectionFrontFragment$6(SectionFrontFragment fragment) {
        this.fragment = fragment;
    }


    public void refreshIfSameSection(String sectionName) {

        // The fragment's name is the receiver of equals, so a null event name simply fails the
        // match.
        if (fragment.sectionName.equals(sectionName)) {

            SectionFrontFragment.logger.debug((new StringBuilder()).append("refresh sectionfront ui ").append(fragment.sectionName).toString());
            // The redraw is skipped until a front has loaded, but the update request below is
            // still made.
            if (fragment.sectionFront != null) {
                fragment.redrawSectionFront();
            }

            fragment.requestSectionFrontUpdate();
        }
    }


    @Override
    public void call(Object arg1) {
        refreshIfSameSection((String) arg1);
    }


    final SectionFrontFragment fragment;
}
