/*
 * Sorts several element types with one comparator, where kind decides the cast and the key
 * compared. Kinds 0, 2 and 4 compare key, index and order ascending, and kind 1 compares order
 * descending. Kind 3 compares only the first ReportFileNames.prefixLength characters of file
 * names. Any other kind compares Pair2 values by second minus first.
 */
package app.util

import crashreports.ReportFileNames
import lang.Pair2
import layout.Indexed
import layout.SortEntry
import model.KeyedAttribute
import runtime.OrderedItem
import java.io.File

class ItemComparator : Comparator<Any> {
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun compare(a: Any, b: Any): Int {
        val kd = this.kind
        when (kd) {
            0 -> {
                val attribute = a as KeyedAttribute
                val attribute1 = b as KeyedAttribute
                return attribute.key.compareTo(attribute1.key)
            }
            1 -> {
                val entry = a as SortEntry
                val entry1 = b as SortEntry
                // b's order is compared with a's, which reverses the order to descending.
                val uniqueString = entry1.order
                val localeName = entry.order
                return uniqueString.compareTo(localeName)
            }
            2 -> {
                val i = a as Indexed
                val i1 = b as Indexed
                val index = i.index
                val index1 = i1.index
                return index.compareTo(index1)
            }
            3 -> {
                val file0 = a as File
                val file1 = b as File
                val result = file0.name
                val nameStart = ReportFileNames.prefixLength
                // substring throws StringIndexOutOfBoundsException for a name shorter than
                // prefixLength. Files with the same prefix compare as 0 whatever follows it.
                val endIndex = result.substring(0, nameStart)
                val result1 = file1.name
                val start = 0
                val end = nameStart
                val state = result1.substring(start, end)
                return endIndex.compareTo(state)
            }
            4 -> {
                val utils = a as OrderedItem
                val helpers = b as OrderedItem
                val ss = utils.order
                val extractor = helpers.order
                return ss.compareTo(extractor)
            }
            else -> {
                val nodeConstraints = a as Pair2
                val nodeConstraints1 = b as Pair2
                // Compares spans. For example, pair (2,10) has span 8 and pair (5,8) has span 3,
                // so the result is 5 and the wider pair sorts later.
                return (nodeConstraints.second as Number).toInt() -
                    (nodeConstraints.first as Number).toInt() -
                    ((nodeConstraints1.second as Number).toInt() - (nodeConstraints1.first as Number).toInt())
            }
        }
    }
}
