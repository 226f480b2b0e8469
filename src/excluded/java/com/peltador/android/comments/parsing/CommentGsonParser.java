/*
 * Turns comment-related JSON response strings into model objects. Flag, recommend, write and
 * summary responses go through fromJson, which unwraps the nested "results" object and wraps Gson
 * parse errors in CommentsParseException. Metadata and comment lists are bound whole to envelope
 * classes instead. The injected Gson is the only state and is shared by every call.
 */
package com.peltador.android.comments.parsing;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.peltador.android.comments.FlagCommentResponse;
import com.peltador.android.comments.RecommendCommentResponse;
import com.peltador.android.comments.WriteCommentResponse;
import com.peltador.android.comments.exceptions.CommentsParseException;
import com.peltador.android.comments.model.CommentMetadataEnvelopeVO;
import com.peltador.android.comments.model.CommentMetadataVO;
import com.peltador.android.comments.model.CommentSummary;
import com.peltador.android.comments.model.CommentVO;
import com.peltador.android.comments.model.CommentsEnvelopeVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentGsonParser implements CommentParser {

    private static final String RESULTS = "results";
    private static final String STATUS = "status";

    private final Gson gson;

    public CommentGsonParser(Gson gson) {
        this.gson = gson;
    }

    @Override
    public FlagCommentResponse flagComment(String data) throws CommentsParseException {
        return fromJson(data, FlagCommentResponse.class);
    }

    /**
     * Reads data as a JSON object, takes its "results" child and binds that to responseClass, so
     * the class's fields must match the inner object, not the outer one.
     */
    public <T> T fromJson(String data, Class<T> responseClass) throws CommentsParseException {
        try {
            JsonObject mainObject = JsonParser.parseString(data).getAsJsonObject();
            JsonObject results = mainObject.getAsJsonObject(RESULTS);
            // A response without "results" is reported as a parse failure instead of binding null.
            if (results == null) {
                throw new JsonParseException("Missing \"" + RESULTS + "\" object");
            }

            // Copy the top-level status into the results object before mapping it
            JsonPrimitive status = mainObject.getAsJsonPrimitive(STATUS);
            // For {"status":"OK","results":{"id":5}} the bound object is {"id":5,"status":"OK"};
            // addProperty replaces any "status" already inside results.
            if (status != null) {
                results.addProperty(STATUS, status.getAsString());
            }

            return gson.fromJson(results, responseClass);
        } catch (JsonParseException jpe) {
            // Keeps the Gson exception as the cause and adds the target class to the message.
            throw new CommentsParseException(jpe, "Failed to parse json of type {}, cause: {}", responseClass, jpe.getMessage());
        }
    }

    @Override
    public Map<String, CommentMetadataVO> getCommentMetadata(String data) throws RuntimeException {
        // Binds the whole document without unwrapping "results" and without wrapping Gson errors.
        CommentMetadataEnvelopeVO metadata =
                gson.fromJson(data, CommentMetadataEnvelopeVO.class);
        Map<String, CommentMetadataVO> metaDataMap = new HashMap<>();
        // Skips null entries and entries whose articleUrl().d() is false, keyed by
        // articleUrl().c(); a later entry with the same key replaces an earlier one.
        for (CommentMetadataVO commentMetadataCV : metadata.results().assets()) {
            if (commentMetadataCV != null && commentMetadataCV.articleUrl().d()) {
                metaDataMap.put(commentMetadataCV.articleUrl().c(), commentMetadataCV);
            }
        }
        return metaDataMap;
    }

    @Override
    public CommentSummary getCommentSummary(String data) throws CommentsParseException {
        return fromJson(data, CommentSummary.class);
    }

    @Override
    public List<CommentVO> getComments(String data) throws RuntimeException {
        // Like getCommentMetadata, binds the whole envelope and reads results through its
        // accessors.
        CommentsEnvelopeVO comments = gson.fromJson(data, CommentsEnvelopeVO.class);
        return comments.results().comments();
    }

    @Override
    public RecommendCommentResponse recommendComment(String data) throws CommentsParseException {
        return fromJson(data, RecommendCommentResponse.class);
    }

    @Override
    public WriteCommentResponse writeComment(String data) throws CommentsParseException {
        return fromJson(data, WriteCommentResponse.class);
    }
}
