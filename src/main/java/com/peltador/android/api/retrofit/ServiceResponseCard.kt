package com.peltador.android.api.retrofit

import kotlinx.serialization.Serializable

/**
 * One card of a cooking post as the cooking service sends it. Nothing reads a card's fields, so
 * none are kept; a post decodes with however many cards it has.
 */
@Serializable
class ServiceResponseCard
