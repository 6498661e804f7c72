/*
 * Holds data whose meaning of count, data and extra depends on kind. As a key/value store, data is
 * an Object array of adjacent pairs filled by put. As a node table, data and extra are
 * equal-length LongArrays. Each entry takes three longs: two packed int pairs and one word of
 * flags and ids. insertEntry adds entries, setDeleted and dispatchEntry find them by id, and
 * shiftOffsets adjusts whole subtrees using extra as a work stack. Other kinds wrap a request
 * body, a change list or a status line printed by toString.
 */
package app.http

import android.view.MotionEvent
import bits.BitMasks
import checks.EntryChecks
import functions.Function4
import model.ArrayGrowth
import model.Response
import model.ResponseError
import protocol.Protocol
import request.RequestBody

class HttpMessage {
    @JvmField
    var kind: Int
    @JvmField
    var count: Int = 0
    @JvmField
    var data: Any? = null
    @JvmField
    var extra: Any? = null

    constructor(initialCapacity: Int) {
        this.kind = 1
        this.data = arrayOfNulls<Any>(initialCapacity * 2)
        this.count = 0
    }

    constructor(kind: Int, marker: Byte) {
        this.kind = kind

        // Kind 3 leaves data null; any other requested kind becomes an 8-slot, four-pair store.
        if (kind != 3) {
            this.kind = 1
            this.data = arrayOfNulls<Any>(8)
            this.count = 0
        }
    }

    constructor(body: RequestBody) {
        this.kind = 2
        data = body
    }

    constructor(protocol: Protocol, i: Int, j: String) {
        this.kind = 4
        data = protocol
        count = i
        extra = j
    }

    constructor(changes: ArrayList<*>, i: Int, j: MotionEvent?) {
        this.kind = 0
        data = changes
        count = i
        this.extra = j

        if (changes.isEmpty())
            throw IllegalArgumentException("changes cannot be empty")
    }

    fun toResponse(): Response {
        val error = extra as ResponseError?
        if (error != null)
            throw error.toThrowable()

        val result = Response.create(
            count, data as Array<Any>, this
        )

        // extra is read again after create, which receives this object, so an error present at
        // either point is thrown instead of returning the response.
        val error2 = extra as ResponseError?
        if (error2 != null)
            throw error2.toThrowable()

        return result
    }

    fun getData(): List<*> = data as ArrayList<*>

    fun insertEntry(
        i: Int, j: Int, k: Int, l: Int, m: Int, n: Int,
        z1: Boolean, z2: Boolean, z3: Boolean, cloneHint: Int
    ) {
        val current = (data as LongArray)

        val p = count

        count = p + 3

        // Grows both arrays together, to double size or at least count: with size 6 and p 3, count
        // becomes 6 and both grow to 12.
        if (current.size <= count) {
            val d = maxOf(current.size * 2, count)
            data = current.copyOf(d)
            extra = (extra as LongArray).copyOf(d)
        }

        val slots = (data as LongArray)
        slots[p] = (j.toLong() shl 32) or (k.toLong() and 0xFFFFFFFF)
        slots[p + 1] = (l.toLong() shl 32) or (m.toLong() and 0xFFFFFFFF)
        // Flag bits 63..60, link count in bits 59..50, parent id in bits 49..25, own id in bits 24..0
        slots[p + 2] = ((if (z3) 1L else 0L) shl 63) or ((if (z2) 1L else 0L) shl 62) or ((if (z1) 1L else 0L) shl 61) or (1L shl 60) or (minOf(0, 1023).toLong() shl 50) or ((n and 0x1FFFFFF).toLong() shl 25) or (i and 0x1FFFFFF).toLong()

        if (n < 0) return

        // Scans backwards one entry at a time, from cloneHint or from the previous entry when
        // cloneHint is -1, for the entry whose own id equals the parent id.
        var c = if (cloneHint == -1) (p - 3) else cloneHint
        val dh = n and 0x1FFFFFF

        // Search from most recent to oldest
        while (c >= 0) {
            val o = slots[c + 2]

            if ((o and 0x1FFFFFF).toInt() == dh) {
                val e = p - c
                val dc = e / 3
                // The parent's count becomes its distance in entries to this child, capped at
                // 1023: a parent at 0 and a child at 9 give 3.
                slots[c + 2] = (o and BitMasks.countClearMask) or (minOf(dc, 1023).toLong() shl 50)
                return
            }
            c -= 3
        }
    }

    fun put(key: Any?, value: Any?) {
        // A store made with capacity 4 has 8 slots; the fifth put needs 10, so it grows first.
        if ((count + 1) * 2 > (data as Array<Any?>).size) {
            data = (data as Array<Any?>).copyOf(ArrayGrowth.newCapacity((data as Array<Any?>).size, (count + 1) * 2))
        }
        EntryChecks.checkEntry(key, value)
        (data as Array<Any?>)[count * 2] = key
        (data as Array<Any?>)[count * 2 + 1] = value
        count++
    }

