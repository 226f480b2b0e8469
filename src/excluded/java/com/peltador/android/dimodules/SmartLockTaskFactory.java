/*
 * Builds a SmartLockTask from nine collaborators: the subauth ECommDAO, NetworkStatus,
 * ECommManager and LireApiClient, plus SharedPreferences, the store override spec, UserData, Gson
 * and the Activity.
 */
package com.peltador.android.dimodules;

import android.app.Activity;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.peltador.android.subauth.ECommDAO;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.smartlock.SmartLockTask;

import dagger.internal.Factory;
import unnamed.UserData;
import dagger.internal.Preconditions;

public final class SmartLockTaskFactory implements Factory<SmartLockTask> {
    public static SmartLockTask provide(ECommDAO dao, com.peltador.android.subauth.util.NetworkStatus networkStatus, ECommManager manager, com.peltador.android.subauth.LireApiClient lireApiClient, SharedPreferences prefs, com.peltador.android.subauth.data.models.ECommStoreOverrideSpec spec, UserData userData, Gson gson, Activity activity) {
        // Seven inputs are the same types that OneTapLifecycleObserverFactory takes: dao,
        // networkStatus, manager, client, spec, userData and activity. This one takes
        // SharedPreferences and Gson where that one takes a PerVersionManager and a
        // OneTapCallback.
        return Preconditions.checkNotNull(ActivityBindingModule.Companion.provideSmartLockTask(dao, networkStatus, manager, lireApiClient, prefs, spec, userData, gson, activity));
    }
}
