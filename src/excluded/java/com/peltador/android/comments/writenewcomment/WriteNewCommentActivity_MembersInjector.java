package com.peltador.android.comments.writenewcomment;

import unnamed.gwa;
import unnamed.sf6;
import unnamed.z8e;

public final class WriteNewCommentActivity_MembersInjector implements gwa {
    private final z8e featureFlagUtilProvider;

    private WriteNewCommentActivity_MembersInjector(z8e featureFlagUtilProvider) {
        this.featureFlagUtilProvider = featureFlagUtilProvider;
    }

    public static gwa create(z8e featureFlagUtilProvider) {
        return new WriteNewCommentActivity_MembersInjector(featureFlagUtilProvider);
    }

    /**
     * This is static so the field can be set without an instance of this class.
     */
    public static void injectFeatureFlagUtil(WriteNewCommentActivity writeNewCommentActivity, sf6 featureFlagUtil) {
        writeNewCommentActivity.featureFlagUtil = featureFlagUtil;
    }

    /**
     * This is the untyped entry point. Anything other than a WriteNewCommentActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((WriteNewCommentActivity) instance);
    }

    public void injectMembers(WriteNewCommentActivity instance) {
        // The provider's get is called anew on every injection.
        injectFeatureFlagUtil(instance, (sf6) this.featureFlagUtilProvider.get());
    }
}
