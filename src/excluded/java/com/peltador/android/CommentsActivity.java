/*
 * Screen that shows the comments list in a single fragment under a toolbar titled with the
 * comments string and closes when the Up button is pressed.
 */
package com.peltador.android;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.peltador.android.fragment.CommentsFragment;
import com.peltador.android.utils.ActivityComponentFactory;

/**
 * Comments Activity
 */
public class CommentsActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The component is built and injection happens before super.onCreate, so injected fields
        // are already set when the base class's onCreate runs.
        activityComponent = ActivityComponentFactory.create(this);
        activityComponent.inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_comments);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayOptions(14);
        actionBar.setTitle(R.string.comments);

        // The fragment is added only on first creation; after a restore, the fragment manager
        // re-creates the existing one, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            final CommentsFragment fragment = CommentsFragment.newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
}
