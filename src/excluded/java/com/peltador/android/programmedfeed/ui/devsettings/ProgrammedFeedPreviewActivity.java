package com.peltador.android.programmedfeed.ui.devsettings;

import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.PreviewContent;
import unnamed.SetContentKt;
import unnamed.x7;

/**
 * Preview screen that draws PreviewContent without an action bar.
 */
public final class ProgrammedFeedPreviewActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x7 actionBar = this.getSupportActionBar();
        // The action bar can be absent, so it is hidden only when present.
        if (actionBar != null) {
            actionBar.hide();
        }

        SetContentKt.setContent(this, null, PreviewContent.INSTANCE.getContent(), 1, null);
    }
}
