/*
 * Wraps a caller-supplied Gson in a GsonConverter, exposed as Converter2.
 */
package com.peltador.android.latestfeed.feed

import com.google.gson.Gson
import unnamed.Converter2
import unnamed.GsonConverter

interface ConverterModule {

    companion object {
        /**
         * Each call builds a new converter instance.
         */
        fun provideConverter(gson: Gson): Converter2 = GsonConverter(gson)
    }
}
