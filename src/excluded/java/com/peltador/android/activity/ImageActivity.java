/*
 * Full-screen, low-profile screen that shows an image with a spinner and binds to the
 * DownloadManager service while it is open. Tapping the image closes the screen. When there is no
 * network connection, onCreate closes the screen at once with a toast, so no layout is set and no
 * binding happens. onDestroy unbinds only while the bound flag is set.
 */
package com.peltador.android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.peltador.android.R;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ToastUtil;

public class ImageActivity extends NYTMediaActivity implements View.OnClickListener {
    /**
     * The same connection instance is passed to bindService and to unbindService, so the two calls
     * always refer to one binding.
     */
    private ServiceConnection serviceConnection = new DownloadServiceConnection(this);
    boolean bound = false;
    Handler handler;
    ImageView imageView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only marks the activity to close; the return keeps the rest of onCreate from
        // inflating views and binding on a closing activity.
        if (!NetworkUtil.getInstance().isNetworkConnected()) {
            finish();
            ToastUtil.getInstance().show(R.string.network_error_message);
            return;
        }

        handler = new Handler();

        setContentView(R.layout.activity_myimage);

        imageView = (ImageView) findViewById(R.id.imageview);
        progressBar = (ProgressBar) findViewById(R.id.spinner);

        imageView.setOnClickListener(this);
        setLowProfileMode(true);

        bindDownloadService();
    }

    public void bindDownloadService() {
        Intent intent = new Intent(this, DownloadManager.class);
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bound starts false, and after the early network-error return no bind was requested, so
        // no unbind is attempted in that case.
        if (serviceConnection != null && bound) {
            unbindService(serviceConnection);
        }
    }

    @Override
    public void onClick(View view) {
        finish();
    }

}
