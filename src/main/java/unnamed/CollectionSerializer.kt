/*
 * Decodes a collection by filling a mutable builder of type B and converting it to the result type
 * C, with subclasses supplying the builder operations and how elements are read. merge drives
 * decoding: it starts from a fresh builder or one made from a previous value, chooses sequential
 * or indexed reading, and ends the structure before building the result.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

/**
 * Base class with common serialization logic for Collections.
 * Do not use directly.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class CollectionSerializer<E, C, B> internal constructor() : KSerializer<C> {
    override fun deserialize(decoder: Decoder): C {
        return merge(decoder, null)
    }

    internal fun merge(decoder: Decoder, previous: C?): C {
        // A previous value keeps its elements and new ones follow, so startIndex offsets decoder
        // indices, e.g. three existing elements put decoder index 0 at position 3.
        val builder = previous?.toBuilder() ?: builder()
        val startIndex = builder.builderSize()
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Sequential decoders give the size first and readAll takes every element; others hand out
        // one index at a time until DECODE_DONE.
        if (compositeDecoder.decodeSequentially()) {
            readAll(compositeDecoder, builder, startIndex, readSize(compositeDecoder, builder))
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break

                readElement(compositeDecoder, startIndex + index, builder)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return builder.toResult()
    }

    /**
     * Records the decoded element count on the builder before returning it to the caller.
     */
    internal fun readSize(decoder: CompositeDecoder, builder: B): Int {
        val size = decoder.decodeCollectionSize(descriptor)
        builder.setBuilderSize(size)
        return size
    }

    abstract fun readAll(decoder: CompositeDecoder, builder: B, startIndex: Int, size: Int)
    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: B, checkIndex: Boolean = true)
    internal abstract fun B.setBuilderSize(size: Int)
    internal abstract fun C.collectionSize(): Int
    internal abstract fun C.collectionIterator(): Iterator<E>
    internal abstract fun B.builderSize(): Int
    abstract fun C.toBuilder(): B
    abstract fun B.toResult(): C
    abstract fun builder(): B
}
