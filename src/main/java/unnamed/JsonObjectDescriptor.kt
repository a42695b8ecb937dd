/*
 * Describes a JSON object for serialization as a single fixed object. Element annotations, element
 * descriptors and name lookups go to a delegate built once in init from r56.a and k83.a, while the
 * name, kind, element count and flags are constant.
 */
package unnamed

object JsonObjectDescriptor : ns5 {
    val SERIAL_NAME = "kotlinx.serialization.json.JsonObject"
    val delegate: jl3

    init {
        an7.H(String.Companion)
        delegate = an7.a(r56.a, k83.a).c
    }

    override fun getAnnotations(): List<Any?> {
        return emptyList()
    }

    override fun f(index: Int): List<Any?> {
        return this.delegate.f(index)
    }

    override fun g(index: Int): ns5 {
        return this.delegate.g(index)
    }

    override fun c(name: String): Int {
        return this.delegate.c(name)
    }

    /**
     * Element names are just the index as text: 0 gives "0".
     */
    override fun e(index: Int): String {
        return index.toString()
    }

    override fun d(): Int {
        return 2
    }

    override fun getKind(): q59 {
        return h66.k
    }

    override fun h(): String {
        return SERIAL_NAME
    }

    /**
     * delegate.i is still called with the index, but every index reports false.
     */
    override fun i(index: Int): Boolean {
        delegate.i(index)
        return false
    }

    override fun isInline(): Boolean {
        return false
    }

    override fun b(): Boolean {
        return false
    }
}
