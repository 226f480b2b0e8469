/*
 * Shows the registration screen: three value-proposition rows, each an icon, title and summary
 * inflated from a row layout, plus log-in and create-account buttons. Both buttons start
 * MainActivity and finish this activity.
 */
package com.peltador.android.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltador.android.BaseActivity;
import com.peltador.android.MainActivity;
import com.peltador.android.R;
import com.peltador.android.utils.ActivityComponentFactory;

public class RegistrationActivity extends BaseActivity {
    /**
     * Finishing removes this screen, so pressing back from MainActivity does not come back here.
     */
    void onLogInClick(final View view) {
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    void startMainAndFinish(final View view) {
        startActivity(MainActivity.getIntent(this));
        finish();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The activity component is built and injected before super.onCreate, so fields injected
        // into this activity are already set when BaseActivity.onCreate runs.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        final LinearLayout valuePropContainer = (LinearLayout) findViewById(R.id.registration_value_prop_container);
        // Rows are appended in call order: save, comment, alerts.
        addValueProp(valuePropContainer, R.drawable.placeholder_ic_registration_save, R.string.registration_save_title, R.string.registration_save_summary);
        addValueProp(valuePropContainer, R.drawable.placeholder_ic_registration_comment, R.string.registration_comment_title, R.string.registration_comment_summary);
        addValueProp(valuePropContainer, R.drawable.placeholder_ic_registration_alerts, R.string.registration_alerts_title, R.string.registration_alerts_summary);

        final Button logIn = (Button) findViewById(R.id.registration_log_in);
        logIn.setOnClickListener(this::onLogInClick);
        final Button createAccount = (Button) findViewById(R.id.registration_create_account);
        createAccount.setOnClickListener(this::startMainAndFinish);
    }

    /**
     * Inflating against the container with attachToRoot false gives the row layout params from
     * that container; addView then attaches the row.
     */
    private void addValueProp(final ViewGroup container, final int icon, final int title, final int summary) {
        final View value = getLayoutInflater().inflate(R.layout.layout_registration_item, container, false);
        ((ImageView) value.findViewById(R.id.registration_item_icon)).setImageResource(icon);
        ((TextView) value.findViewById(R.id.registration_item_title)).setText(title);
        ((TextView) value.findViewById(R.id.registration_item_summary)).setText(summary);
        container.addView(value);
    }

    /**
     * A plain explicit intent with no extras or flags.
     */
    public static Intent getIntent(final Context context) {
        return new Intent(context, RegistrationActivity.class);
    }
}
