package com.peltador.android.home.domain.data;

import java.util.List;

import org.threeten.bp.Instant;

import type.CardType;
import type.CommentStatus;
import type.NewsStatusType;
import type.Tone;

/**
 * Timestamps come from several separate Instant accessors, with no ordering between them defined
 * here.
 */
public interface ArticleFields {
    String getAbstract();

    String getAuthor();

    String getCaption();

    BlockAttributes getBlockAttributes();

    CardType getCardType();

    CommentStatus getCommentStatus();

    String getByline();

    String getFeatureName();

    String getDescription();

    Instant getFirstPublished();

    String getHtml();

    String getKicker();

    Instant getPublishedInstant();

    String getOrigin();

    Instant getInstant();

    Instant getLastModified();

    NewsStatusType getNewsStatus();

    CardMedia getLeadMedia();

    String getMarker();

    CardMedia getMedia();

    String getEditorial();

    String getHeadline();

    String getSection();

    String getSummary();

    String getType();

    String getUri();

    String getUrl();

    List<String> getTags();

    Tone getTone();

    /**
     * A primitive long, so priority always has a value, unlike the object-typed fields.
     */
    long getPriority();

    List<String> getKeywords();
}
