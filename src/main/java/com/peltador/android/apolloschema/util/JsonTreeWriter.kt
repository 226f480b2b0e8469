/*
 * Assembles one JSON value as a tree from a stream of writer calls, keeping a stack of open arrays
 * and objects. Each value call takes the pending name, if any, and puts the value into the
 * innermost open container, or makes it the root when none is open. Closing a container does the
 * same with its finished contents.
 */
package com.peltador.android.apolloschema.util

import com.apollographql.apollo.api.json.JsonNumber

/**
 * Builds a [JSON] tree from writer calls (begin/end, name, value), the way JsonCopier replays a
 * JsonReader into it; [build] returns the one complete value written.
 */
class JsonTreeWriter {
    /**
     * Remembers the name the container was opened under, so endArray or endObject can put it into
     * its parent.
     */
    private sealed class Open(val name: kotlin.String?) {
        class Arr(name: kotlin.String?) : Open(name) {
            val items = mutableListOf<JSON>()
        }

        class Obj(name: kotlin.String?) : Open(name) {
            val entries = linkedMapOf<kotlin.String, JSON>()
        }
    }

    private val stack = ArrayDeque<Open>()
    private var pendingName: kotlin.String? = null
    private var root: JSON? = null

    fun beginArray(): JsonTreeWriter = apply { stack.addLast(Open.Arr(takeName())) }

    fun endArray(): JsonTreeWriter = apply {
        // The cast fails if the innermost open container is an object, and an empty stack throws.
        val open = stack.removeLast() as Open.Arr
        put(open.name, JSON.Array(open.items.toList()))
    }

    fun beginObject(): JsonTreeWriter = apply { stack.addLast(Open.Obj(takeName())) }

    fun endObject(): JsonTreeWriter = apply {
        val open = stack.removeLast() as Open.Obj
        put(open.name, JSON.Dictionary(open.entries.toMap()))
    }

    fun name(name: kotlin.String): JsonTreeWriter = apply {
        check(stack.lastOrNull() is Open.Obj) { "name() outside an object" }
        pendingName = name
    }

    fun value(value: kotlin.String): JsonTreeWriter = apply { put(takeName(), JSON.String(value)) }

    /**
     * Numbers become doubles, so integers above 2^53 lose precision: 9007199254740993 turns into
     * 9007199254740992.
     */
    fun value(value: JsonNumber): JsonTreeWriter = apply { put(takeName(), JSON.Number(value.value.toDouble())) }

    fun value(value: Long): JsonTreeWriter = apply { put(takeName(), JSON.Number(value.toDouble())) }

    fun value(value: Boolean): JsonTreeWriter = apply { put(takeName(), JSON.Bool(value)) }

    fun nullValue(): JsonTreeWriter = apply { put(takeName(), JSON.Null) }

    /** The complete value written; fails while a container is still open or before any value. */
    fun build(): JSON {
        check(stack.isEmpty()) { "Unclosed container" }
        return checkNotNull(root) { "Nothing written" }
    }

    private fun takeName(): kotlin.String? = pendingName.also { pendingName = null }

    /**
     * A repeated name in one object keeps the last value, and a second top-level value replaces
     * the root.
     */
    private fun put(name: kotlin.String?, value: JSON) {
        when (val parent = stack.lastOrNull()) {
            null -> root = value
            is Open.Arr -> parent.items.add(value)
            is Open.Obj -> parent.entries[checkNotNull(name) { "Object value without a name" }] = value
        }
    }
}
