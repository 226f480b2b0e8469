package com.peltador.android.eventtracker.di

import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.EventLogger

// Indents messages that start as a JSON object or array before logging them.
internal class JsonPrettyPrintLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Only the first character is tested, so leading whitespace sends a JSON body down the
        // plain branch unindented.
        when {
            // A message starting with "{" or "[" that doesn't parse is written as it is.
            message.startsWith("{") ->
                EventLogger.write(try { JSONObject(message).toString(4) } catch (e: JSONException) { message })
            message.startsWith("[") ->
                EventLogger.write(try { JSONArray(message).toString(4) } catch (e: JSONException) { message })
            else ->
                EventLogger.write(message)
        }
    }
}