    fun setDeleted(rawNodeIdx: Int, isDeleted: Boolean) {
        val index = rawNodeIdx and 0x1FFFFFF

        val n = (data as LongArray)
        var c = 0
        val n2 = count

        while (c < n.size - 2 && c < n2) {
            val slot = c + 2
            val v = n[slot]

            if ((v and 0x1FFFFFF).toInt() == index) {
                val bool = if (isDeleted) 1L else 0L
                // Sets bits 63 and 60 (1L shl 60) when deleting and clears both otherwise; the
                // mask keeps bits 62 and 61 and all lower fields.
                n[slot] = (Long.MIN_VALUE * bool) or (1152921504606846976L * bool) or (v and 0x6FFFFFFFFFFFFFFF)
                return
            }
            c += 3
        }
    }

    fun shiftOffsets(childCountDelta: Int, bitmaskDelta: Long, oldCharCount: Int) {
        val t = data as LongArray
        val u = extra as LongArray
        var c = 0

        u[c++] = bitmaskDelta

        while (c > 0) {
            val v = u[--c]

            val start = v.toInt() and 0x1FFFFFF
            val byteLength = (v shr 25).toInt() and 0x1FFFFFF
            val count = (v shr 50).toInt() and 0x3FF

            // A count of 1023 is the saturated cap, so the scan then runs to the end of the table.
            val limit = if (count == 1023) this.count else byteLength + count * 3

            if (byteLength < 0)
                break

            var i = byteLength
            while (i < t.size - 2 && i < limit) {
                val w = t[i + 2]

                val owner = ((w shr 25).toInt() and 0x1FFFFFF)
                if (owner == start) {
                    val b = t[i]
                    val next = t[i + 1]

                    // Adds oldCharCount to the low halves and childCountDelta to the high halves,
                    // wrapping as 32-bit ints: high 5, low 10 with deltas 1 and 2 become 6 and 12.
                    t[i] =
                        ((b.toInt() + oldCharCount).toLong() and 0xFFFFFFFFL) or (((b shr 32).toInt() + childCountDelta).toLong() shl 32)
                    t[i + 1] =
                        ((next.toInt() + oldCharCount).toLong() and 0xFFFFFFFFL) or (((next shr 32).toInt() + childCountDelta).toLong() shl 32)
                    t[i + 2] = w or (((w shr 63) and 1L) shl 60)

                    val d = ((w shr 50).toInt() and 0x3FF)
                    // Entries with a nonzero count are pushed, with the index after them in bits
                    // 25..49, so their own children are shifted too.
                    if (d > 0) {
                        // Queue the children that follow this entry
                        u[c++] = ((i + 3) and 0x1FFFFFF).toLong() shl 25 or (w and BitMasks.offsetClearMask)
                    }
                }
                i += 3
            }
        }
    }

    fun dispatchEntry(nodeId: Int, callback: Function4) {
        val b = nodeId and 0x1FFFFFF
        val c = (data as LongArray)
        var i = 0
        val length = count

        // Reports the first entry with this own id as four ints, high half first; nothing is
        // called when no entry matches.
        while (i < c.size - 2 && i < length) {
            val j = (c[i + 2] and 0x1FFFFFF).toInt()
            if (j == b) {
                val value1 = c[i++]
                val value2 = c[i++]

                callback.invoke(
                    (value1 shr 32).toInt(),
                    value1.toInt(),
                    (value2 shr 32).toInt(),
                    value2.toInt()
                )
                return
            }
            i += 3
        }
    }

    override fun toString(): String =
        when (kind) {
            4 -> {
                val builder = StringBuilder()
                val d = data as Protocol

                // Any protocol other than HTTP_1_0 prints as HTTP/1.1: count 404 with "Not Found"
                // gives "HTTP/1.1 404 Not Found".
                if ((d == Protocol.HTTP_1_0)) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(count).append(' ').append(extra as String)
                builder.toString()
            }
            else ->
                super.toString()
        }

    companion object {
        @JvmStatic
        fun insertWithDefaults(
            target: HttpMessage,
            i: Int,
            j: Int,
            k: Int,
            l: Int,
            m: Int,
            n: Int,
            z: Boolean,
            z2: Boolean,
            z3: Boolean,
            cloneHint: Int,
        ) {
            // Passes -1 as parent when cloneHint has the 32 bit set, so no parent is updated, and
            // always searches from the previous entry.
            target.insertEntry(
                i,
                j,
                k,
                l,
                m,
                if ((cloneHint and 32) != 0) -1 else n,
                z,
                z2,
                z3,
                -1
            )
        }
    }
}
