/*
 * Turns JSON command strings into ArCommand objects and hands each one, with the caller's two
 * callbacks, to whoever subscribes to the PublishSubject. Failures are reported through
 * resultCallback rather than thrown. These include empty input, malformed JSON, and having no
 * subscriber attached. observe() exposes the subject only as an Observable, so subscribers cannot
 * push commands themselves.
 */
package com.peltador.android.ar

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.peltador.android.ar.data.ArCommand
import com.peltador.android.ar.data.ArCommandSet
import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.ArResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ArProcessorImpl(private val gson: Gson,
                      private val subject: PublishSubject<ArCommandSet>
) : ArProcessor() {
    override fun observe(): Observable<ArCommandSet> {
        return subject.hide()
    }

    override fun process(command: String,
                         resultCallback: ((ArResult) -> Unit),
                         eventCallback: ((ArEvent) -> Unit)) {
        try {
            // Gson returns null for empty input, so an empty string gives an error result with no
            // command id.
            val arCommand = gson.fromJson(command, ArCommand::class.java)
                ?: return resultCallback(ArResult.error(message = "Error parsing ArCommand: empty command"))
            // if there are no observers, the view hasn't attached yet.
            if (subject.hasObservers()) {
                // A PublishSubject does not replay, so a command emitted with nobody subscribed
                // would be lost without any reply.
                subject.onNext(ArCommandSet(arCommand, resultCallback, eventCallback))
            } else {
                // Unlike parse errors, this error carries the command id because parsing
                // succeeded.
                resultCallback(ArResult.error(arCommand.id, "No AR view attached."))
            }
        } catch (e: JsonSyntaxException) {
            // JsonSyntaxException extends JsonParseException, so this catch takes syntax errors
            // first. Both produce the same message format.
            resultCallback(ArResult.error(message = "Error parsing ArCommand: ${e.message}"))
        } catch (e: JsonParseException) {
            resultCallback(ArResult.error(message = "Error parsing ArCommand: ${e.message}"))
        }
    }
}
