/*
 * Screen that lists lab experiments under a collapsing app bar. onCreate injects an activity
 * component, binds the summary and title texts to the text-size controller, installs the
 * transparent toolbar, hooks a scroll handler onto the app bar and fills the RecyclerView with the
 * injected adapter. As the bar collapses, its offset becomes a 0–1 rate. That rate fades and lifts
 * the summary and beaker, slides the fade view, shrinks and moves the title toward the toolbar,
 * and blends the bar's colour. Back and every menu item both return to the parent activity.
 */
package com.peltador.android.labs.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.peltador.android.BaseActivity;
import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.dimodules.ActivityModule;
import com.peltador.android.widget.CustomFontTextView;
import com.peltador.android.utils.FeedbackHandler;
import com.peltador.text.size.TextSizeController;

import javax.inject.Inject;

import unnamed.ContextColors;
import unnamed.LabExperimentsAdapter;

public class LabsActivity extends BaseActivity {

    @Inject FeedbackHandler feedback;
    @Inject LabExperimentsAdapter experimentsAdapter;
    @Inject TextSizeController textSizeController;
    /**
     * Kept as a field because applyTitleTransform reads its height on every scroll callback.
     */
    private Toolbar toolbar;
    /**
     * These three views are fields so the scroll handler can animate the summaries and onDestroy
     * can unregister all three from the text-size controller.
     */
    private CustomFontTextView summaryLeadText;
    private CustomFontTextView summaryText;
    private CustomFontTextView titleText;

    public static Intent createIntent(Context context) {
        return new Intent(context, LabsActivity.class);
    }

    @Override
    public void onBackPressed() {
        final Intent upIntent = NavUtils.getParentActivityIntent(this);
        // If the parent must be recreated in a new task, or this activity is the task root, a
        // fresh stack is started from upIntent so that back does not leave the app.
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot()) {
            TaskStackBuilder.create(this)
                            .m(upIntent)
                            .startActivities();
        } else {
            // CLEAR_TOP brings the existing parent instance forward and finishes the activities
            // above it.
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            NavUtils.navigateUpTo(this, upIntent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // activityComponent and the injected fields are set before super.onCreate runs.
        injectDependencies();
        super.onCreate(bundle);
        setContentView(R.layout.labs_activity_collapse);
        toolbar = findViewById(R.id.toolbar);
        // Must come before setupTitleAnimation, because the scroll handler uses summaryLeadText
        // and summaryText, and after toolbar is found, because the title transform reads its
        // height.
        bindTexts();
        setupActionBar();
        setupTitleAnimation();
        setupExperimentsList();
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables drops any feedback send still running from a summary tap.
        compositeDisposable.clear();
        super.onDestroy();
        // Guards against a controller that was never injected, so teardown does not fail.
        if (textSizeController != null) {
            textSizeController.unregister(summaryLeadText);
            textSizeController.unregister(summaryText);
            textSizeController.unregister(titleText);
        }
    }

    private void bindTexts() {
        bindSummary(buildSummarySpannable());
        bindTitle();
    }

    /**
     * Builds a SpannableString using R.string.labs_summary and R.string.labs_summary_action,
     * by making the action part clickable, colored and not underlined. The action is
     * expected at the end of <code>labs_summary_format</code>, which is formatted with
     * these two strings.
     */
    private SpannableString buildSummarySpannable() {
        final String beforeAction = getString(R.string.labs_summary);
        final String action = getString(R.string.labs_summary_action);
        final String summary = getString(R.string.labs_summary_format, beforeAction, action);
        final SpannableString spanString = new SpannableString(summary);
        // The span covers the last action.length() characters. For a 40-character summary with a
        // 10-character action, it runs from 30 to 40.
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The feedback call's result goes to compositeDisposable, so onDestroy can clear
                // it.
                compositeDisposable.g(feedback.sendFeedback(snackbarUtil));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the default link colour and underline first, and the two lines
                // below then override both.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextColors.getColor(LabsActivity.this, R.color.ecomm_login_button_active));
            }
        }, summary.length() - action.length(), summary.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    private void bindSummary(SpannableString summary) {
        summaryLeadText = findViewById(R.id.labs_summary_lead);
        // Each view is registered under its own id and unregistered in onDestroy.
        textSizeController.register(summaryLeadText, R.id.labs_summary_lead);
        summaryText = findViewById(R.id.labs_summary);
        summaryText.setText(summary);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        summaryText.setMovementMethod(LinkMovementMethod.getInstance());
        textSizeController.register(summaryText, R.id.labs_summary);
    }

    private void bindTitle() {
        titleText = findViewById(R.id.labs_title);
        textSizeController.register(titleText, R.id.labs_title);
    }

    private void injectDependencies() {
        // The component is stored in the inherited activityComponent and is bound to this activity
        // through ActivityModule.
        activityComponent = ((NYTApplication) getApplication()).getAppComponent()
                                                               .createActivityComponent(new ActivityModule(this));
        activityComponent.inject(this);
    }

