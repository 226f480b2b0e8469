/*
 * Lists the activities that can take a share intent. The package manager resolves them once, when
 * the adapter is built, so apps installed afterwards don't appear. Each row is the platform's
 * single-line text item, with the target's label and its icon drawn at the left.
 * ShareItemClickListener looks up the picked row by the same position.
 */
package com.peltador.android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The activities that handle a share intent, each shown with its label and icon.
 */
public class ShareAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final PackageManager packageManager;
    private final List<ResolveInfo> targets;

    public ShareAdapter(Context context, Activity activity, Intent shareIntent) {
        this.inflater = LayoutInflater.from(activity);
        this.packageManager = context.getPackageManager();
        // Flags 0 ask for no extra filtering; rows keep the order the package manager returns.
        this.targets = packageManager.queryIntentActivities(shareIntent, 0);
    }

    @Override
    public int getCount() {
        return targets.size();
    }

    @Override
    public ResolveInfo getItem(int position) {
        return targets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is its position, since the target list is only read after construction.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; the cast holds because simple_list_item_1's
        // root view is a TextView.
        TextView view = (TextView) (convertView != null ? convertView
            : inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        ResolveInfo target = getItem(position);
        view.setText(target.loadLabel(packageManager));
        view.setCompoundDrawablesWithIntrinsicBounds(target.loadIcon(packageManager), null, null, null);
        return view;
    }
}
