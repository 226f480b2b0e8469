/*
 * Shows a dialog where the user switches the app dimmer on or off and sets its strength, reading
 * and writing both values through DimmerPreferences. onCreate injects the analytics client,
 * onCreateDialog builds the views from the stored values and wires listeners that save each change
 * at once, and onStart clears the dimming behind the window. Only toggling the checkbox sends an
 * analytics event; slider moves just save the level.
 */
package com.peltador.android.preference.nightmode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.AnalyticsEventBuilder;

import javax.inject.Inject;

public class NightModeControlDialogFragment extends DialogFragment {
   public static final String TAG = NightModeControlDialogFragment.class.getSimpleName();

   /**
    * Filled by injection in onCreate; the checkbox listener reads it when the user toggles the
    * dimmer.
    */
   @Inject protected AnalyticsClient analyticsClient;

   public static final NightModeControlDialogFragment newInstance() {
      return new NightModeControlDialogFragment();
   }

   @Override public void onStart() {
      super.onStart();

      // Keep the dim-behind flag but with no dimming, so the content stays visible while adjusting
      Window window = getDialog().getWindow();
      WindowManager.LayoutParams params = window.getAttributes();
      params.dimAmount = 0f;
      params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      window.setAttributes(params);
   }

   /**
    * Injection runs here because the fragment lifecycle calls onCreate before onCreateDialog, so
    * the client is set before any listener can use it.
    */
   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((NYTApplication)getActivity().getApplication()).getComponent().inject(this);
   }

   @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

      final Context context = getActivity();
      View view = LayoutInflater.from(context).inflate(R.layout.fragment_night_mode_control_dialog, null, false);
      final SeekBar seekBar = (SeekBar)view.findViewById(R.id.nightMode_dimmer_seekBar);
      final CheckBox checkBox = (CheckBox)view.findViewById(R.id.nightMode_dimmer_onOffToggle);
      final TextView labelText = (TextView)view.findViewById(R.id.nightMode_dimmer_labelText);
      boolean enabled = DimmerPreferences.isDimmerEnabled(context);
      // The stored level is a fraction scaled by 100 for the slider, so 0.35 shows as 35; the cast
      // truncates, so 0.357 also shows as 35.
      float dimLevel = DimmerPreferences.getDimmerLevel(context);
      checkBox.setChecked(enabled);
      // These initial values are applied before the listeners are attached, so they neither write
      // back to preferences nor send an analytics event.
      seekBar.setProgress((int)(dimLevel * 100));
      if(enabled) {
         labelText.setText(R.string.nightMode_appDimmer_enabledLabel);
      } else {
         labelText.setText(R.string.nightMode_appDimmer_disabledLabel);
      }
      // The slider can only be moved while the dimmer is on; the checkbox listener keeps this in
      // step afterwards.
      seekBar.setEnabled(enabled);

      seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Saves on every progress change, user-made or not, since fromUser is not checked;
            // progress 35 stores 0.35.
            DimmerPreferences.setDimmerLevel(context, (float)progress / 100f);
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
            // Do nothing
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
            // Do nothing
         }
      });

      checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            seekBar.setEnabled(isChecked);
            String onOrOff;
            if(isChecked) {
               labelText.setText(R.string.nightMode_appDimmer_enabledLabel);
               onOrOff = "On";
            } else {
               labelText.setText(R.string.nightMode_appDimmer_disabledLabel);
               onOrOff = "Off";
            }
            // Each toggle both saves the new state and sends one Dimmer event carrying "On" or
            // "Off" and where the dialog was opened from.
            DimmerPreferences.setDimmerEnabled(context, isChecked);

            // Page type 1 means the dialog was opened from an article
            String pageType = analyticsClient.getCurrentPageType() == 1 ? "Article" : "Section";
            AnalyticsEventBuilder.create("Dimmer")
               .withValue("Action Taken", onOrOff)
               .withValue("Referring Source", pageType)
               .track(analyticsClient);
         }
      });

      // The dialog has no buttons, so closing it by back press or an outside touch keeps whatever
      // the listeners already saved.
      AlertDialog alertDialog = new AlertDialog.Builder(context)
         .setTitle(context.getString(R.string.nightMode_appDimmerDialog_title))
         .setView(view)
         .setCancelable(true)
         .create();
      alertDialog.setCanceledOnTouchOutside(true);
      return alertDialog;
   }
}
