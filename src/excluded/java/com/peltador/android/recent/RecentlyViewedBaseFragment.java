/*
 * Builds, on the first attach, a context wrapper tied to this fragment's dependency component and
 * injects the concrete fragment through it once. getContext and the layout inflater then use that
 * wrapper, and the ViewModel factory is routed through the component. The component manager is
 * created lazily and shared under a lock. getContext returns null until onAttach has run.
 */
package com.peltador.android.recent;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import unnamed.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.HiltPreconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class RecentlyViewedBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Volatile so the double-checked read in componentManager sees a fully built manager without
    * taking the lock on every call.
    */
   private volatile FragmentComponentManager cachedComponentManager;
   /**
    * Final lock object, so the locking in componentManager does not depend on any monitor that
    * outside code can reach.
    */
   private final Object componentLock;
   private boolean injected;

   public RecentlyViewedBaseFragment() {
      this.componentLock = new Object();
      this.injected = false;
   }

   /**
    * The null check makes wrapping and injection happen only on the first attach; later attaches
    * reuse the existing wrapper.
    */
   private void initializeComponentContext() {
      if(this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.inject();
      }
   }

   /**
    * Double-checked locking: the second null test inside the lock stops two threads that both saw
    * null from each creating a manager.
    */
   public final FragmentComponentManager componentManager() {
      if(this.cachedComponentManager == null) {
         synchronized(this.componentLock) {
            if(this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   /**
    * Overridable factory, reached only through componentManager, so it runs at most once per
    * fragment instance.
    */
   protected FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns the wrapper instead of the raw host context, so callers get the component-aware
      // context, or null before attach.
      return this.componentContext;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   /**
    * The flag makes repeat calls no-ops; the cast assumes this instance is a
    * RecentlyViewedFragment.
    */
   protected void inject() {
      if(!this.injected) {
         this.injected = true;
         ((RecentlyViewedFragmentComponent)this.generatedComponent()).injectFragment((RecentlyViewedFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      // The first attach always passes because the wrapper is still null; a later attach passes
      // only if the wrapper's activity is this same activity.
      if(context == null || FragmentComponentManager.findActivity(context) == activity) {
         sameActivity = true;
      } else {
         sameActivity = false;
      }

      HiltPreconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Wraps the inflater's context too, so views inflated by this fragment see the
      // component-aware context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
