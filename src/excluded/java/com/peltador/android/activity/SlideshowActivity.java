/*
 * Shows the images of one asset as a full-screen, swipeable pager with a caption, a credit line, a
 * page counter and previous/next arrows, whose controls fade out after a delay. onCreate finishes
 * at once when there is no network. Otherwise it builds the views and the pager adapter and binds
 * the download service. showArticle then drops every image that has no entity fitting the screen
 * and moves the pager to the saved index. currentIndex drives the caption, the arrows and image
 * loading, and loading waits until imagesReady is set; loadScaledImage finds an image by the cms
 * id that tags its pager view, and bitmaps are handed to views on the UI thread by posting to
 * them. onDestroy reports what share of the slides was reached and unbinds the service.
 */
package com.peltador.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.util.FloatMath;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity;
import com.peltador.android.activity.controller.articlefront.view.ImageEntity2;
import com.peltador.android.activity.controller.articlefront.view.ImageFetcher;
import com.peltador.android.async.TaskExecutor;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Image;
import com.peltador.android.persistence.Section;
import com.peltador.android.persistence.query.QueryResult;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.service.task.FeedTask;
import com.peltador.android.service.task.ImageDownloadTask;
import com.peltador.android.util.Callback;
import com.peltador.android.util.CaptionFormatter;
import com.peltador.android.util.ControlsTimer;
import com.peltador.android.util.DeviceInfo;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ReportFacade;
import com.peltador.android.util.TextStyleUtil;
import com.peltador.android.util.ToastUtil;
import com.peltador.android.widget.ArticleFrontShareActionProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An activity for viewing a slideshow of images from an asset. User can swipe or
 * touch to navigate between images.
 */
public class SlideshowActivity extends NYTMediaActivity implements View.OnTouchListener, Callback {

    /**
     * Bundle key under which onSaveInstanceState stores currentIndex and readImageIndex reads it
     * back.
     */
    private static final String CURRENT_IMAGE_INDEX_KEY = "current_image_index_key";

    // State
    ViewPager pager;
    private SlideshowPagerAdapter pagerAdapter;
    TextView captionView, creditView, pageCountView;

    View nextButton, previousButton;

    /**
     * Timer that hides the controls; scheduleHide arms it, and hideControls and the options menu
     * cancel it.
     */
    final ControlsTimer hideTimer = new ControlsTimer("hideControlsTimer");

    View controlsView;
    /**
     * Media style passed to the slideshow report in onDestroy; onCreate replaces it with the
     * "style" intent extra.
     */
    private ReportFacade.MediaStyle mediaStyle = ReportFacade.MediaStyle.UNREPORTED;
    TextView titleView;
    /**
     * After showArticle, holds only the images that have a best-fit entity, so its indexes match
     * the pager pages.
     */
    private List<Image> images;
    private ImageFetcher imageFetcher;
    View contentLayout;
    TaskExecutor taskExecutor;
    TaskRunner taskRunner;
    private Section section;

    /**
     * Font scale read once when the activity is constructed and applied to the title, caption,
     * credit and page count styles.
     */
    private final float fontScale = AppConfig.getInstance().getFontScale();
    /**
     * Looks up an image by the cms id that tags its pager view; filled in showArticle with the
     * same filtered images the adapter shows.
     */
    private final Map<Long, Image> imagesById = new HashMap<Long, Image>();

    // Flags
    boolean imagesReady;

    // Interfaces
    private final ServiceConnection downloadConnection = new DownloadServiceConnection(this);

    private Asset article;
    private ActionBar actionBar;
    private ArticleFrontShareActionProvider shareProvider;

    final Runnable hideRunnable = new HideControlsRunnable(this);
    /**
     * Run on taskExecutor when an image has no entity narrow enough to load and images are already
     * marked ready.
     */
    private final Runnable retryRunnable = new RetryLoadRunnable(this);

