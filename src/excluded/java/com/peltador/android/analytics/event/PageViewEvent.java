/*
 * Read-only contract for page-view attributes built on EventAttributes. Every getter returns a
 * Guava Optional, so any attribute may be absent.
 */
package com.peltador.android.analytics.event;

import com.google.common.base.Optional;

public interface PageViewEvent extends EventAttributes {

    Optional<String> getAssetId2();

    Optional<String> getBlockLabel2();

    Optional<String> getContentType2();

    Optional<String> getDataSource2();

    Optional<String> getReferringSource2();

    Optional<String> getBlockDataId2();

    Optional<String> getPageViewId();

    Optional<String> getAssetLabel();

    Optional<String> getSubtitle();

}
