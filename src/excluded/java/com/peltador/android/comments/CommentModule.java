/*
 * Dagger module supplying the JSON and HTTP objects that the comment code injects. It provides a
 * JsonParser and an OkHttpClient, plus a Gson that reads Comment and CommentMetadata through their
 * custom type adapters. It also binds the CommentService interface to CommentServiceImpl. No
 * provider is scoped, so each injection gets a fresh instance.
 */
package com.peltador.android.comments;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.peltador.android.comments.data.CommentMetadataTypeAdapter;
import com.peltador.android.comments.data.CommentService;
import com.peltador.android.comments.data.CommentServiceImpl;
import com.peltador.android.comments.data.CommentTypeAdapter;
import com.squareup.okhttp.OkHttpClient;

import dagger.Module;
import dagger.Provides;

@Module
public class CommentModule {

    @Provides
    JsonParser provideJsonParser() {
        return new JsonParser();
    }

    @Provides
    Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        // Without these registrations Gson would map these two types by reflection over their
        // fields.
        builder.registerTypeAdapter(Comment.class, new CommentTypeAdapter());
        builder.registerTypeAdapter(CommentMetadata.class, new CommentMetadataTypeAdapter());
        return builder.create();
    }

    @Provides
    CommentService provideCommentService(CommentServiceImpl commentService) {
        return commentService;
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        return new OkHttpClient();

    }

}
