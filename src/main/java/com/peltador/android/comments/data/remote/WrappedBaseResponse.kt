package com.peltador.android.comments.data.remote

import com.squareup.moshi.JsonQualifier

/**
 * The base response wrapper for GraphQL queries to implement.
 *
 * Ex: The GraphQL queries have this structure:
 * ```
 * :
 * <- next wrapper.data
 * {"data": {
 *  "article": {
 *      <- endpoint of needed data
 *      "commentsForArticle": {
 *          "__typename": "Comments",
 *          "comments": [
 *              {
 *                  "__typename": "Comment",
 *                  "commentBody": "...",
 *                  "createDate": "...",
 *                  "id": "..."
 *                  }
 *              }
 *          }
 *      }
 *  }
 * </- next wrapper.data
 * ```
 */
@JsonQualifier
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class WrappedBaseResponse
