package com.peltador.android.eventtracker.di

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONObject
import unnamed.EventLogger

// Indents messages that start as a JSON object or array before logging them.
internal class JsonPrettyPrintLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only the first character is tested, so leading whitespace sends a JSON body down the
        // plain branch unindented.
        when {
            // A message starting with "{" that doesn't parse makes JSONObject throw, and nothing
            // here catches it.
            message.startsWith("{") ->
                EventLogger.write(JSONObject(message).toString(4))
            message.startsWith("[") ->
                EventLogger.write(JSONArray(message).toString(4))
            else ->
                EventLogger.write(message)
        }
    }
}
