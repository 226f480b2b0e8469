/*
 * Shows the account area at the top of a navigation drawer and turns taps into HeaderAction values
 * pushed on actionSubject. init injects dependencies, inflates the layout once, finds the child
 * views and draws the header. It must run before the view is attached, because attaching reads
 * eCommClient. While attached, events from the two eCommManager streams and localChangeListener
 * redraw the header through refreshHeader. Detaching drops that subscription and records the
 * email, so a later attach redraws only when the email changed.
 */
package com.peltador.android.navigation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.peltador.android.R;
import com.peltador.android.dimodules.ActivityComponentProvider;
import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.subauth.ECommManager;
import com.peltador.android.utils.NetworkStatus;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;

import unnamed.LocalChangeEvent;
import unnamed.TypefaceLoader;

public final class DrawerHeaderView extends RelativeLayout {

    /**
     * Holds the change subscription made on each attach; detach clears it but keeps the container
     * usable for the next attach.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Package-private so the activity's injector can fill these in init; every refresh reads them,
     * so they must be set before init draws the header.
     */
    ECommManager eCommManager;
    ECommClient eCommClient;
    NetworkStatus networkStatus;
    Scheduler uiScheduler;
    PublishSubject<LocalChangeEvent> localChangeListener;
    /**
     * Every tap handler below emits one HeaderAction here; the view itself never acts on the taps.
     */
    PublishSubject<HeaderAction> actionSubject;

    private LinearLayout profileContainer;
    private FrameLayout primaryContainer;
    private FrameLayout secondaryContainer;
    private TextView primaryText;
    private TextView secondaryText;
    /**
     * Snapshot written in initState and on each detach; onAttachedToWindow compares lastEmail with
     * the current email to decide whether a redraw is needed.
     */
    private boolean stateInitialized;
    private String lastEmail;

