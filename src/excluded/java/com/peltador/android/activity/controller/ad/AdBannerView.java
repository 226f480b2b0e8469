/*
 * Shows one advertisement at a time in a layout with four alternative surfaces: a bitmap image, an
 * HTML web view and two AdView slots. showAd hides every surface and then picks the image or the
 * HTML path from the given Ad. loadAd and loadSearchAd build a request and pass it to loadRequest,
 * which makes only the target AdView visible before handing it the request. refresh posts a
 * ShowAdRunnable to the Handler given through setHandler, so setHandler must be called before
 * refresh.
 */
package com.peltador.android.activity.controller.ad;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.searchads.SearchAdRequest;
import com.peltador.android.R;
import com.peltador.android.event.ListenerList;
import com.peltador.android.persistence.Ad;
import com.peltador.android.util.Callback;
import com.peltador.android.util.DeviceInfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AdBannerView extends RelativeLayout {

    /**
     * Group 1 captures the value between the quotes of the first width attribute; showHtmlAd only
     * uses the match to decide whether any width exists and then replaces every occurrence.
     */
    private static final Pattern WIDTH_PATTERN = Pattern.compile("width=\"([^\"]+)\"");
    private static final Pattern HEIGHT_PATTERN = Pattern.compile("height=\"([^\"]+)\"");

    final private ImageView imageView;
    final private AdView adView;
    final private WebView webView;
    final private AdView searchAdView;
    /**
     * showAd and showOnly hide surfaces by walking this array, so a surface left out of it would
     * stay visible alongside the chosen one.
     */
    final View[] adViews;
    final ListenerList<Callback<Ad>> adSubject = new ListenerList<>();
    private Handler handler;

    public AdBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ad_container, this);

        imageView = (ImageView) findViewById(R.id.ad_image_view);
        adView = (AdView) findViewById(R.id.ad_view);
        searchAdView = (AdView) findViewById(R.id.search_ad_view);

        webView = (WebView) findViewById(R.id.ad_html_view);
        webView.setPadding(0, 0, 0, 0);
        webView.setWebViewClient(new AdWebViewClient(this, context));

        adViews = new View[] { imageView, webView, adView, searchAdView };
    }

    /**
     * Hiding all four surfaces first means the view stays blank when the HTML path gets null
     * markup.
     */
    public void showAd(Ad latestAd) {
        for (View adView : adViews) {
            adView.setVisibility(GONE);
        }
        if (latestAd.isImageAd()) {
            showImageAd(latestAd);
        } else {
            showHtmlAd(latestAd);
        }
    }

    /**
     * Rewrites the Ad's markup in place before loading it, so showing the same Ad a second time
     * processes text that has already been rewritten, for example wrapping it in a second pair of
     * center tags.
     */
    private void showHtmlAd(Ad ad) {
        if (ad.getCreativeMarkup() != null) {
            Matcher matcher = WIDTH_PATTERN.matcher(ad.getCreativeMarkup());
            String widthString = "100%";
            if (!matcher.find()) {
                ad.setCreativeMarkup("<center>"+ad.getCreativeMarkup()+"</center>");
            } else {
                // Every width value is forced to 100%, so width="300" becomes width="100%" and the
                // creative stretches to the web view.
                String dst = matcher.replaceAll("width=\"" + widthString + "\"");
                Matcher hm = HEIGHT_PATTERN.matcher(dst);
                if (hm.find()) {
                  // The whole height="..." match is replaced, name included, by the text below, so
                  // the element loses its fixed height and gains an onerror handler that removes
                  // it from its parent, plus a block display style.
                  ad.setCreativeMarkup(hm.replaceAll("\" onerror=\"this.parentNode.removeChild(this)\" style=\"display:block;\" "));
                } else {
                  ad.setCreativeMarkup(dst);
                }

            }
            // The height comes from the screen width rather than from the markup, because any
            // height attribute has just been stripped.
            webView.getLayoutParams().height = computeHeight();
            webView.setVisibility(VISIBLE);
            webView.loadDataWithBaseURL(ad.getCreativeUrl(), ad.getCreativeMarkup(), "text/html", "utf-8", null);
        }
    }

    private void showImageAd(Ad ad) {
        imageView.setImageBitmap(ad.getCreativeBitmap());
        // Scales the bitmap to the view's current width while keeping its aspect ratio: a 720 px
        // wide view and a 320x50 bitmap give a factor of 2.25 and a height of 112. Before layout,
        // getWidth returns 0, which gives a height of 0.
        double scalingFactor = imageView.getWidth() / (double) ad.getCreativeBitmap().getWidth();
        imageView.getLayoutParams().height = (int) (scalingFactor * ad.getCreativeBitmap().getHeight());
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new AdClickListener(this, ad));
    }

    public void setAdData(Callback<Ad> adData) {
         adSubject.add(adData);
    }

    public void loadAd(String articleText) {
        AdRequest adRequest = new AdRequest();
        if (articleText != null) {
            adRequest.a("url", articleText);
        }

        loadRequest(adRequest, adView);
    }

    public void loadSearchAd(String searchKeyword) {
        SearchAdRequest adRequest = new SearchAdRequest();
        adRequest.b(searchKeyword);

        loadRequest(adRequest, searchAdView);
    }

    private void loadRequest(AdRequest adRequest, AdView adViewToLoad) {
        // Boolean.valueOf is true only for the text "true" in any letter case; any other resource
        // value leaves the request unchanged.
        boolean isDebug = Boolean.valueOf(adView.getContext().getResources().getString(R.string.DEBUG_ADS));
        if (isDebug) {
            adRequest.a(AdRequest.a);
        }

        showOnly(adViewToLoad);
        adViewToLoad.a(adRequest);
    }

    private void showOnly(View view) {
        for (View adView : adViews) {
            adView.setVisibility(adView == view ? VISIBLE : GONE);
        }
    }

    /**
     * handler is null until setHandler runs.
     */
    public void refresh() {
        handler.post(new ShowAdRunnable(this));
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    private int computeHeight() {
        // Height of HTML ads, derived from the screen width
        float width = (float) ((float) DeviceInfo.getInstance().getScreenWidth() / 6.4);
        return (int) width;
    }
}
