package com.peltador.android.access;

import com.peltador.android.persistence.AssetPreview;

/**
 * What the section front and search ask about an article before they list it: whether the reader
 * has read it already.
 */
public interface AccessController {

    boolean isRead(AssetPreview assetPreview);
}
