/*
 * Sealed base type for block configurations; subclasses carry block-specific data.
 */
package com.peltador.android.home.domain.data.fpc

sealed class BlockConfiguration
