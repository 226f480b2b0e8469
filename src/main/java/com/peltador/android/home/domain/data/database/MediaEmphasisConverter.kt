/*
 * Hands EnumConverter the MediaEmphasis rawValue getter and every MediaEmphasis value.
 */
package com.peltador.android.home.domain.data.database

import type.MediaEmphasis

import com.peltador.android.utils.EnumConverter

class MediaEmphasisConverter : EnumConverter<MediaEmphasis>(MediaEmphasis::rawValue, MediaEmphasis.values())