    /**
     * Zero-based page positions; onDestroy adds one to maxPosition to count the slides opened.
     */
    int currentIndex, maxPosition = 0;
    Callback<QueryResult> queryCallback = new QueryResultCallback(this);
    Callback<ImageEntity2> articleListener = new ImageEntityCallback(this);
    boolean bound = false;

    /**
     * The adapter reports the tapped item here once showArticle registers this activity; the key
     * is cast to Integer, so any other key type throws ClassCastException.
     */
    @Override
    public void onItemChanged(final Object itemKey) {
        toggleControls((Integer) itemKey);
    }

    public static Intent createIntent(final Context intentContext,
                                      final String feedURI,
                                      final Section section,
                                      final long articleId,
                                      final ReportFacade.MediaStyle mediaStyle) {
        // Uses the application context for the class, so the intent does not hold on to the
        // calling context.
        final Intent intent = new Intent();
        intent.setClass(intentContext.getApplicationContext(), SlideshowActivity.class);
        intent.putExtra("articleId", articleId);
        intent.putExtra("feedName", feedURI);
        intent.putExtra("section", section);
        intent.putExtra("style", mediaStyle);
        // With SINGLE_TOP, an instance already at the top of the task is reused rather than a
        // second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    public static Intent createIntent(final Activity panel,
                                      final String feedURI,
                                      final Section section,
                                      final Asset articleResolved,
                                      final ReportFacade.MediaStyle mediaStyle) {
        // Same extras as the id-based overload, plus the resolved asset itself under "article".
        final Intent intent = createIntent(panel, feedURI, section, articleResolved.getCmsId(), mediaStyle);
        intent.putExtra("article", articleResolved);
        return intent;
    }

