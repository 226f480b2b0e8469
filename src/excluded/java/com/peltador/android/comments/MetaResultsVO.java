/*
 * Abstract immutable value holding the list of comment metadata assets.
 */
package com.peltador.android.comments;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class MetaResultsVO {
    public abstract List<CommentMetadataVO> assets();
}
