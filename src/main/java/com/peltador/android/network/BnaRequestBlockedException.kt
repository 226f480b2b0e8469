package com.peltador.android.network

import java.io.IOException

/**
 * Exception thrown when a request is blocked during push notification processing.
 */
class BnaRequestBlockedException(url: String) :
    IOException("Request intentionally blocked during push notification processing: $url")
