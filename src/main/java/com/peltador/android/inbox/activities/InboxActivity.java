/*
 * Inbox screen with a toolbar carrying an up arrow and a fixed title, and a menu whose add-channel
 * item reports analytics and opens ChannelFollowActivity. Every resume reports an inbox view with
 * the injected referring source.
 */
package com.peltador.android.inbox.activities;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.peltador.android.R;
import unnamed.AnalyticsReporter;
import com.peltador.android.analytics.event.inbox.InboxReferringSource;
import com.peltador.android.BaseActivity;
import com.peltador.android.utils.ActivityComponentFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public class InboxActivity extends BaseActivity {

    @Inject
    AnalyticsReporter analyticsReporter;
    @Inject
    Provider<InboxReferringSource> referringSourceProvider;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so analyticsReporter and the provider are set
        // before any lifecycle callback uses them.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inbox_activity);
        initToolBar();
    }
    
    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.inbox_activity_title);
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Returning true lets the inflated inbox menu be shown.
        getMenuInflater().inflate(R.menu.inbox_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else if (itemId == R.id.add_channel) {
            analyticsReporter.reportAddChannelClicked();
            startActivity(ChannelFollowActivity.getIntent(this));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // The provider is read on every resume, so each report uses whatever source it gives at
        // that time.
        analyticsReporter.reportInboxView(referringSourceProvider.get());
    }
}
