package com.peltador.android.poisonpill.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class PoisonPillTextFactory implements Factory<String> {
  public static String provideText(Resources resources) {
    // The module's text goes through the not-null check before it is returned.
    return Preconditions2.checkNotNullFromProvides(PoisonPillModule.INSTANCE.provideText(resources));
  }
}
