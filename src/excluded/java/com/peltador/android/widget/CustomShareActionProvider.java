/*
 * Takes the share view built by the support ShareActionProvider and restyles its icon. It finds
 * the expand-activities button and its image child; only when that child is an ImageView with
 * FrameLayout params are its params replaced and the image handed to ShareViewUtils. In every
 * other case the view is returned unchanged.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.support.v7.widget.ShareActionProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.peltador.android.R;
import com.peltador.android.utils.ShareViewUtils;

public class CustomShareActionProvider extends ShareActionProvider {

    public CustomShareActionProvider(Context context) {
        super(context);
    }

    @Override
    public View onCreateActionView() {

        android.view.View view = super.onCreateActionView();

        android.view.View expandActivitiesButtonView = view
                .findViewById(R.id.expand_activities_button);


        // If the layout lacks this button id, the view goes back unmodified.
        if (expandActivitiesButtonView != null) {

            android.view.View imageView = expandActivitiesButtonView
                    .findViewById(R.id.image);

            if (imageView != null && imageView instanceof ImageView
                    && imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {

                ImageView shareImageView = (ImageView) imageView;
                // Switched off so the view's bounds are not adjusted to the drawable's aspect
                // ratio once it is recentered.
                shareImageView.setAdjustViewBounds(false);

                // The fresh params replace the old ones entirely, dropping any margins they held,
                // and center the icon in the button.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                shareImageView.setLayoutParams(layoutParams);

                ShareViewUtils.configureImage(shareImageView, "");
            }

        }
        return view;

    }
}
