/*
 * Sets the featureFlagUtil field of a WriteNewCommentActivity from a provider passed to create.
 * Each injectMembers call fetches a FeatureFlags value from that provider and assigns it through
 * the static helper.
 */
package com.peltador.android.comments.writenewcomment;

import dagger.MembersInjector;
import javax.inject.Provider;
import unnamed.FeatureFlags;

public final class WriteNewCommentActivity_MembersInjector implements MembersInjector {
    private final Provider featureFlagUtilProvider;

    private WriteNewCommentActivity_MembersInjector(Provider featureFlagUtilProvider) {
        this.featureFlagUtilProvider = featureFlagUtilProvider;
    }

    public static MembersInjector create(Provider featureFlagUtilProvider) {
        return new WriteNewCommentActivity_MembersInjector(featureFlagUtilProvider);
    }

    public static void injectFeatureFlagUtil(WriteNewCommentActivity writeNewCommentActivity, FeatureFlags featureFlagUtil) {
        writeNewCommentActivity.featureFlagUtil = featureFlagUtil;
    }

    /**
     * Entry point for the raw MembersInjector type. An argument that is not a
     * WriteNewCommentActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WriteNewCommentActivity) instance);
    }

    public void injectMembers(WriteNewCommentActivity instance) {
        injectFeatureFlagUtil(instance, (FeatureFlags) this.featureFlagUtilProvider.get());
    }
}
