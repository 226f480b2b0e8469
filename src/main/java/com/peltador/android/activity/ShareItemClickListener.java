/*
 * When a row of the share dialog is picked, builds an ACTION_SEND plain-text intent aimed at the
 * exact activity that row names, so no chooser appears. The share screen's reporter formats the
 * subject and text for one article and for the target's package. The listener then starts that
 * activity and closes the share screen.
 */
package com.peltador.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.peltador.android.persistence.Section;

import java.util.Collections;

/**
 * Sends the article's subject and text to the activity picked in the share dialog, then closes
 * the share screen.
 */
public class ShareItemClickListener implements DialogInterface.OnClickListener {

    private final ShareActivity activity;
    private final String title;
    private final String summary;
    private final String tinyUrl;
    private final String url;
    private final int commentPermId;
    private final Section section;

    public ShareItemClickListener(ShareActivity activity, String title, String summary, String tinyUrl,
            String url, int commentPermId, Section section) {
        this.activity = activity;
        this.title = title;
        this.summary = summary;
        this.tinyUrl = tinyUrl;
        this.url = url;
        this.commentPermId = commentPermId;
        this.section = section;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the picked row's position, the same index the adapter's getItem uses.
        ActivityInfo target = activity.shareAdapter.getItem(which).activityInfo;
        // Prefers the short link: a null or empty tinyUrl falls back to url, so tinyUrl "" with
        // url "u" gives "u".
        String link = tinyUrl == null || tinyUrl.isEmpty() ? url : tinyUrl;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Naming both package and class makes the intent explicit for that one activity.
        intent.setClassName(target.packageName, target.name);
        // Each reporter call gets the count 1 and the target's package; the text call also takes
        // one-element lists of title, summary and link.
        intent.putExtra(Intent.EXTRA_SUBJECT,
            activity.shareReporter.formatSubject(title, 1, target.packageName));
        intent.putExtra(Intent.EXTRA_TEXT, activity.shareReporter.formatText(
            Collections.singletonList(title), Collections.singletonList(summary),
            Collections.singletonList(link), 1, target.packageName));
        activity.startActivity(intent);
        activity.finish();
    }
}
