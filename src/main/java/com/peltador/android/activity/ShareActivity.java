/*
 * Shows a dialog listing share targets for an article or video. Callers build the launch intent
 * with createIntent, which copies the article's fields into extras; onCreate reads them back,
 * builds a plain-text ACTION_SEND intent for ShareAdapter, and passes the text fields, section and
 * comment id to the item click listener.
 */
package com.peltador.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Asset.AssetType;
import com.peltador.android.persistence.Section;
import com.peltador.android.share.ShareTextFormatter;

/**
 * Display a list of activities capable of sharing the current article.
 */
public class ShareActivity extends NYTActivity {

    public static final String TAG = ShareActivity.class.getSimpleName();
    PackageManager packageManager;
    private Intent shareIntent;
    ShareAdapter shareAdapter;
    ShareTextFormatter shareReporter;

    public ShareActivity() {
        shareReporter = new ShareTextFormatter();
    }

    public static Intent createIntent(Context context, Asset article, Section section, int commentPermId) {
        // Unpacks the article into separate extras, using isType() as the asset type.
        return createIntent(context, article.getUrl(), article.getTinyUrl(), article.getTitle(), article.getSummary(), article.isType(), section, commentPermId);
    }

    private static Intent createIntent(Context context, String url, String tinyUrl, String title, String summary,
            AssetType assetType, Section section, int commentPermId) {
        // These extra keys must match those read back in onCreate.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("tinyUrl", tinyUrl);
        intent.putExtra("summary", summary);
        intent.putExtra("EXTRA_SECTION", section);
        intent.putExtra("assetType", assetType);
        intent.putExtra("EXTRA_COMMENT_PERMID", commentPermId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String url = getIntent().getStringExtra("url");
        final String tinyUrl = getIntent().getStringExtra("tinyUrl");
        final String title = getIntent().getStringExtra("title");
        final String summary = getIntent().getStringExtra("summary");
        final AssetType assetType = (AssetType) getIntent().getSerializableExtra("assetType");
        final Section section = (Section) getIntent().getSerializableExtra("EXTRA_SECTION");
        // Defaults to -1 when the launch intent carries no comment id.
        final int commentPermanentUrl = getIntent().getIntExtra("EXTRA_COMMENT_PERMID", -1);
        // Plain-text send intent that is handed to the adapter as its share intent.
        shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType("text/plain");
        packageManager = getPackageManager();
        shareAdapter = new ShareAdapter(this, this, shareIntent);

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
            .setTitle(Asset.isVideo(assetType) ? "Share Video" : "Share Article")
            .setAdapter(shareAdapter, new ShareItemClickListener(
                this,
                title,
                summary,
                tinyUrl,
                url,
                commentPermanentUrl,
                section)
            )
            .setOnCancelListener(new ShareCancelListener(this));

        builder.create().show();
    }
}
