/*
 * Shows a section's articles as pages, filled from the section data stream of the injected params.
 * The constructor injects dependencies from the host activity, reads the toolbar titles from the
 * intent and installs an ArticlePagerAdapter. init subscribes to the stream; each item gets
 * pagePosition written into its backstack slot, is dropped and the activity left if invalid, sets
 * toolbar and analytics section names, and then fills the adapter through updateData. pagePosition
 * carries a restored page across this flow and back out through getCurrentItemPositionToSave.
 * Subscriptions are cleared when the view detaches.
 */
package com.peltador.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.peltador.android.ArticleActivity;
import com.peltador.android.R;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.api.cms.AssetActivityParam;
import com.peltador.android.dimodules.ActivityComponents;
import com.peltador.android.edition.Edition;
import com.peltador.android.utils.NetworkStatus;
import com.peltador.android.utils.ReaderUtils;
import com.peltador.android.utils.SectionData;
import com.peltador.android.utils.ToolbarPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import unnamed.ArticlePagerAdapter;
import unnamed.Logger;
import unnamed.SectionViewTags;
import unnamed.bti;

public class ArticleViewPager extends NYTViewPager {

    /**
     * Only the one-argument constructor applies this limit; the two-argument constructor does not
     * call setOffscreenPageLimit.
     */
    private static final int OFFSCREEN_LIMIT = 1;

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    com.peltador.android.utils.ArticleParams params;
    Intent intent;
    Activity activity;
    AnalyticsClient analyticsClient;
    androidx.fragment.app.FragmentManager fragmentManager;

    ToolbarPresenter toolbarPresenter;
    NetworkStatus networkStatus;

    ReaderUtils readerUtils;

    /**
     * Read once in the constructor from the injected intent; either may be null when the extra is
     * absent.
     */
    protected final String friendlyTitle;
    protected final String actionbarTitle;

    /**
     * -1 means no saved page; updateData then falls back to the section's start position.
     */
    private int pagePosition = -1;

    public ArticleViewPager(Context context) {
        this(context, null);
        setOffscreenPageLimit(OFFSCREEN_LIMIT);
    }

