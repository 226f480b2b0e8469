/*
 * Starts the download service when a broadcast reports a connected network. It reads the
 * NetworkInfo extra from the broadcast, and if that network is connected and PushHelper says DRN
 * is enabled, it sends command 6, which the service runs as a config-fetch download task.
 */
package com.peltador.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.peltador.android.AppConfig;
import com.peltador.android.push.PushHelper;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.util.HttpHelper;

public class WifiReceiver extends BroadcastReceiver {

    public static String TAG = "WifiReceiver";
    private HttpHelper httpHelper = new HttpHelper();

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the NetworkInfo extra gives null and is ignored, and so is any state
        // that is not connected.
        NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
        if (networkInfo != null && networkInfo.isConnected()) {
            sendDrnUpdate();
            WifiInfo wifiInfo = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
            wifiInfo.getSSID();
        }

    }

    private void sendDrnUpdate() {
        if (PushHelper.isDrnEnabled()) {
            Log.d(TAG, "sending update intent for DRN");
            // The intent uses the application context from AppConfig, not the context passed to
            // onReceive.
            Intent downloadServiceIntent = new Intent(AppConfig.getInstance().getContext(), DownloadManager.class);
            downloadServiceIntent.setAction("6");
            // The service's onStartCommand chooses the command by CMD_ID alone, and 6 sends it to
            // startDownloadTask.
            downloadServiceIntent.putExtra("CMD_ID", 6);
            AppConfig.getInstance().getContext().startService(downloadServiceIntent);
        }
    }


}
