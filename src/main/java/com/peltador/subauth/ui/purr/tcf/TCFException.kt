/*
 * Exception whose message and optional cause override Throwable's own properties.
 */
package com.peltador.subauth.ui.purr.tcf

public class TCFException(
    override val message: String?,
    override val cause: Throwable? = null,
) : Exception()
