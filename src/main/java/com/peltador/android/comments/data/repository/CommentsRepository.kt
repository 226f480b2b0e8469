package com.peltador.android.comments.data.repository

/**
 * File-private, so separate from the 20-item conversations page size.
 */
private const val PAGE_CONFIG_SIZE = 25
