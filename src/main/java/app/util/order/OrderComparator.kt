/*
 * Compares ascending when order is 0 and descending for any other value. reversed returns the
 * shared opposite instance.
 */
package app.util.order

class OrderComparator(val order: Int) : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return if (order == 0) a.compareTo(b) else b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return if (order == 0) DESCENDING else ASCENDING
    }

    companion object {
        val ASCENDING = OrderComparator(0)
        val DESCENDING = OrderComparator(1)
    }
}
