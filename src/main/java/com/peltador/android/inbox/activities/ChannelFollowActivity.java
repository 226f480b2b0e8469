/*
 * Screen for following channels: sets up a toolbar with an up arrow and a fixed title, binds the
 * tab strip to the view pager from its layout, and treats the up item as back.
 */
package com.peltador.android.inbox.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import com.peltador.android.R;
import com.peltador.android.BaseActivity;
import com.peltador.android.utils.ActivityComponentFactory;

public class ChannelFollowActivity extends BaseActivity {

    public static Intent getIntent(Context context) {
        return new Intent(context, ChannelFollowActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Component creation and injection run before super.onCreate, so injected fields are
        // already set when the base class's onCreate runs.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_subscription_activity);
        initToolBar();
        initViews();
    }
    
    private void initToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar can return null, in which case the title and up arrow are skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.inbox_add_channels_title);
        }
    }
    
    private void initViews() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the up item as handled; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
