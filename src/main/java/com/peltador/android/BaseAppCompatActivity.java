package com.peltador.android;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Root of the app's activities: the AppCompat activity that the generated Hilt bases and the
 * plain screens extend.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
}
