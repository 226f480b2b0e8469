/*
 * Hosts sponsored ad content for an article front. The constructor inflates a layout into this
 * LinearLayout, and onFinishInflate looks up the ad container and label views. The
 * ArticleFrontAdView methods then add, clear and style content in that container. A presenter set
 * from outside is detached when the view leaves the window.
 */
package com.peltador.android.ad.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.peltador.android.R;

import unnamed.AdViewPresenter;
import unnamed.AdWidget;

public class SponsoredArticleFrontAdView extends LinearLayout implements ArticleFrontAdView {

  /**
   * Set in onFinishInflate; the methods that use these fields rely on that having run.
   */
  private ViewGroup adContainer;
  private AdViewPresenter presenter;
  private LinearLayout labelRuleBelow;
  private Space labelSpaceAbove;

  public SponsoredArticleFrontAdView(Context context) {
    this(context, null);
  }

  public SponsoredArticleFrontAdView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SponsoredArticleFrontAdView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this view as root attaches the layout's children directly to it.
    inflate(getContext(), R.layout.article_front_sponsored_ad_view_contents, this);
  }

  @Override
  public void addAdWidget(AdWidget adWidget) {
    adContainer.addView(adWidget);
  }

  @Override
  public void clearAdViews() {
    adContainer.removeAllViews();
    // Removing the views and then invalidating asks for a redraw, so the emptied container shows
    // at once.
    adContainer.invalidate();
  }

  @Override
  public void showLabelRule() {
    labelRuleBelow.setVisibility(VISIBLE);
  }

  @Override
  public void showLabelSpace() {
    labelSpaceAbove.setVisibility(VISIBLE);
  }

  @Override
  public void addAdView(View adView) {
    adContainer.addView(adView);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // setPresenter must have been called before the view is detached.
    presenter.detachView();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    adContainer = findViewById(R.id.articleFront_inlineAd_loadingContainer);
    labelRuleBelow = findViewById(R.id.labelRuleBelow);
    labelSpaceAbove = findViewById(R.id.labelSpaceAbove);
  }

  @Override
  public void setAdContainerBackground(int background) {
    adContainer.setBackgroundColor(background);
  }

  @Override
  public void setAdLabelBackground(int background) {
  }

  @Override
  public void setPresenter(AdViewPresenter presenter) {
    this.presenter = presenter;
  }
}
