/*
 * Hosts the comments screen for one article. It reads the article, section and comment summary
 * from the launching intent, binds the download service, and swaps a tabbed display fragment and a
 * compose fragment in and out of one container. Fragments register callbacks in listener lists for
 * login, logout, refresh and font-size changes, and the activity notifies each list when its event
 * happens. Replies scheduled while the fragments are not resumed wait in a pending list that
 * onResumeFragments drains and onPause empties. Login, logout, font size and speech input go
 * through tagged dialogs, whose clicks come back here and are told apart by tag.
 */
package com.peltador.android.activity.comments;

import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import com.peltador.android.AppConfig;
import com.peltador.android.activity.HelpActivity;
import com.peltador.android.activity.NYTActionBarActivity;
import com.peltador.android.activity.RegistrationActivity;
import com.peltador.android.activity.ShareActivity;
import com.peltador.android.activity.ThemeManager;
import com.peltador.android.activity.comments.compose.CommentComposeFragment;
import com.peltador.android.activity.comments.compose.CommentsListener;
import com.peltador.android.activity.comments.display.CommentActionListener;
import com.peltador.android.activity.comments.display.CommentTabsFragment;
import com.peltador.android.activity.controller.sectionfront.ArticleUrlChecker;
import com.peltador.android.config.ConfigProvider;
import com.peltador.android.dialog.AlertDialogFragment;
import com.peltador.android.dialog.DialogHost;
import com.peltador.android.dialog.DialogResultListener;
import com.peltador.android.entitlements.EntitlementsManagerNYT;
import com.peltador.android.entitlements.EntitlementsUser;
import com.peltador.android.event.ListenerList;
import com.peltador.android.persistence.Asset;
import com.peltador.android.persistence.Section;
import com.peltador.android.service.DownloadManager;
import com.peltador.android.service.TaskRunner;
import com.peltador.android.util.Callback;
import com.peltador.android.util.NetworkUtil;
import com.peltador.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CommentsActivity extends NYTActionBarActivity implements CommentsListener, CommentActionListener,
        DialogHost, DialogResultListener {

    /**
     * Request code for the registration activity. It differs from the speech code so
     * onActivityResult can tell the two results apart.
     */
    private static final int INTENT_NYT_LOGIN = 1;
    private static final int INTENT_SPEECH_RECOGNITION = 1234;

    Asset article;
    private Section section;
    CommentSummary commentSummary;
    Handler handler;
    TaskRunner downloadBinder;
    CommentComposeFragment composeFragment;
    CommentTabsFragment tabsFragment;

    /**
     * True when the intent action is the post action. showContent then opens the compose fragment
     * as well as, or instead of, the tabs.
     */
    boolean postingComment;

    private boolean commentsEnabled;
    private Callback<String> speechCallback;
    private boolean resumed;
    private boolean serviceBound;
    private boolean articleLocked;
    /**
     * Null means the package manager has not been queried yet. hasSpeechRecognizer fills it on
     * first use and returns the cached value after that.
     */
    private Boolean speechAvailable;
    private final ListenerList<Runnable> loginQueue = new ListenerList<>();
    private final ListenerList<Callback<Float>> fontSizeQueue = new ListenerList<>();
    private final ListenerList<Runnable> logoutQueue = new ListenerList<>();
    private final ListenerList<Runnable> refreshQueue = new ListenerList<>();
    ToastUtil toaster = ToastUtil.getInstance();
    private final AppConfig appSettings = AppConfig.getInstance();
    /**
     * Runnables deferred until fragments resume. onPause clears it, so any that have not run
     * before a pause are dropped, not delayed.
     */
    private final List<Runnable> pendingRunnables = new LinkedList<>();
    /**
     * Not final because flushSpeechQueue swaps in a new list after notifying, so each queued
     * runnable is notified in only one flush.
     */
    private ListenerList<Runnable> speechQueue = new ListenerList<>();
    private final ServiceConnection serviceConnection = new DownloadServiceConnection(this);
    private ThemeManager pageTracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.pageTracker = new ThemeManager();
        this.pageTracker.apply(this);
        this.handler = new Handler();
        // The intent must carry an article and an action. Both are dereferenced below with no null
        // check.
        this.article = (Asset) getIntent().getSerializableExtra("EXTRA_ARTICLE");
        this.section = (Section) getIntent().getSerializableExtra("EXTRA_SECTION");
        this.commentSummary = (CommentSummary) getIntent().getSerializableExtra("commentSummary");
        this.postingComment = getIntent().getAction().equals("com.nyt.PostComment");
        this.articleLocked = ArticleUrlChecker.getInstance().isLocked(this.article.getUrl());
        // Warms the speech cache before the compose fragment is built, so later calls return the
        // stored flag.
        hasSpeechRecognizer();
        this.pageTracker.applyTitle(this, this.article.getTitle());
        setContentView(2130903097);
        // Binds once per activity and is matched by the unbind in onDestroy.
        bindDownloadService();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the menu so the account item shows the current login state, for example after
        // returning from registration.
        invalidateOptionsMenu();
        refreshCommentsEnabled();
        configureActionBar(getString(2131558601));
    }

    private void refreshCommentsEnabled() {
        // Acts only on a change. The field starts false, so on the first resume a true setting
        // triggers a refresh and the theme is reapplied.
        if (this.commentsEnabled != this.appSettings.commentsEnabled()) {
            this.commentsEnabled = this.appSettings.commentsEnabled();
            scheduleRefresh();
            this.pageTracker.apply(this);
        }
    }

    private void scheduleRefresh() {
        this.refreshQueue.notifyListeners(new RefreshNotifier(this));
    }

    @Override
    protected void onPause() {
        // The flag is cleared before the pause, so runWhenVisible queues anything that arrives
        // from now on.
        this.resumed = false;
        this.pendingRunnables.clear();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    // Runs at once while the fragments are resumed, otherwise queues until onResumeFragments.
    private void runWhenVisible(Runnable runnable) {
        if (this.resumed) {
            runOnUiThread(runnable);
        } else {
            this.pendingRunnables.add(runnable);
        }
    }

    final void showCommentsError() {
        // Goes through runOnUiThread so callers on any thread can trigger the error display.
        runOnUiThread(new CommentsErrorRunnable(this));
    }

    final void showContent() {
        // commentSummary must not be null. With no comments the tabs are skipped, and a post
        // intent can show the compose fragment alone.
        if (this.commentSummary.hasComments()) {
            showDisplayTabs();
        }
        if (this.postingComment) {
            showComposeFragment();
        }
    }

    public void bindDownloadService() {
        // The flag prevents a second bind. Flag 1 is BIND_AUTO_CREATE, which creates the service
        // if it is not already running.
        if (!this.serviceBound) {
            bindService(new Intent(this, DownloadManager.class), this.serviceConnection, 1);
            this.serviceBound = true;
        }
    }

    @Override
    public void onDestroy() {
        if (this.serviceConnection != null && this.serviceBound) {
            unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
        super.onDestroy();
    }

    @Override
    public void shareArticle(Asset asset, Section assetSection, int requestCode) {
        startActivity(ShareActivity.createIntent(this, asset, assetSection, requestCode));
    }

    public static Intent newViewIntent(Asset article, Section section, CommentSummary commentSummary) {
        // The view intent and the post intent differ only in their action, which onCreate compares
        // to set postingComment.
        Intent intent = new Intent("com.nyt.ViewComments");
        intent.putExtra("commentSummary", commentSummary);
        intent.putExtra("EXTRA_ARTICLE", article);
        intent.putExtra("EXTRA_SECTION", section);
        return intent;
    }

    public static Intent newPostIntent(Asset article, Section section, CommentSummary commentSummary) {
        Intent intent = new Intent("com.nyt.PostComment");
        intent.putExtra("commentSummary", commentSummary);
        intent.putExtra("EXTRA_ARTICLE", article);
        intent.putExtra("EXTRA_SECTION", section);
        return intent;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        EntitlementsUser user = EntitlementsUser.getInstance();
        getMenuInflater().inflate(2131689475, menu);
        // When logged in, the item is removed and added again titled with the display name.
        // setShowAsAction(0) keeps it in the overflow menu instead of the action bar.
        if (user.isLoggedIn()) {
            menu.removeItem(2131296702);
            menu.add(0, 2131296702, 0, user.getDisplayName()).setShowAsAction(0);
        } else {
            menu.findItem(2131296702).setTitle(2131558740);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // An unhandled id returns false so the platform can process the item further.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            case 2131296700:
                handleCommentsClick();
                break;
            case 2131296701:
                showCommentThread(null);
                break;
            case 2131296702:
                handlePostComment();
                break;
            case 2131296703:
                showFontSizeDialog(this.appSettings.getFontSize());
                break;
            case 2131296704:
                openHelp();
                break;
            default:
                return false;
        }
        return true;
    }

    private void handlePostComment() {
        // The same menu item toggles: logged-in users get the logout confirmation, everyone else
        // goes to registration.
        if (EntitlementsUser.getInstance().isLoggedIn()) {
            showLogoutDialog();
        } else {
            startRegistration();
        }
    }

    private void handleCommentsClick() {
        if (EntitlementsUser.getInstance().isLoggedIn()) {
            onLoginReady();
        } else {
            // The LoginReadyRunnable is queued by promptLogin and runs only when a later activity
            // result arrives with resultCode 1.
            promptLogin(2131558588, new LoginReadyRunnable(this));
        }
    }

    private void openHelp() {
        startActivity(new Intent(this, HelpActivity.class));
    }

    private void runOnLogout() {
        this.logoutQueue.notifyListeners(new LogoutNotifier(this));
    }

    @Override
    public void addLogoutListener(Runnable runnable) {
        this.logoutQueue.add(runnable);
    }

    final void onLoginReady() {
        this.loginQueue.notifyListeners(new LoginNotifier(this));
    }

    final void showComposeFragment() {
        // Standard navigation hides the tabs while composing, and onBackPressed switches back to
        // tab mode 2.
        getSupportActionBar().setNavigationMode(0);
        if (this.composeFragment == null) {
            // Created once and reused, so a draft fragment survives repeated opens during the
            // activity's life.
            this.composeFragment = CommentComposeFragment.newInstance(this.article, this.section, hasSpeechRecognizer());
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment lastFragment = null;
        // The tabs and their active page are removed only when an active page exists. A back-stack
        // entry is added only in that case, so Back restores the tabs.
        if (this.tabsFragment != null) {
            lastFragment = this.tabsFragment.getActiveFragment();
            if (lastFragment != null) {
                transaction.remove(lastFragment);
                transaction.remove(this.tabsFragment);
            }
        }
        transaction.add(2131296460, this.composeFragment, "commentComposeFragment");
        if (lastFragment != null) {
            transaction.addToBackStack(null);
        }
        // Allowing state loss lets this run after state is saved. Executing pending transactions
        // at once means the compose fragment is attached before postComment calls setReplyTo.
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
    }

    private void showDisplayTabs() {
        if (this.tabsFragment == null) {
            this.tabsFragment = CommentTabsFragment.newInstance(this.article, this.section, this.commentSummary, this.articleLocked);
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Replace clears whatever is in the container, including a compose fragment that was added
        // without a back-stack entry.
        transaction.replace(2131296460, this.tabsFragment, "commentDisplayTabsFragment");
        transaction.commitAllowingStateLoss();
        manager.executePendingTransactions();
    }

    final void popComposeOrFinish() {
        FragmentManager manager = getSupportFragmentManager();
        // Opened straight to posting, the back stack count is 0, so the activity finishes. Opened
        // from the tabs, the count is 1, so popping returns to the tabs.
        if (manager.getBackStackEntryCount() == 0) {
            finish();
        } else {
            manager.popBackStackImmediate();
        }
    }

    public void updateFontSize(float scale) {
        this.fontSizeQueue.notifyListeners(new FontSizeNotifier(this, scale));
    }

    @Override
    public void addFontSizeListener(Callback<Float> callback) {
        this.fontSizeQueue.add(callback);
    }

    @Override
    public InputMethodManager getInputMethodManager() {
        // "input_method" is the platform service name for the input method manager.
        return (InputMethodManager) getSystemService("input_method");
    }

    public void startRegistration() {
        // When offline, only a toast appears and no activity is started, so no login result will
        // flush the queued runnables.
        if (NetworkUtil.getInstance().isNetworkConnected()) {
            startActivityForResult(RegistrationActivity.createLoginIntent(this), INTENT_NYT_LOGIN);
        } else {
            ToastUtil.getInstance().show(getString(2131558793));
        }
    }

    @Override
    public void requestSpeechInput(Callback<String> callback) {
        // The callback is kept until a transcription is chosen in the single-choice dialog, then
        // handed to onItemSelected.
        this.speechCallback = callback;
        startSpeechRecognition();
    }

    private boolean hasSpeechRecognizer() {
        if (this.speechAvailable != null) {
            return this.speechAvailable.booleanValue();
        }
        // Checks whether any installed activity handles RECOGNIZE_SPEECH. The answer is cached, so
        // the query runs at most once.
        if (getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
            this.speechAvailable = Boolean.valueOf(true);
        } else {
            this.speechAvailable = Boolean.valueOf(false);
        }
        return this.speechAvailable.booleanValue();
    }

    private void startSpeechRecognition() {
        Intent recognizerIntent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        recognizerIntent.putExtra("calling_package", getClass().getPackage().getName());
        // Requests free-form recognition and caps the candidate transcriptions at five.
        recognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        recognizerIntent.putExtra("android.speech.extra.MAX_RESULTS", 5);
        startActivityForResult(recognizerIntent, INTENT_SPEECH_RECOGNITION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK. The matches are listed with the first preselected, and the picked text
        // reaches speechCallback through onItemSelected.
        if (requestCode == INTENT_SPEECH_RECOGNITION && resultCode == -1) {
            ArrayList<String> matches = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            showSingleChoiceDialog(2131559029, (String[]) matches.toArray(new String[matches.size()]), 0, "dialogSelectBestSpeechToTextMatch");
        }
        // This check ignores the request code: any result with code 1 (RESULT_FIRST_USER) runs the
        // runnables queued by promptLogin.
        if (resultCode == 1) {
            flushSpeechQueue();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void flushSpeechQueue() {
        this.speechQueue.notifyListeners(new LoginResultNotifier(this));
        this.speechQueue = new ListenerList<>();
    }

    @Override
    public void addLoginListener(Runnable runnable) {
        this.loginQueue.add(runnable);
    }

    @Override
    public void scheduleReply(Comment comment) {
        // Deferred through runWhenVisible so the fragment transaction in showCommentThread is not
        // attempted while paused.
        runWhenVisible(new ReplyRunnable(this, comment));
    }

    @Override
    public void replyToComment(Comment comment) {
        showCommentThread(comment);
    }

    /**
     * Passing null starts a comment with no parent, which is what the menu action uses.
     */
    private void showCommentThread(Comment comment) {
        showComposeFragment();
        postComment(comment);
    }

    @Override
    public void promptLogin(int nonLoggedInMessageId, Runnable loginReadyRunnable) {
        if (loginReadyRunnable != null) {
            // A null runnable only shows the dialog and queues nothing.
            this.speechQueue.add(loginReadyRunnable);
        }
        // The "dialogLogin" tag sends the positive click to startRegistration.
        showConfirmDialog(2131558736, nonLoggedInMessageId, 2131558736, 2131558566, "dialogLogin");
    }

    public void showLogoutDialog() {
        showConfirmDialog(2131558742, 2131558600, 2131558742, 2131558566, "dialogLogout");
    }

    private void performLogout() {
        EntitlementsManagerNYT.getInstance(ConfigProvider.getConfig()).logout();
        // Logout listeners are notified after the entitlement logout, so they see the logged-out
        // state.
        runOnLogout();
    }

    public void postComment(Comment parent) {
        // composeFragment must already exist. Every caller shown here runs showComposeFragment
        // first.
        this.composeFragment.setReplyTo(parent);
        if (this.tabsFragment != null) {
            this.tabsFragment.selectComment(parent);
        }
    }

    @Override
    public void closeCompose() {
        popComposeOrFinish();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return this.downloadBinder;
    }

    @Override
    public void addRefreshListener(Runnable runnable) {
        this.refreshQueue.add(runnable);
    }

    @Override
    public void onPositiveClick(String tag) {
        // Dialogs are matched by their tag strings, and an unknown tag is ignored.
        if (tag.equals("dialogLogin")) {
            startRegistration();
        } else if (tag.equals("dialogLogout")) {
            performLogout();
            invalidateOptionsMenu();
        }
    }

    @Override
    public void onItemSelected(String tag, int which, String item) {
        if (tag.equals("dialogFontSize")) {
            // which is the index of the chosen item, used directly as the font size. For example,
            // the third entry stores 2.0 and notifies listeners with 2.0.
            this.appSettings.setFontSize((float) which);
            updateFontSize((float) which);
        } else if (tag.equals("dialogSelectBestSpeechToTextMatch")) {
            // speechCallback was set by requestSpeechInput before the recognizer started.
            this.speechCallback.onResult(item);
        }
    }

    @Override
    public void showAlertDialog(int titleId, int messageId, int positiveButtonId, String tag) {
        AlertDialogFragment.newAlertDialog(titleId, messageId, positiveButtonId, tag).show(getSupportFragmentManager(), tag);
    }

    @Override
    public void showConfirmDialog(int titleId, int messageId, int positiveButtonId, int negativeButtonId, String tag) {
        AlertDialogFragment.newConfirmDialog(titleId, messageId, positiveButtonId, negativeButtonId, tag).show(getSupportFragmentManager(), tag);
    }

    public void showSingleChoiceDialog(int titleId, String[] items, int selectedItem, String tag) {
        AlertDialogFragment.newSingleChoiceDialog(titleId, items, selectedItem, tag).show(getSupportFragmentManager(), tag);
    }

    @Override
    public void showFontSizeDialog(float currentFontSize) {
        AlertDialogFragment.newFontSizeDialog(currentFontSize, "dialogFontSize").show(getSupportFragmentManager(), "dialogFontSize");
    }

    /**
     * Removes from the front and posts each runnable to the main-thread handler made in onCreate,
     * so they run later, in the order they were added.
     */
    private void drainQueue(List<Runnable> runnables) {
        while (runnables.size() > 0) {
            this.handler.post(runnables.remove(0));
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // Set after super so fragments are resumed before the pending work is posted.
        this.resumed = true;
        drainQueue(this.pendingRunnables);
    }

    @Override
    public void onFontSizeChanged(float currentFontSize) {
        this.appSettings.setFontSize(currentFontSize);
        updateFontSize(currentFontSize);
    }

    @Override
    public void onNegativeClick(String tag) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Restores tab navigation that showComposeFragment switched off, then rebuilds both menu
        // variants.
        getSupportActionBar().setNavigationMode(2);
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
    }
}
