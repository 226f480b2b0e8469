package com.peltador.android.widget;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.ShareActionProvider;

import com.peltador.android.persistence.Asset;
import com.peltador.android.share.ShareTextFormatter;
import com.peltador.android.util.ReportFacade;

import java.util.Collections;

/**
 * The share menu action for what a subclass describes (url, short link, summary, title, type).
 * When the reader picks an app, the share intent gets the subject and text for that app and the
 * share is reported.
 */
public abstract class BaseShareActionProvider extends ShareActionProvider
        implements ShareActionProvider.OnShareTargetSelectedListener {

    private final ShareTextFormatter formatter = new ShareTextFormatter();
    String sectionName;
    ReportFacade.ACTION_SOURCE source;

    public BaseShareActionProvider(Context context) {
        super(context);
        setOnShareTargetSelectedListener(this);
    }

    abstract String getUrl();

    abstract String getTinyUrl();

    abstract CharSequence getSummary();

    abstract String getTitle();

    abstract Asset.AssetType getAssetType();

    abstract boolean isEmpty();

    /** Sets what the share is reported under, and offers a plain-text share. */
    public void setShareData(String sectionName, ReportFacade.ACTION_SOURCE source) {
        this.sectionName = sectionName;
        this.source = source;
        setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"));
    }

    @Override
    public boolean onShareTargetSelected(ShareActionProvider provider, Intent intent) {
        if (!isEmpty()) {
            String targetPackage = intent.getComponent() == null ? null : intent.getComponent().getPackageName();
            makeShareIntent(intent, targetPackage, formatter);
        }
        return false;
    }

    void makeShareIntent(Intent intent, String targetPackage, ShareTextFormatter formatter) {
        ReportFacade.getInstance().reportAssetShared(targetPackage, getUrl(), getAssetType(), sectionName, source);
        intent.putExtra(Intent.EXTRA_SUBJECT, formatter.formatSubject(getTitle(), 1, targetPackage));
        intent.putExtra(Intent.EXTRA_TEXT, formatter.formatText(Collections.singletonList(getTitle()),
                Collections.singletonList(getSummary()), Collections.singletonList(getTinyUrl()), 1, targetPackage));
    }
}
