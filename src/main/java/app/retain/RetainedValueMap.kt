/*
 * Holds three flags and a map. releaseAll scans the map's control words for occupied slots, reads
 * the element arrays of any E_2 values it finds, and then calls map.a().
 */
package app.retain

import app.retain.d_2
import r.E_2
import r.I_2

class RetainedValueMap : d_2 {
    var retained: Boolean = false
    var pending: Boolean = false
    var active: Boolean = true
    val map = I_2<Any, Any>()

    fun releaseAll() {
        val keys = map.c
        val control = map.a
        val limit = control.size - 2
        // Scan the control bytes group by group and visit every occupied slot.
        if (limit >= 0) {
            var i = 0
            while (true) {
                var group = control[i]
                if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // Groups before limit visit all 8 bytes. At i == limit, (0).inv() ushr 31 is
                    // 1, so only 7 bytes are visited and the loop then breaks.
                    val bits = 8 - (i - limit).inv().ushr(31)
                    for (j in 0 until bits) {
                        if ((group and 255L) < 128) {
                            // A control byte below 128 marks a filled slot; for example, group 2,
                            // byte 3 reads map.c[19].
                            val value = keys[(i shl 3) + j]
                            if (value is E_2<*>) {
                                val elements = value.a
                                val size = value.b
                                for (k in 0 until size) {
                                    val element = elements[k]
                                }
                            }
                        }
                        group = group shr 8
                    }
                    if (bits != 8) break
                }
                if (i == limit) break
                i++
            }
        }
        map.a()
    }
}
