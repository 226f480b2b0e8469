/*
 * Developer preview screen that hides the action bar, if there is one, and sets its Compose
 * content to the content from PreviewContent.
 */
package com.peltador.android.programmedfeed.ui.devsettings;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.appcompat.app.ActionBar;

import unnamed.BaseActivity;
import unnamed.PreviewContent;

public final class ProgrammedFeedPreviewActivity extends Hilt_ProgrammedFeedPreviewActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = this.getSupportActionBar();
        // The theme may supply no action bar, so hide is skipped when the getter returns null.
        if (actionBar != null) {
            actionBar.hide();
        }

        ComponentActivityKt.setContent(this, null, PreviewContent.INSTANCE.getContent());
    }
}