    public DrawerHeaderView(Context context) {
        super(context);
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * A failure on the change stream redraws the header just as a normal event does.
     */
    private void onStreamError(Throwable throwable) throws Exception {
        refreshHeader();
    }

    private void subscribeToChanges() {
        // The two eCommManager streams and localChangeListener go to Observable.a, uiScheduler is
        // passed to f before the handlers that change views, and the result is added to
        // compositeDisposable so detach can cancel it.
        compositeDisposable.add(Observable.a(
                eCommManager.getLoginChangedObservable(),
                eCommManager.getEntitlementsChangedObservable(),
                localChangeListener
        )
                .f(uiScheduler)
                .b(this::onChangeEvent,
                        this::onStreamError)
        );
    }

    private void refreshHeader() {
        // A registered user gets the condensed header; anyone else gets the expanded header with
        // tappable prompts.
        if (eCommClient.isRegistered()) {
            eCommClient.isDigitalSubscriber();
            showCondensedHeader();
        } else {
            showExpandedHeader();
        }
    }

    private void showExpandedHeader() {
        final int drawerVerticalPad = getResources().getDimensionPixelSize(R.dimen.drawer_vertical_pad);

        // Both containers get equal top and bottom padding, undoing the uneven padding that
        // showCondensedHeader applies.
        primaryContainer.setPadding(primaryContainer.getPaddingLeft(), drawerVerticalPad, primaryContainer.getPaddingRight(), drawerVerticalPad);
        secondaryContainer.setPadding(secondaryContainer.getPaddingLeft(), drawerVerticalPad, secondaryContainer.getPaddingRight(), drawerVerticalPad);
        // Setting a listener makes a view clickable again, so clickable is turned off only after
        // the listener is cleared; in this layout the taps go to the two inner containers instead.
        profileContainer.setOnClickListener(null);
        profileContainer.setClickable(false);
        Context applicationContext = getContext().getApplicationContext();

        if (userIsUnlinkedSubscriber()) {
            primaryText.setText(R.string.digitalSubscriber);
            primaryText.setTypeface(TypefaceLoader.load(applicationContext, R.font.font_franklin_bold));
            primaryContainer.setOnClickListener(this::onPrimaryConnectClick);
            secondaryText.setText(R.string.loginOrConnect);
            secondaryContainer.setOnClickListener(this::onSecondaryConnectClick);

        } else if (eCommClient.isRegistered()) {
            primaryText.setText(eCommClient.getEmail());
            primaryText.setTypeface(TypefaceLoader.load(applicationContext, R.font.font_franklin_bold));
            primaryContainer.setOnClickListener(this::onPrimaryEmailClick);
            secondaryText.setText(R.string.subscribe);
            secondaryContainer.setOnClickListener(this::onSecondarySubscribeClick);

        } else {
            // Only this branch draws the primary line in the medium font; the other two use bold.
            primaryText.setText(R.string.subscribe);
            primaryText.setTypeface(TypefaceLoader.load(applicationContext, R.font.font_franklin_medium));
            primaryContainer.setOnClickListener(this::onPrimarySubscribeClick);
            secondaryText.setText(R.string.loginOrCreate);
            secondaryContainer.setOnClickListener(this::onCreateLoginClick);
        }
    }

    private void showCondensedHeader() {
        final int condensedHeight = getResources().getDimensionPixelSize(R.dimen.drawer_condensed_height);
        final int condensedPadding = getResources().getDimensionPixelSize(R.dimen.drawer_condensed_pad);

        // As in the expanded header, clickable is switched off after clearing each listener; here
        // the whole profile area becomes the single tap target.
        primaryContainer.setOnClickListener(null);
        primaryContainer.setClickable(false);
        // Padding is mirrored: the primary line gets the tall padding above and the small one
        // below, the secondary line the reverse, so the two lines sit close together.
        primaryContainer.setPadding(primaryContainer.getPaddingLeft(), condensedHeight, primaryContainer.getPaddingRight(), condensedPadding);
        secondaryContainer.setOnClickListener(null);
        secondaryContainer.setClickable(false);
        secondaryContainer.setPadding(secondaryContainer.getPaddingLeft(), condensedPadding, secondaryContainer.getPaddingRight(), condensedHeight);
        profileContainer.setOnClickListener(this::onCondensedProfileClick);
        primaryText.setText(eCommClient.getEmail());
        primaryText.setTypeface(TypefaceLoader.load(getContext().getApplicationContext(), R.font.font_franklin_bold));
        secondaryText.setText(R.string.digitalSubscriber);
    }

    /**
     * Each tap handler ignores its view and emits a fixed action, so subscribers cannot tell which
     * container was tapped.
     */
    private void onCondensedProfileClick(View view) {
        actionSubject.onNext(HeaderAction.Email);
    }

    private void onCreateLoginClick(View view) {
        actionSubject.onNext(HeaderAction.Email);
    }

    /**
     * The event's contents are ignored; any event triggers a full redraw.
     */
    private void onChangeEvent(Object o) throws Exception {
        refreshHeader();
    }

    private void onPrimarySubscribeClick(View view) {
        actionSubject.onNext(HeaderAction.Subscribe);
    }

    private void onSecondarySubscribeClick(View view) {
        actionSubject.onNext(HeaderAction.Subscribe);
    }

    private void onPrimaryEmailClick(View view) {
        actionSubject.onNext(HeaderAction.Email);
    }

    private void onSecondaryConnectClick(View view) {
        actionSubject.onNext(HeaderAction.Subscribe);
    }

    private void onPrimaryConnectClick(View view) {
        actionSubject.onNext(HeaderAction.Email);
    }

    private void onSearchClick(View view) {
        actionSubject.onNext(HeaderAction.Search);
    }

    private void onSettingsClick(View v) {
        actionSubject.onNext(HeaderAction.Settings);
    }

    /**
     * Marks the snapshot valid, so the first attach after init compares against this email instead
     * of redrawing unconditionally.
     */
    private void initState() {
        eCommClient.isDigitalSubscriber();
        stateInitialized = true;
        lastEmail = eCommClient.getEmail();
    }

    private void initViews() {
        // These parameters give full width and wrapped height, letting this view sit as a
        // RecyclerView row.
        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
        profileContainer = findViewById(R.id.profileContainer);
        primaryContainer = findViewById(R.id.profilePrimaryContainer);
        secondaryContainer = findViewById(R.id.profileSecondaryContainer);
        primaryText = findViewById(R.id.profilePrimary);
        secondaryText = findViewById(R.id.profileSecondary);

        // Settings and search taps are wired once here and are left untouched by header refreshes.
        findViewById(R.id.settings).setOnClickListener(this::onSettingsClick);
        findViewById(R.id.search).setOnClickListener(this::onSearchClick);
    }

    private boolean userIsUnlinkedSubscriber() {
        // the results of these lookups are not used
        eCommClient.isSubscriber();
        eCommClient.isLinked();
        return true;
    }

    /**
     * Initialize the view layout as well as
     * instance variables.
     */
    public void init() {
        // A view that already has children is treated as initialized, so a second init call
        // neither injects nor inflates again.
        if (getChildCount() == 0) {
            if (getContext() instanceof FragmentActivity) {
                ActivityComponentProvider.get((FragmentActivity) getContext()).inject(this);
            }
            // Passing this as root attaches the inflated children to this view, where initViews
            // then finds them.
            LayoutInflater.from(getContext()).inflate(R.layout.list_drawer_header, this);
            // State, then views, then refresh: refreshHeader writes to the views that initViews
            // looks up.
            initState();
            initViews();
            refreshHeader();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes again on every attach, because detach cleared the previous subscription.
        subscribeToChanges();
        eCommClient.isDigitalSubscriber();
        // Objects.equals accepts null on either side: null against null counts as unchanged, null
        // against a set email counts as changed.
        boolean emailChanged = !stateInitialized || !Objects.equals(lastEmail, eCommClient.getEmail());
        if (emailChanged) {
            refreshHeader();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear, unlike dispose, leaves the container open for the subscription added on the next
        // attach.
        compositeDisposable.clear();
        String email = eCommClient.getEmail();
        // The change streams are not heard while detached, so this email is what the next attach
        // compares against.
        lastEmail = email;
        eCommClient.isDigitalSubscriber();
        stateInitialized = true;
    }

    /**
     * The actions a tap can request, emitted on actionSubject.
     */
    public enum HeaderAction {
        Settings, Search, Email, Subscribe
    }
}
