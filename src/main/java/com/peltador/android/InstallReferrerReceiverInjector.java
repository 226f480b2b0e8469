package com.peltador.android;

import dagger.internal.InjectedFieldSignature;
import unnamed.EventReporter;
import unnamed.RemoteConfig;

/**
 * The app component's injector of {@link InstallReferrerReceiver}: the component implements
 * {@link #injectInstallReferrerReceiver}, and its generated body sets the receiver's fields through the
 * static setters (Hilt's generated MembersInjector form).
 */
public interface InstallReferrerReceiverInjector {
    void injectInstallReferrerReceiver(InstallReferrerReceiver installReferrerReceiver);

    @InjectedFieldSignature("com.peltador.android.InstallReferrerReceiver.eventReporter")
    static void injectEventReporter(InstallReferrerReceiver instance, EventReporter eventReporter) {
        instance.eventReporter = eventReporter;
    }

    @InjectedFieldSignature("com.peltador.android.InstallReferrerReceiver.referrerConfig")
    static void injectReferrerConfig(InstallReferrerReceiver instance, RemoteConfig referrerConfig) {
        instance.referrerConfig = referrerConfig;
    }
}
