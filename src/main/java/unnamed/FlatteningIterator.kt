/*
 * Walks a tree depth-first in pre-order: each element is returned, and f may supply an iterator
 * over its children, which becomes current while the parent iterator waits on iterStack.
 */
package unnamed

class `FlatteningIterator`(`iter`: NodeIterator, @JvmField val `f`: Function1<kotlin.Any?, kotlin.collections.Iterator<kotlin.Any?>?>) : Iterator<Any?> {
  @JvmField val `iterStack`: ArrayList<Iterator<Any?>> = ArrayList<Iterator<Any?>>()
  @JvmField var `iter`: Iterator<Any?> = `iter`

  /**
   * Only the current iterator is asked, which works because next leaves it on one with elements
   * whenever any remain.
   */
  override public open fun hasNext(): kotlin.Boolean {
    return `iter`.hasNext()
  }

  override public open fun next(): Any? {
    val `element`: kotlin.Any? = `iter`.next()
    val `iterator`: Iterator<Any?>? = `f`(`element`)
    val `list`: ArrayList<Iterator<Any?>> = `iterStack`
    // step into the child iterator; climb back up once the current one is exhausted
    if (`iterator` != null) {
      if (`iterator`.hasNext()) {
        `list`.add(`iter`)
        `iter` = `iterator`
        return `element`
      }
    }
    while (!`iter`.hasNext() && !`list`.isEmpty()) {
      `iter` = `list`.last()
      ListOps.removeLast(`list`)
    }
    return `element`
  }
}