    private void setupExperimentsList() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        RecyclerView recyclerView = findViewById(R.id.lab_experiments);
        // Tells the RecyclerView that adapter content changes never resize the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layout);
        recyclerView.setAdapter(experimentsAdapter);
    }

    private void setupTitleAnimation() {
        TextView title = findViewById(R.id.labs_title);
        View beaker = findViewById(R.id.beaker);
        View fade = findViewById(R.id.fade);

        setGradientBackground(fade);

        // Converts 4 dp to whole pixels, rounding to nearest. At density 2.625 this is 10.5 + 0.5
        // = 11.0. It serves as the title's extra offset below the toolbar centre.
        float dp = (int) (getResources().getDisplayMetrics().density * 4.0f + 0.5f);
        float titleAbsX = getResources().getDimensionPixelSize(R.dimen.labs_title_abs_x);
        float fadeViewSize = getResources().getDimensionPixelSize(R.dimen.labs_fade_view_size);
        int beginColor = getResources().getColor(R.color.app_theme_background_transparent);
        int endColor = getResources().getColor(R.color.app_theme_background);
        ArgbEvaluator evaluator = new ArgbEvaluator();
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        // Matches the rate-0 colour, so the expanded bar starts in its initial state before any
        // scroll callback.
        appBarLayout.setBackgroundColor(beginColor);
        // The values are computed once and captured here, so each offset callback only derives the
        // scroll rate.
        appBarLayout.a((AppBarLayout.c) (appBarLayout1, verticalOffset) -> onAppBarScrolled(appBarLayout,
                                                                           title,
                                                                           titleAbsX,
                                                                           dp,
                                                                           beaker,
                                                                           fade,
                                                                           fadeViewSize,
                                                                           evaluator,
                                                                           beginColor,
                                                                           endColor,
                                                                           appBarLayout1,
                                                                           verticalOffset));
    }

    private void setGradientBackground(final View fade) {
        final int gradientColor = ContextColors.getColor(this, R.color.app_theme_labs_background);
        // The same colour at zero alpha, so the gradient fades only in opacity rather than passing
        // through a dark midpoint, as it would toward transparent black.
        final int transparentColor = Color.argb(0, Color.red(gradientColor), Color
                .green(gradientColor), Color.blue(gradientColor));
        // Top is transparent and bottom fully coloured, so the fade blends into the labs
        // background.
        fade.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                                                new int[] { transparentColor, gradientColor }));
    }

    private void onAppBarScrolled(AppBarLayout appBarLayout,
                                  final TextView title,
                                  final float titleAbsX,
                                  final float dp,
                                  final View beaker,
                                  final View fade,
                                  final float fadeViewSize,
                                  final ArgbEvaluator evaluator,
                                  final int beginColor,
                                  final int endColor,
                                  AppBarLayout appBarLayout1,
                                  int verticalOffset) {
        // verticalOffset is 0 when expanded and grows negative while collapsing. An offset of -150
        // over a range of 300 gives rate 0.5 and inverseRate 0.5.
        final float totalScrollRange = appBarLayout.getTotalScrollRange();
        final float absVerticalOffset = Math.abs(verticalOffset);
        final float rate = absVerticalOffset / totalScrollRange;
        final float inverseRate = 1f - rate;

        applyTitleTransform(title, titleAbsX, dp, rate, absVerticalOffset);
        summaryLeadText.setAlpha(inverseRate);
        // Shifting down by 0.6 of the scrolled distance makes these views rise at only 0.4 of the
        // scroll speed. An offset of -150 gives a translation of 90 px, for a net rise of 60 px.
        summaryLeadText.setTranslationY(-verticalOffset * 0.6f);
        summaryText.setAlpha(inverseRate);
        summaryText.setTranslationY(-verticalOffset * 0.6f);
        beaker.setAlpha(inverseRate);
        beaker.setTranslationY(-verticalOffset * 0.6f);
        // The fade view slides down until it has moved its full size when fully collapsed.
        fade.setTranslationY(rate * fadeViewSize);
        // Blends ARGB linearly from beginColor to endColor, so rate 0.5 gives the midpoint colour.
        appBarLayout1.setBackgroundColor((int) evaluator.evaluate(rate, beginColor, endColor));
    }

    private void applyTitleTransform(TextView title,
                                     float titleAbsX,
                                     float dp,
                                     float rate,
                                     float absVerticalOffset) {
        // Horizontal distance from the title's laid-out left to its collapsed x. With left 100 and
        // titleAbsX 40, the title shifts -60 px at rate 1.
        float abs = title.getLeft() - titleAbsX;
        title.setTranslationX(-rate * abs);

        float finalYPosition = dp + (toolbar.getHeight() / 2.0f);
        float startYPosition = title.getTop() + (float) title.getHeight() / 2;
        // absVerticalOffset cancels the bar's own scroll, and the second term moves the title
        // centre toward finalYPosition. With start 300, final 80 and rate 1, the centre ends at
        // 300 - 220 = 80.
        abs = absVerticalOffset - (startYPosition - finalYPosition) * rate;
        title.setTranslationY(abs);
        // Shrinks the title linearly from full size to 0.8 at full collapse.
        title.setScaleX(1f - 0.2f * rate);
        title.setScaleY(1f - 0.2f * rate);
    }

    private void setupActionBar() {
        // Transparent so the app bar's animated colour shows through the toolbar.
        toolbar.setBackgroundResource(R.color.transparent);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, home/up included, is handled as back, and returning true marks it
        // consumed.
        onBackPressed();
        return true;
    }
}
