/*
 * Four static setters that write an SFSummaryController's dependency fields directly, each storing
 * its argument as is, null included; parameter names differ from field names, so contextChecker
 * lands in phoenixDeviceUtils and sectionFrontSummaryBinder in sfSummaryProcessor.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.app.Application;

import unnamed.ContextChecker;
import dagger.MembersInjector;
import unnamed.LedeSFSummaryProcessor;
import unnamed.SFSummaryProcessor;

public abstract class SFSummaryControllerInjector implements MembersInjector {
    public static void setApplication(SFSummaryController sFSummaryController, Application application) {
        sFSummaryController.application = application;
    }

    public static void setLedeSFSummaryProcessor(SFSummaryController sFSummaryController, LedeSFSummaryProcessor ledeSummaryProcessor) {
        // ledeSummaryProcessor fills ledeSFSummaryProcessor, and a second call replaces it.
        sFSummaryController.ledeSFSummaryProcessor = ledeSummaryProcessor;
    }

    public static void setPhoenixDeviceUtils(SFSummaryController sFSummaryController, ContextChecker contextChecker) {
        sFSummaryController.phoenixDeviceUtils = contextChecker;
    }

    public static void setSfSummaryProcessor(SFSummaryController sFSummaryController, SFSummaryProcessor sectionFrontSummaryBinder) {
        sFSummaryController.sfSummaryProcessor = sectionFrontSummaryBinder;
    }
}
