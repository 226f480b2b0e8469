/*
 * Supplies app, device, user and entitlement data, plus per-activity dialog and tooltip switches.
 * Methods that take a Continuation are Kotlin suspend functions seen from Java: they return either
 * the result or a suspension marker, and resume the continuation later.
 */
package com.peltador.android.feedback;

import androidx.appcompat.app.AppCompatActivity;

import com.peltador.android.abra.models.AbraTest;
import com.peltador.android.entitlements.EntitlementsState;

import java.util.List;

import kotlin.coroutines.Continuation;

import unnamed.AppUser;

public interface FeedbackAppDependencies {
    Object getAbraTests(Continuation<? super List<AbraTest>> continuation);

    String getAppName();

    String getAppVersion();

    EntitlementsState getEntitlements();

    Object getSubscriberId(Continuation<? super String> continuation);

    Object getUserEmail(Continuation<? super String> continuation);

    String getDeviceId();

    String getDeviceModel();

    String getOsVersion();

    Object getUserId(Continuation<? super String> continuation);

    Object getUserName(Continuation<? super String> continuation);

    Object getUserStatus(Continuation<? super AppUser> continuation);

    boolean isDialogEnabled(AppCompatActivity activity);

    boolean isLoggedIn();

    boolean isTooltipEnabled(AppCompatActivity activity);
}
