/*
 * After a three-second delay, swaps a first image for a second one and reveals two text links.
 * onCreate sets the layout, hides the action bar, schedules the swap and sets up the links. The
 * links get their text and click listeners right away, even while they are still hidden.
 */
package com.peltador.android.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.R;

/**
 * The `EggActivity` is the Easter egg screen. It reveals its content after 3 seconds.
 * 
 */
public class EggActivity extends NYTMediaActivity {

    final String careersUrl = "http://developers.news.example/careers";
    final String instagramUrl = "http://iconosquare.com/tag/mobilenews";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eggactivity_layout);
        // Hides the support action bar so the layout fills the screen.
        getSupportActionBar().hide();
        this.startAfterDelay();
        this.setupTextLinks();
    }

    /**
     * Posts the delayed task that runs after 3 seconds.
     */
    private void startAfterDelay() {
        // A Handler made on the main thread posts to that thread's looper, so the views are
        // changed on the UI thread.
        Handler handler = new Handler();
        handler.postDelayed(new RevealViewsRunnable(this), 3000);
    }

    /**
     * Hides the first image and shows the other image and the links.
     */
    final void revealViews() {
        // Not private, so RevealViewsRunnable in the same package can call it once the delay has
        // passed.
        final ImageView imageView = (ImageView) this.findViewById(R.id.viewflip_image);
        final ImageView imageViewOther = (ImageView) this
                .findViewById(R.id.viewflip_image_other);
        final TextView linkViewTop = (TextView) this.findViewById(R.id.top_link);
        final TextView linkViewBottom = (TextView) this.findViewById(R.id.bottom_link);

        imageView.setVisibility(View.INVISIBLE);
        imageViewOther.setVisibility(View.VISIBLE);
        linkViewTop.setVisibility(View.VISIBLE);
        linkViewBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the link texts and their click listeners.
     */
    private void setupTextLinks() {
        TextView linkViewTop = (TextView) this.findViewById(R.id.top_link);
        TextView linkViewBottom = (TextView) this.findViewById(R.id.bottom_link);
        // Html.fromHtml reads the font tags, so only the phrase inside them shows in blue, while
        // the whole TextView receives the click.
        linkViewTop.setText(Html
                .fromHtml("Want to work for us? Check out our <font color=\"blue\">careers page</font>!"));
        linkViewBottom.setText(Html
                .fromHtml("We have fun too. Check us out on Instagram. <font color=\"blue\">#mobileNews</font>"));

        linkViewTop.setOnClickListener(new CareersLinkClickListener(this));
        linkViewBottom.setOnClickListener(new InstagramLinkClickListener(this));
    }
}
