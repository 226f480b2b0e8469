package com.peltador.android.feed.content;

import android.annotation.SuppressLint;

import com.peltador.android.api.cms.SectionMeta;

/**
 * Presents a virtual section as a regular section meta.
 */
@SuppressLint("ParcelCreator")
public class VirtualSectionMeta extends SectionMeta {
    /**
     * Only the title and name are carried over; every other field of the meta is null.
     */
    public VirtualSectionMeta(VirtualSection virtualSection) {
        super(new SectionMeta(null,
                virtualSection.getTitle(), null, null, null, virtualSection.getName(), null));
    }
}
