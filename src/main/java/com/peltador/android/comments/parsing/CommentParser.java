/*
 * Declares conversions from a raw string into comment models and action results: a comment list,
 * metadata keyed by string, a summary, and the flag, recommend and write responses. Each method
 * takes the whole string and returns one parsed result.
 */
package com.peltador.android.comments.parsing;

import com.peltador.android.comments.FlagCommentResponse;
import com.peltador.android.comments.RecommendCommentResponse;
import com.peltador.android.comments.WriteCommentResponse;
import com.peltador.android.comments.model.CommentMetadataVO;
import com.peltador.android.comments.model.CommentSummary;
import com.peltador.android.comments.model.CommentVO;

import java.util.List;
import java.util.Map;

public interface CommentParser {
    FlagCommentResponse flagComment(String json);

    Map<String, CommentMetadataVO> getCommentMetadata(String json);

    CommentSummary getCommentSummary(String json);

    List<CommentVO> getComments(String json);

    RecommendCommentResponse recommendComment(String json);

    WriteCommentResponse writeComment(String json);
}
