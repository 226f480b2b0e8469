/*
 * Shows the free-trial landing screen. Tapping its yes button records a 28-day free trial with the
 * LOGIN_REQ arrival type on the application's ECommManager, and then closes the activity.
 */
package com.peltador.android.ecomm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.peltador.android.subauth.ECommManager;
import com.peltador.android.ecomm.R;
import com.peltador.android.ecomm.freetrial.FreeTrialModel;
import com.peltador.android.ecomm.ui.util.ECommManagerProvider;

import java.util.concurrent.TimeUnit;

import unnamed.BaseCompatActivity;

public class FreeTrialLandingActivity extends BaseCompatActivity {

    private Button freeTrialButton;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ft_landing_activity);
        // The application object must implement ECommManagerProvider, or this cast throws
        // ClassCastException as soon as the screen is created.
        final ECommManager eCommManager = ((ECommManagerProvider) getApplicationContext()).getECommManager();
        freeTrialButton = (Button) findViewById(R.id.yesToFreeTrial);

        freeTrialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trial length is given as a count and a unit: 28 with TimeUnit.DAYS.
                eCommManager.setIsFreeTrial(FreeTrialModel.create(28L, TimeUnit.DAYS, FreeTrialModel.TrialArrivalType.LOGIN_REQ));
                finish();
            }
        });
    }
}
