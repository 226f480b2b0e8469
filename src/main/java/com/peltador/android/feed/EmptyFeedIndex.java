/*
 * FeedIndex around a Section made from an empty string, with no hash and id -1.
 */
package com.peltador.android.feed;

import com.peltador.android.persistence.Section;

public class EmptyFeedIndex extends FeedIndex {

    public EmptyFeedIndex() {
        super(new Section(""));
    }
}
