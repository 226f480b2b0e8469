/*
 * Abstract immutable value holding the list of comments in a result.
 */
package com.peltador.android.comments;

import java.util.List;

import org.immutables.value.Value;

@Value.Immutable
public abstract class ResultsVO {
    public abstract List<CommentVO> comments();
}
