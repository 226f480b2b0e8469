package com.peltador.android.dimodules;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class IntentNavigatorFactory implements Factory<com.peltador.android.navigation.IntentNavigator> {
    public static com.peltador.android.navigation.IntentNavigator provide() {
        // Via NavigationFactoryModule.holder, this returns WebActivityIntentFactory.INSTANCE.
        return Preconditions2.checkNotNull(NavigationFactoryModule.holder.provideIntentNavigator());
    }
}
