/*
 * Hands EnumConverter the CommentStatus rawValue getter and every CommentStatus value.
 */
package com.peltador.android.home.domain.data.database

import type.CommentStatus

import com.peltador.android.utils.EnumConverter

class CommentStatusConverter : EnumConverter<CommentStatus>(CommentStatus::rawValue, CommentStatus.values())
