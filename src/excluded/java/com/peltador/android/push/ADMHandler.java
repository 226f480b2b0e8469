package com.peltador.android.push;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.amazon.device.messaging.ADM;
import com.amazon.device.messaging.ADMMessageHandlerBase;
import com.amazon.device.messaging.ADMMessageReceiver;
import com.peltador.android.NYTApplication;
import com.peltador.android.AppConfig;
import com.peltador.android.util.DeviceInfo;

/**
 * Uses ADM to receive push notifications.
 */
public class ADMHandler extends ADMMessageHandlerBase {

    private static final String TAG = "ADMHandler";
    /**
     * Created when the class loads and bound to that thread's Looper; the constructor throws if
     * that thread has none. It is passed to PushRegistrar.
     */
    private static final Handler handler = new Handler();

    /**
     * Android creates the service through this no-argument constructor; the class name is handed
     * to the base class.
     */
    public ADMHandler() {
        super(ADMHandler.class.getName());
    }

    public ADMHandler(String className) {
        super(className);
    }

    /**
     * Starts registration with ADM if it is supported, otherwise turns ADM
     * off in the app settings. Once ADM has registered the device,
     * onRegistered() callback will be invoked.
     */
    public static void register(final Context context) {
        Log.i(TAG, "register()");
        ADM adm = new ADM(context);

        if (adm.isSupported()) {
            Log.d("ADMstatus", "ADM is supported!, attempting to register device");
            adm.startRegister();
        } else {
            Log.e(TAG, "ADM is NOT supported!");
            // Persists the flag, so unsupported devices are recorded as not using ADM.
            AppConfig.getInstance().setAdmEnabled(false);
        }
    }

    public static void unregister(final Context context) {
        Log.d(TAG, "unregister()");
        ADM adm = new ADM(context);
        // Unregisters only when a registration id exists; otherwise nothing is started.
        if (adm.isSupported() && adm.getRegistrationId() != null) {
            adm.startUnregister();
        }
    }

    /**
     * Stores the registrationId, and then registers the device with the
     * server. See the registerWithServer() method for details.
     */
    @Override
    protected void onRegistered(String registrationId) {
        Log.i(TAG, "onRegistered()... registrationID= " + registrationId);
        // Stores the id before contacting the server, so preferences hold it even if server
        // registration fails.
        storeADMInfo(registrationId);
        registerWithServer(registrationId);
    }

    /**
     * Clears the stored registration ids.
     */
    @Override
    protected void onUnregistered(String registrationId) {
        Log.d(TAG, "onUnregistered()");
        SharedPreferences.Editor prefEditor = AppConfig.getInstance().getPreferences()
                .edit();
        // Putting null for a key has the same effect as removing it. These keys must match the
        // ones written in storeADMInfo.
        prefEditor.putString("deviceRegistrationId", null);
        prefEditor.putString("deviceRegistrationType", null);
        prefEditor.putString("admRegistrationId", null);
        prefEditor.commit();
    }

    /**
     * There was an error during the attempt to register for ADM messages.
     */
    @Override
    protected void onRegistrationError(String error) {
        Log.e(TAG, "onRegistrationError(): " + error);
    }

    @Override
    public void onMessage(Intent intent) {
        Log.d(TAG, "onMessage()");

    	/* re-using C2DMHandler.onMessage() for processing input from ADM push */
        NYTApplication context = NYTApplication.instance;
        Log.d(TAG, "calling C2DMHandler.onMessage()");
        // ADM payloads are processed by the same path as C2DM messages.
        C2DMHandler.onMessage(context, intent);

    }

    /**
     * Registers the device id with the server.
     */
    public void registerWithServer(final String registrationId) {
        final Context context = NYTApplication.instance;
        PushRegistrar.getInstance().register(context,
                DeviceInfo.getInstance().getDeviceId(),
                new RegistrationCallback(this),
                handler,
                new PushErrorCallback(),
                "");

    }

    private void storeADMInfo(String registrationId) {

        SharedPreferences.Editor prefEditor =
                AppConfig.getInstance().getPreferences().edit();
        // Keys here are cleared by onUnregistered; renaming one requires changing both.
        prefEditor.putString("deviceRegistrationId"
                , DeviceInfo.getInstance().getDeviceId());
        prefEditor.putString("deviceRegistrationType"
                , "adm");
        prefEditor.putString("admRegistrationId"
                , registrationId);
        prefEditor.commit();
    }

    /**
     * Receives ADM broadcasts and hands them to ADMHandler.
     */
    public static class MessageAlertReceiver extends ADMMessageReceiver {

        public MessageAlertReceiver() {
            // Tells the ADM library which service class receives the broadcast messages.
            super(ADMHandler.class);
        }

    }

}
