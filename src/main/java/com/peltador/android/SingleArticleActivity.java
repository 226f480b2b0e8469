package com.peltador.android;

import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * Shows one article, opened by its asset URI or its web address; the extras are the ones that
 * {@link unnamed.SingleArticleActivityNavigator} writes.
 */
public class SingleArticleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
