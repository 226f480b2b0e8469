/*
 * Activity that shows its launch number from an optional "counter" extra and keeps WindowRegistry
 * in step with its lifecycle: it registers on create, unregisters on destroy, and marks itself
 * focused on each resume.
 */
package com.android.debug.hv;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ViewServerActivity extends Activity {
    private int counter;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);
        // Without extras, counter stays 0, so the label reads "Activity #1".
        if (getIntent().getExtras() != null) {
            counter = getIntent().getExtras().getInt("counter");
        }

        TextView label = (TextView) findViewById(R.id.label);
        label.setText("Activity #" + (counter + 1));

        WindowRegistry.get(this).addWindow(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WindowRegistry.get(this).removeWindow(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();
        WindowRegistry.get(this).setFocusedWindow(this);
    }
}
