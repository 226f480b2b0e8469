/*
 * Shows a messaging gateway screen that asks the presenter for a stream of subscriber states and
 * reacts to each one. The prefs and presenter fields are set from outside before onCreateView
 * runs. Content states go to applyBinding. A dismiss state, or any stream error, cancels the
 * subscriptions and emits a Dismissed event.
 */
package com.peltador.android.messaging.gateway;

import com.peltador.android.R;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.analytics.eventtracker.EventTrackerClient;
import com.peltador.android.messaging.api.UserStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import unnamed.BaseGateway;
import unnamed.MessagingPresenter;
import unnamed.Checks;
import unnamed.Logger;
import unnamed.MessagingState;
import unnamed.DismissState;
import unnamed.ContentState;

public final class TruncatorGateway extends BaseGateway {
   private final Gateway.Type type;
   public SharedPreferences prefs;
   public MessagingPresenter presenter;
   public EventTrackerClient eventTrackerClient;

   public TruncatorGateway() {
      this.type = Gateway.Type.TRUNCATOR;
   }

   /**
    * Returns the field, or reports the missing property to Checks by name and returns null;
    * getPresenter works the same way.
    */
   public final SharedPreferences getPrefs() {
      SharedPreferences prefs = this.prefs;
      if (prefs != null) {
         return prefs;
      } else {
         Checks.uninitializedProperty("prefs");
         return null;
      }
   }

   public final MessagingPresenter getPresenter() {
      MessagingPresenter presenter = this.presenter;
      if (presenter != null) {
         return presenter;
      } else {
         Checks.uninitializedProperty("presenter");
         return null;
      }
   }

   @Override
   public Gateway.Type getType() {
      return this.type;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.notNullParameter(inflater, "inflater");
      // The flag is read under a key taken from a string resource and is false when the key is
      // absent.
      boolean debug = this.getPrefs().getBoolean(this.getResources().getString(com.peltador.android.R.string.messaging_beta_settings_pre_prod_key), false);
      // Adding the subscription to the composite disposable lets handleState cancel it on
      // dismissal. Work runs on the io scheduler and results arrive on the main thread.
      this.getCompositeDisposable().add(this.getPresenter().getState(UserStatus.SUBSCRIBER, debug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError(error -> this.handleError(error))
            .subscribe(state -> this.handleState(state), Logger::e));
      return inflater.inflate(R.layout.layout_truncator, container, false);
   }

   // The binding is never initialized, so this always fails.
   private final void applyBinding(ContentState state) {
      Checks.uninitializedProperty("binding");
      throw null;
   }

   private final void handleError(Throwable error) {
      this.handleState(DismissState.INSTANCE);
   }

   /**
    * States of any other type are ignored. The subscriptions are cleared before Dismissed is
    * emitted, so no later state is handled.
    */
   private final void handleState(MessagingState state) {
      if (state instanceof ContentState) {
         this.applyBinding((ContentState) state);
      } else if (state instanceof DismissState) {
         this.getCompositeDisposable().clear();
         this.getEventSubject().onNext(Gateway.Event.Dismissed.INSTANCE);
      }
   }
}
