/*
 * Serializes a LongArray as a sequence of long elements. Encoding writes the first size entries by
 * index, and decoding appends each element to a LongArrayBuilder seeded from an existing array or
 * an empty one.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

object LongArraySerializer : PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(Long.serializer()) {
    override fun LongArray.collectionSize(): Int = size

    override fun CompositeDecoder.readElement(index: Int, builder: LongArrayBuilder, checkIndex: Boolean) {
        builder.append(decodeLongElement(descriptor, index))
    }

    override fun LongArray.toBuilder(): LongArrayBuilder = LongArrayBuilder(this)

    override fun empty(): LongArray = LongArray(0)

    override fun CompositeEncoder.writeContent(content: LongArray, size: Int) {
        for (i in 0 until size) encodeLongElement(descriptor, i, content[i])
    }
}
