/*
 * Static setters for a SectionCoalescerSource's dependency fields, in two overlapping groups that
 * assign fields directly instead of calling each other. context, audioFileVerifier,
 * sfSummaryController and timeStampUtil each have both a set and an inject method, and whichever
 * runs last wins. imageCropper and isPhone have only setters, while secondaryEnvironment and
 * navigationFactory have only inject methods. A source filled through one group alone gets no
 * value from this class for the other group's extra fields.
 */
package com.peltador.android.sectionfront.adapter.model;

import android.app.Application;

import com.peltador.android.media.util.AudioFileVerifier;
import com.peltador.android.utils.TimeStampUtil;

import unnamed.ImageLoader;
import unnamed.SingleArticleActivityNavigator;
import dagger.MembersInjector;

public abstract class SectionCoalescerSourceInjector implements MembersInjector {
    public static void setAudioFileVerifier(SectionCoalescerSource sectionCoalescerSource, AudioFileVerifier audioFileVerifier) {
        sectionCoalescerSource.audioFileVerifier = audioFileVerifier;
    }

    public static void setContext(SectionCoalescerSource sectionCoalescerSource, Application application) {
        // The Application is stored in the field named context, the same field that
        // injectApplication writes.
        sectionCoalescerSource.context = application;
    }

    public static void setImageCropper(SectionCoalescerSource sectionCoalescerSource, ImageLoader imageLoader) {
        sectionCoalescerSource.imageCropper = imageLoader;
    }

    public static void setIsPhone(SectionCoalescerSource sectionCoalescerSource, boolean isPhone) {
        // A primitive flag, so it cannot be null; if this is never called, the field keeps its
        // initial value, which is false unless the class initialises it otherwise.
        sectionCoalescerSource.isPhone = isPhone;
    }

    public static void setSfSummaryController(SectionCoalescerSource sectionCoalescerSource, SFSummaryController sFSummaryController) {
        sectionCoalescerSource.sfSummaryController = sFSummaryController;
    }

    public static void setTimeStampUtil(SectionCoalescerSource sectionCoalescerSource, TimeStampUtil timeStampUtil) {
        sectionCoalescerSource.timeStampUtil = timeStampUtil;
    }

    public static void injectApplication(SectionCoalescerSource sectionCoalescerSource, Application application) {
        sectionCoalescerSource.context = application;
    }

    public static void injectAudioFileVerifier(SectionCoalescerSource sectionCoalescerSource, AudioFileVerifier audioFileVerifier) {
        sectionCoalescerSource.audioFileVerifier = audioFileVerifier;
    }

    public static void injectSecondaryEnvironment(SectionCoalescerSource sectionCoalescerSource, boolean secondaryEnvironment) {
        // This is independent of isPhone: it writes secondaryEnvironment, a separate boolean.
        sectionCoalescerSource.secondaryEnvironment = secondaryEnvironment;
    }

    public static void injectTimeStampUtil(SectionCoalescerSource sectionCoalescerSource, TimeStampUtil timeStampUtil) {
        sectionCoalescerSource.timeStampUtil = timeStampUtil;
    }

    public static void injectSummaryController(SectionCoalescerSource sectionCoalescerSource, SFSummaryController sFSummaryController) {
        sectionCoalescerSource.sfSummaryController = sFSummaryController;
    }

    public static void injectNavigationFactory(SectionCoalescerSource sectionCoalescerSource, SingleArticleActivityNavigator navigationFactory) {
        sectionCoalescerSource.navigationFactory = navigationFactory;
    }
}
