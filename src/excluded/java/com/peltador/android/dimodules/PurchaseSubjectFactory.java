/*
 * Supplies the PublishSubject of purchase responses for injection. create asks ApplicationModule's
 * provider for it and throws NullPointerException if that provider returns null.
 */
package com.peltador.android.dimodules;

import com.peltador.android.subauth.ECommManager;

import io.reactivex.subjects.PublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PurchaseSubjectFactory implements Factory<PublishSubject<ECommManager.PurchaseResponse>> {
  public static PublishSubject<ECommManager.PurchaseResponse> create() {
    return Preconditions.checkNotNull(ApplicationModule.Companion.providePurchaseSubject());
  }
}
