package com.peltador.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * The app's main screen (the tabs). Other screens return to it with {@link #getIntent(Context)},
 * which brings a running instance to the front instead of stacking a new one.
 */
public class MainActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