    public ArticleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection must come before the intent and fragmentManager are read below; the context
        // must be an Activity or the cast fails.
        ActivityComponents.get((Activity) context).inject(this);
        friendlyTitle = intent.getStringExtra("com.peltador.android.extra.SECTION_NAME_FRIENDLY");
        actionbarTitle = intent.getStringExtra("com.peltador.android.extra.ACTIONBAR_TITLE");
        ArticlePagerAdapter adapter = new ArticlePagerAdapter(((Activity) getContext()), fragmentManager);
        setAdapter(adapter);
    }

    /**
     * An invalid item is both filtered out and makes the activity exit through toastMessageAndEnd.
     */
    private boolean isArticleValid(SectionData item) {
        if (!item.isValid()) {
            Logger.w("Unable to generate a valid article");
            toastMessageAndEnd();
            return false;
        }
        return true;
    }

    private void setSectionName(SectionData article) {
        final Edition edition = readerUtils.getEdition();
        final Optional<String> sectionResolution = article.getSectionTitle(edition);
        final String sectionName = sectionResolution.isPresent() ? sectionResolution.get() : "";
        SectionViewTags.set(this, sectionName.toLowerCase(Locale.getDefault()), "");
        article.getSectionTitle(edition);
        boolean isAssetSectionTitle = intent.getBooleanExtra("com.peltador.android.extra.ASSET_SECTION_TITLE", false);
        // Picks the toolbar title: with no friendly title and the flag off, section name plus
        // action bar title; with the flag on and a non-empty asset title, that title; otherwise,
        // for a "home" source, the friendly title; in any other case the toolbar is left as it is.
        if (Strings.isNullOrEmpty(friendlyTitle) && !isAssetSectionTitle) {
            toolbarPresenter.setTitles(sectionName, actionbarTitle);
        } else if (isAssetSectionTitle && !Strings.isNullOrEmpty(article.getAssetSectionTitle())) {
            toolbarPresenter.setTitle(article.getAssetSectionTitle());
        } else if ("home".equals(intent.getStringExtra("com.peltador.android.extra.CONTENT_SRC"))) {
            toolbarPresenter.setTitle(friendlyTitle);
        }
        // Analytics receives the section name even when it resolved to "".
        analyticsClient.setCurrentSection(sectionName);
    }

    private void toastMessageAndEnd() {
        // Chooses the message by connectivity, so an offline failure shows the no-network text.
        int messageId = networkStatus.isConnected() ?
                R.string.fail_load_article :
                R.string.no_network_message;
        // Sets result code 30001 with an error intent carrying the message, then leaves the
        // activity through back handling.
        activity.setResult(30001,
                com.peltador.android.ActivityResults.createErrorIntent(activity.getString(messageId)));
        activity.onBackPressed();
    }

    private void updateData(SectionData sectionData) {
        int backstackPosition = sectionData.getBackstackPosition().get();
        // With backstack 3 and start 5, the pager shows page 3 and the adapter gets initial
        // position -1; with backstack -1 and start 5, both are 5, so only a fresh open passes a
        // start position.
        int position = backstackPosition != -1 ? backstackPosition : sectionData.getStartPosition();
        int initialPosition = (backstackPosition == -1) ?
                sectionData.getStartPosition() :
                -1;

        Logger.d("initial position %s", initialPosition);
        Logger.d("position %s", position);
        Logger.d("currentPosition %s", position);
        final Optional<String> sectionResolution = sectionData.getSectionTitle(readerUtils.getEdition());
        String sectionName = sectionResolution.isPresent() ? sectionResolution.get() : "";
        ((ArticlePagerAdapter) getAdapter()).setData(
                sectionData.getAssets(),
                sectionName,
                sectionData.getSectionName(),
                initialPosition);
        setCurrentItem(position, false);
        // Kept so getCurrentItemPositionToSave has a value while the adapter is still empty.
        pagePosition = position;
        List<AssetActivityParam> assets = sectionData.getAssets();
        // The empty-list and -1 checks keep assets.get from being called with no usable index.
        if (!assets.isEmpty() && position != -1) {
            AssetActivityParam firstParameter = assets.get(position);
            analyticsClient.setCurrentAssetUrl(firstParameter.getUrlOrEmpty());
        }
    }

    public void clearSubscriptions() {
        compositeDisposable.clear();
    }

    /**
     * Uses the live current page when the adapter has pages, otherwise the last position set here
     * or restored, which may be -1.
     */
    public int getCurrentItemPositionToSave() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            return getCurrentItem();
        } else {
            return pagePosition;
        }
    }

    public void init() {
        // Sets titles early from the friendly title; setSectionName may replace them once data
        // arrives.
        if (!Strings.isNullOrEmpty(friendlyTitle)) {
            toolbarPresenter.setTitles(friendlyTitle, actionbarTitle);
        }
        // On the main thread: restore the saved page position, drop invalid data,
        // update the section title, then fill the pager.
        compositeDisposable.add(params.getSectionData()
                .h(bti.dfn())
                .s(data -> {
                    // Overwrites the item's backstack slot with pagePosition, so a position given
                    // through setPagePosition beforehand wins over the start position.
                    data.getBackstackPosition().getAndSet(pagePosition);
                    return data;
                })
                .b(this::isArticleValid)
                .e(this::setSectionName)
                .b(
                        sectionData -> {
                            ((ArticleActivity) activity).setSectionData(sectionData);
                            updateData(sectionData);
                        },
                        error -> {
                            // Stream errors are logged and then handled like invalid data:
                            // message, result and exit.
                            Logger.e(error, "skipping section due to %s: %s", error.getClass().getSimpleName(), error.getMessage());
                            // Notify the user and back out of activity somehow
                            toastMessageAndEnd();
                        }
                ));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing here stops stream callbacks from touching the activity after the view is gone;
        // CompositeDisposable.clear leaves it usable for a later init.
        clearSubscriptions();
        super.onDetachedFromWindow();
    }

    /**
     * Has an effect on restore only when called before init delivers data, since the position is
     * copied in as each item arrives.
     */
    public void setPagePosition(int pagePosition) {
        this.pagePosition = pagePosition;
    }
}
