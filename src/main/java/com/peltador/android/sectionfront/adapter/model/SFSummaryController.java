package com.peltador.android.sectionfront.adapter.model;

import android.app.Application;

import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.SectionFront;

import javax.inject.Inject;

import unnamed.ContextChecker;
import unnamed.LedeSFSummaryProcessor;
import unnamed.SFSummaryProcessor;

/**
 * Fills the summary part of each section-front item: the first item of a front that has a lede
 * package is its lede and goes through the lede processor, every other item through the
 * section-front processor. Its collaborators are set by SFSummaryControllerInjector.
 */
public class SFSummaryController {
    Application application;
    ContextChecker phoenixDeviceUtils;
    SFSummaryProcessor sfSummaryProcessor;
    LedeSFSummaryProcessor ledeSFSummaryProcessor;

    @Inject
    public SFSummaryController() {
    }

    public void bind(SectionSummary.Builder builder, Asset asset, SectionFront sectionFront, int position) {
        SFSummaryProcessor processor = position == 0 && sectionFront.getLedePackage() != null ? ledeSFSummaryProcessor : sfSummaryProcessor;
        processor.process(builder, asset, sectionFront);
    }
}