    /**
     * Shows the images of the given asset in the slideshow.
     */
    private void showArticle(final Asset asset) {
        // A null asset ends the activity with an error toast before any view is touched.
        article = asset;
        if (article == null) {
            finish();
            ToastUtil.getInstance().show(R.string.asset_resolve_error);
            return;
        }

        images = article.getImages();
        titleView.setText(article.getTitle());
        TextStyleUtil.applyStyle(titleView, TextStyleUtil.TextStyle.SlideshowTitle, fontScale);
        /*
		 * Set up the slideshow with a list of image entities.
		 */
        final int screenWidth = DeviceInfo.getInstance().getWidth();
        final int screenHeight = DeviceInfo.getInstance().getHeight();
        final List<ImageEntity> imageEntities = new ArrayList<ImageEntity>();
        final List<Image> shownImages = new ArrayList<Image>();
        // Images with no best-fit entity are left out of the adapter, imagesById and images, so
        // the pager pages and the entries of images keep the same indexes.
        for (final Image image : images) {
            final ImageEntity entity = image.getBestFitOrLargestImageEntity(screenWidth, screenHeight);
            if (entity != null) {
                imageEntities.add(entity);
                shownImages.add(image);
                imagesById.put(image.getCmsId(), image);
            }
        }
        // Replaces images with the filtered list. For example, five images where the second has no
        // fitting entity leave four pages, and page 1 is then the original third image.
        images = shownImages;
        // The adapter gets its pages before setCurrentItem, so a restored index can point at an
        // existing page.
        pagerAdapter.setImageEntities(imageEntities);
        pager.setOnPageChangeListener(new SlideshowPageChangeListener(this));
        pager.setCurrentItem(currentIndex);
        pagerAdapter.setItemChangeListener(this);
        showControls();
        scheduleHide();
        updateCaption();
        // The share provider exists only if the menu was prepared first; otherwise
        // onPrepareOptionsMenu hands it the article later.
        if (shareProvider != null) {
            shareProvider.setCurrentArticle(article, section, ReportFacade.ACTION_SOURCE.SLIDESHOW);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up layout
        actionBar = getSupportActionBar();
        // Configures the support action bar as a plain back-navigating bar with a logo and no
        // title, on the slideshow title colour.
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.slideshow_title)));
        taskExecutor = new TaskExecutor();
        section = (Section) getIntent().getSerializableExtra("section");
        mediaStyle = (ReportFacade.MediaStyle) getIntent().getSerializableExtra("style");
        // Without a network the activity sets result code 314 and finishes before any layout is
        // inflated, so none of the view fields are assigned.
        if (!NetworkUtil.getInstance().isNetworkConnected()) {
            setResult(314);
            finish();
            ToastUtil.getInstance().show(R.string.network_error);
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.slideshow);
        pager = (ViewPager) findViewById(R.id.pager);
        captionView = (TextView) findViewById(R.id.caption_text_view);
        creditView = (TextView) findViewById(R.id.credit_text_view);
        pageCountView = (TextView) findViewById(R.id.page_count_text_view);
        nextButton = findViewById(R.id.nextButton);
        previousButton = findViewById(R.id.previousButton);
        controlsView = findViewById(R.id.slideshowControls);
        titleView = (TextView) findViewById(R.id.article_title_text_view);
        contentLayout = findViewById(R.id.controlsLayout);
        // Restores the page index from a saved state, or 0 on a fresh start.
        currentIndex = readImageIndex(savedInstanceState);
        // A Handler made here binds to the main thread's looper, because onCreate runs on it.
        imageFetcher = new ImageFetcher(new Handler(), new ImageFetchListener(this));
        pagerAdapter = new SlideshowPagerAdapter(this, imageFetcher);
        pagerAdapter.setArticleListener(articleListener);
        applyPadding();
        nextButton.setOnTouchListener(this);
        previousButton.setOnTouchListener(this);
        // The previous arrow starts in its non-animated state because the slideshow opens at or
        // near the first page.
        updateNavArrow(previousButton, false);
        pager.setAdapter(pagerAdapter);
        // The service is bound last, after every field its callbacks may use is set.
        bindDownloadService();
    }

    private void markImagesReady() {
        imagesReady = true;
        // Setting the flag first lets preloadWhenReady pass its check and start loading.
        preloadWhenReady();
    }

    /**
     * We don't want to start any image loading until all the images are
     * displayed.
     */
    private void preloadWhenReady() {
        // Until imagesReady is set, page changes only update the arrows and caption and load
        // nothing.
        if (imagesReady) {
            // Immediately begin loading the current and adjacent images.
            loadCurrentImage();
            preloadAdjacent();
        }
    }

    /**
     * Loads an image with the widest resolution that is smaller than the
     * available width so it fits properly on the screen.
     */
    private void loadScaledImage(final long cmsId, final int width) {
        // Only load the image if it is still attached to the pager.
        final View view = pager.findViewWithTag(cmsId);
        // Returns quietly when the page view has been recycled out of the pager or the id was
        // filtered out in showArticle.
        if (view == null || imagesById == null || !imagesById.containsKey(cmsId)) {
            return;
        }
        // Get the image from imagesById & load it.
        final Image image = imagesById.get(cmsId);
        final ImageEntity entity = image.getImageEntitySmallerThan(width, 4.0f);
        if (entity == null) {
            // No entity under the width: if images are already ready, the retry runnable is
            // queued. Otherwise markImagesReady runs, which calls loadCurrentImage and so this
            // method again, and that second call takes the retry branch.
            if (imagesReady) {
                taskExecutor.execute(retryRunnable);
            } else {
                markImagesReady();
            }
        } else {
            final FeedTask<Bitmap> imageLoader = new FeedTask<Bitmap>(new ImageDownloadTask(entity));
            imageLoader.setSuccessListener(new BitmapLoadedListener(this, cmsId));
            // The error listener runs through its own new TaskExecutor, not the activity's
            // taskExecutor.
            imageLoader.setErrorListener(
                    new BitmapErrorListener(this, entity),
                    new TaskExecutor());
            // Uses taskRunner, which this code never assigns; a null runner here throws, whereas
            // downloadEntity checks for null.
            taskRunner.execute(imageLoader);
        }
    }

    private void setLoadedBitmap(final long cmsId, final Bitmap bitmap) {
        final ImageView view = (ImageView) pager.findViewWithTag(cmsId);
        // A bitmap whose view has left the pager is recycled at once to free its memory; a null
        // bitmap is ignored.
        if (view == null || bitmap == null) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        } else {
            // Posting defers the set to the UI thread through the view's message queue, since the
            // callback may arrive on a worker thread.
            view.post(new SetBitmapRunnable(this, view, bitmap));
        }
    }

    private void downloadEntity(final ImageEntity2 entity) {
        if (taskRunner != null) {
            taskRunner.execute(new ImageDownloadTask(entity));
        }
    }

    /**
     * Bind the downloader service.
     */
    public void bindDownloadService() {
        final Context context = this;
        final Intent intent = new Intent(context, DownloadManager.class);
        // BIND_AUTO_CREATE starts the download service if it is not already running; onDestroy
        // unbinds only when the bound flag is set.
        bindService(intent, downloadConnection, BIND_AUTO_CREATE);
    }

    // LIFECYCLE

    private int readImageIndex(final Bundle bundle) {
        // A missing key also reads as 0, because Bundle.getInt defaults to 0.
        return bundle == null ? 0 : bundle.getInt(CURRENT_IMAGE_INDEX_KEY);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Saves the index before calling super, so it sits in the bundle the framework saves.
        outState.putInt(CURRENT_IMAGE_INDEX_KEY, currentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideTimer.cancel();
        // For example, maxPosition 4 with 10 images gives 5 slides, 0.5 completed and 50 percent.
        // With no images the divisor is -1, but the percentage is then forced to -1 anyway.
        final int slidesOpened = maxPosition + 1;
        final float completed = (float) slidesOpened / (float) (images == null || images.size() <= 0 ? -1 : images.size());
        final float actualPercentage = completed * 100f;
        // Rounds up, so 1 of 3 slides (33.3 percent) reports 34.
        final int finalPercentage = images == null || images.size() <= 0 ? -1 : (int) FloatMath.ceil(actualPercentage);
        ReportFacade.getInstance().reportSlideshowPlayed(section, article == null ? "null" : article.getUrl(), mediaStyle, finalPercentage);
        // Unbinds only when the bound flag is set; unbinding a connection that is not bound throws
        // IllegalArgumentException.
        if (downloadConnection != null && bound) {
            unbindService(downloadConnection);
        }
    }

    // CONTROLS

    public void hideControls() {
        // Returns early when already hidden, so the fade-out does not replay and full screen is
        // not re-applied.
        if (areControlsHidden()) {
            return;
        }
        hideTimer.cancel();
        // The view is made invisible before the fade-out starts, so a running animation shows the
        // fade but the final state is hidden.
        controlsView.setVisibility(View.INVISIBLE);
        actionBar.hide();
        setFullScreenMode(true);
        final Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.controls_fade_out);
        controlsView.startAnimation(animation);
    }

    /**
     * Whether the controls are currently hidden.
     */
    private boolean areControlsHidden() {
        return controlsView.getVisibility() != View.VISIBLE;
    }

    public void showControls() {
        // Clears any running fade and shows the controls at once, without touching the action bar
        // or full-screen mode as revealControls does.
        controlsView.clearAnimation();
        controlsView.setVisibility(View.VISIBLE);
        scheduleHide();

    }

    public void revealControls() {
        final Animation animation = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.controls_fade_in);
        controlsView.setVisibility(View.VISIBLE);
        controlsView.startAnimation(animation);
        scheduleHide();
        actionBar.show();
        setFullScreenMode(false);
    }

    public void scheduleHide() {
        // Each call arms the timer again with the same delay; showControls, revealControls and
        // onPageChanged all do so, so any interaction restarts the countdown.
        hideTimer.schedule(new HideTimerTask(this), 5550);
    }

    private void updateNavArrow(final View view, final boolean animate) {
        // Buttons are matched by view id, and any other view is ignored. The 06 drawables are used
        // when animate is true, the auto drawables when it is false.
        if (view.getId() == R.id.nextButton) {
            if (animate) {
                nextButton.setBackgroundResource(R.drawable.jog_dial_arrow_right_green_06);
            } else {
                nextButton.setBackgroundResource(R.drawable.jog_dial_arrow_right_green_auto);
            }
        } else if (view.getId() == R.id.previousButton) {
            if (animate) {
                previousButton.setBackgroundResource(R.drawable.jog_dial_arrow_short_left_06);
            } else {
                previousButton.setBackgroundResource(R.drawable.jog_dial_arrow_short_left_green_auto);
            }
        }
    }

    private void updateCaption() {
        // Guards against an index past the filtered list, such as a restored index larger than the
        // new list.
        if (currentIndex < images.size()) {
            final Image image = images.get(currentIndex);
            final CaptionFormatter formatter = new CaptionFormatter();
            captionView.setText(formatter.format(formatter.parse(image.getCaption())));
            TextStyleUtil.applyStyle(captionView, TextStyleUtil.TextStyle.SlideshowCaption, fontScale);
            creditView.setText(image.getCredit());
            TextStyleUtil.applyStyle(creditView, TextStyleUtil.TextStyle.SlideshowCredit, fontScale);
            // Shows a one-based counter; for example, index 0 of 5 images reads "1 of 5".
            pageCountView.setText((currentIndex + 1) + " of " + images.size());
            TextStyleUtil.applyStyle(pageCountView, TextStyleUtil.TextStyle.NavigationSmallHeader, fontScale);
        }
    }

    public void toggleControls(final Integer position) {
        // A tap flips the controls between shown and hidden. The position argument is not used;
        // the page state is refreshed from currentIndex.
        if (areControlsHidden()) {
            revealControls();
        } else {
            hideControls();
        }
        onPageChanged();
    }

    /**
     * Updates the navigation arrows, caption and image loading for the
     * current page.
     */
    final void onPageChanged() {
        // The next arrow is static on the last page and the previous arrow on the first. For
        // example, with 3 images at index 2, next is static and previous is animated.
        if (currentIndex == images.size() - 1) {
            updateNavArrow(nextButton, false);
        } else {
            updateNavArrow(nextButton, true);
        }
        if (currentIndex == 0) {
            updateNavArrow(previousButton, false);
        } else {
            updateNavArrow(previousButton, true);
        }
        // Touch listeners are re-attached on every page change, together with the new backgrounds.
        nextButton.setOnTouchListener(this);
        previousButton.setOnTouchListener(this);
        updateCaption();
        scheduleHide();
        preloadWhenReady();
    }

    private void loadCurrentImage() {
        // Loads at the full device width; an empty images list throws here.
        loadScaledImage(images.get(currentIndex).getCmsId(), DeviceInfo.getInstance().getWidth());
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.slideshow, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {

        // Returning false keeps the menu from being shown at all while sharing is disabled.
        if (AppConfig.getInstance().isShareDisabled()) {
            return false;
        }
        final MenuItem item = menu.findItem(R.id.menu_item_share_provider_action_bar);

        final ActionProvider provider = MenuItemCompat.getActionProvider(item);
        // Keeps the provider so showArticle can pass it the article if the article arrives after
        // the menu is built.
        shareProvider = (ArticleFrontShareActionProvider) provider;
        if (article != null) {
            shareProvider.setCurrentArticle(article, section, ReportFacade.ACTION_SOURCE.SLIDESHOW);
        }
        shareProvider.setSubUiVisibilityListener(new MyOnShareSubUiChangedListener(this));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Any menu selection stops the hide timer; home finishes the activity, and every item is
        // reported as handled.
        hideTimer.cancel();

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
        }
        return true;
    }

    /**
     * Called when a nav arrow is pressed. Advances to the previous or next
     * image.
     */
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        boolean success = false;
        // Acts on ACTION_DOWN only, so one press moves one page. A press on an arrow counts as
        // handled even while images is still null.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (v == nextButton || v == previousButton) {
                success = true;
                if (images != null) {
                    if (v == nextButton) {
                        goToNext();
                    } else {
                        goToPrevious();
                    }
                }
            }
        }
        // Other events fall back to the activity's own touch handling.
        success = success || super.onTouchEvent(event);
        return success;
    }

    private void goToPrevious() {
        if (currentIndex > 0) {
            pager.setCurrentItem(currentIndex - 1);
        }
    }

    private void goToNext() {
        // The pager is only asked for the next item, and ViewPager clamps setCurrentItem to its
        // page count.
        if (currentIndex < images.size()) {
            pager.setCurrentItem(currentIndex + 1);
        }
    }

    @Override
    protected Dialog onCreateDialog(final int id) {
        String title = "";
        String message = "";
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Id 1 builds a network error dialog and id 2 a server error dialog. Any other id gets an
        // empty title and message but the same buttons and listeners.
        switch (id) {
            case 1:
                title = getResources().getString(R.string.network_error_title);
                message = getResources().getString(R.string.network_error);
                break;
            case 2:
                title = getResources().getString(R.string.server_error_title);
                message = getResources().getString(R.string.server_error);
                break;
            default:
                break;
        }
        builder.setTitle(title)
                .setMessage(message)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setOnCancelListener(new DialogCancelListener(this))
                .setPositiveButton(R.string.download_ok_button,
                        new DialogOkListener(this));
        return builder.create();
    }

    /**
     * Adjust content padding for orientation.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        // Padding is recomputed before super handles the change, because the activity handles
        // configuration changes itself rather than being recreated.
        applyPadding();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Applies padding to the content, adjusting for different screen sizes and
     * orientations.
     */
    private void applyPadding() {
        final DeviceInfo di = DeviceInfo.getInstance();
        // Phones keep the layout's own padding; only tablets are adjusted.
        if (!di.isTablet()) {
            return;
        }
        // Uses the screen height as the content width, so in landscape the content gets a
        // height-sized width in the centre.
        final int availableWidth = di.getHeight();
        final int screenWidth = di.getWidth();
        final int buttonWidth = getResources().getDimensionPixelSize(R.dimen.slideshow_button_width);
        if (di.isLandscape()) {
            // Center the content between the nav buttons.
            final int padding = (screenWidth - availableWidth - 2 * buttonWidth) / 2;
            contentLayout.setPadding(padding, contentLayout.getPaddingTop(), padding, contentLayout.getPaddingBottom());
        } else if (di.isPortrait()) {
            // In portrait, each side is padded by one button width to leave room for the arrows.
            contentLayout.setPadding(buttonWidth, contentLayout.getPaddingTop(), buttonWidth, contentLayout.getPaddingBottom());
        }
    }

    // PRELOADING

    private void preloadImage(final long cmsId) {
        final ImageView imageView = (ImageView) pager.findViewWithTag(cmsId);
        if (imageView != null) {
            // Posts the preload to the view's UI thread; pages not currently attached to the pager
            // are skipped.
            imageView.post(new PreloadImageRunnable(this, imageView));
        }
    }

    private void preloadAdjacent() {
        // Preloads the neighbours on both sides of the current page that exist, so the first and
        // last pages preload one neighbour each.
        if (currentIndex < images.size() - 1) {
            preloadImage(images.get(currentIndex + 1).getCmsId());
        }
        if (currentIndex > 0) {
            preloadImage(images.get(currentIndex - 1).getCmsId());
        }
    }

}
