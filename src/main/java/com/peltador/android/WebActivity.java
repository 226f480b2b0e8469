package com.peltador.android;

import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * Shows a web page that is not an article of the app; the menu gives it only save, share and
 * open-in-browser.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
