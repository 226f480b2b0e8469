/*
 * Supplies the Set of String from PurrModule.stringSet(), which PurrComponentImpl stores as keys
 * and passes to ApolloClientFactory.
 */
package com.peltador.android.compliance.purr.di;

import java.util.Set;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StringSetFactory implements Factory<Set<String>> {
    private final PurrModule module;

    public StringSetFactory(PurrModule module) {
        this.module = module;
    }

    public static StringSetFactory create(PurrModule module){
        return new StringSetFactory(module);
    }

    /**
     * An empty set is accepted; only null from the module raises a NullPointerException with the
     * message.
     */
    public static Set<String> provideStringSet(PurrModule module){
        return Preconditions.checkNotNull(
                module.stringSet(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Set<String> get() {
        return provideStringSet(module);
    }
}
