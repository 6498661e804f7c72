/*
 * Packs several one-argument callbacks into one function-reference class and picks the behavior by
 * variant, casting the stored receiver and the argument to the types that variant expects. Variant
 * 0 formats a duration, 1 updates a range with a view state, 2 turns a key event into text or an
 * editing command, 3 starts work at an offset, 4 hands a consumer on, 5 forwards a Throwable, and
 * any other value handles a focus change.
 */
package app.battery.ui

import android.view.KeyCharacterMap
import android.view.KeyEvent
import battery.ViewState
import com.brasatix.ellalix.viewmodel.AppUsageViewModel
import com.brasatix.ellalix.viewmodel.BatteryHistoryViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

class FunctionRefAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Builds variant 6 for onFocusChange(Z)V; having no case of its own, it runs the else branch.
     */
    constructor(q: w.q_2) : this(1, q, w.q_2::class.java, "onFocusChange", "onFocusChange(Z)V", 0, 6)

    /**
     * Builds variant 5, which passes each Throwable to the receiver's l.
     */
    constructor(receiver: m8.m0_2) : this(
        1,
        receiver,
        m8.m0_2::class.java,
        "invoke",
        "invoke(Ljava/lang/Throwable;)V",
        0,
        5,
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(varArg: Any?): Any? =
        when (variant) {
            0 -> {

                val viewModel = receiver as AppUsageViewModel

                val durationMs = (varArg as Number).toLong()

                viewModel.formatDuration(durationMs)

            }
            1 -> {

                val viewModel = receiver as BatteryHistoryViewModel

                viewModel.mutableRange.k(null, varArg as ViewState)

                Unit

            }
            2 -> {

                val input = receiver as L.t0_2

                val event = (varArg as M0.b_2).a

                // Only key-down events whose character is not an ISO control character can produce
                // text; other events go on to the command lookup.
                val charEvent: k1.a_2? =

                    if (event.action == KeyEvent.ACTION_DOWN &&

                        !Character.isISOControl(event.unicodeChar)

                    ) {

                        val dead = input.i

                        val unicodeChar = event.unicodeChar

                        val combined: Int? =

                            when {

                                (unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0 -> {

                                    // A combining accent is kept in input.i.a and yields no text,
                                    // so this event also goes on to the command lookup.
                                    dead.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK

                                    null

                                }

                                // A pending accent is cleared and merged with this character;
                                // getDeadChar returns 0 when no merged form exists, and the plain
                                // character is used instead.
                                dead.a != null -> {

                                    val acc = dead.a!!

                                    dead.a = null

                                    KeyCharacterMap.getDeadChar(acc, unicodeChar).takeIf { it != 0 } ?: unicodeChar

                                }

                                else -> unicodeChar

                            }

                        combined?.let { k1.a_2(StringBuilder().appendCodePoint(it).toString(), 1) }

                    } else {

                        null

                    }

                val p = input.f

                val state = input.d

                if (charEvent != null) {

                    // Text is applied only while input.d is true, and the branch returns input.d
                    // either way.
                    if (state) {
                        input.a(J5.B0_2.N(charEvent))
                        p.a = null
                    }

                    state

                } else if (M0.c_2.S(event) == 2) {

                    val map = input.j.a(event)

                    // No mapping, or a mapping whose a is set while input.d is false, counts as
                    // not handled.
                    if (map == null || map.a && !state) {

                        false

                    } else {

                        val handled = kotlin.jvm.internal.u_2(0)

                        handled.a = true

                        val cmd = McpCommander(map, input, handled, 12)

                        val old = input.a.d()

                        val value = input.c

                        val selection = W.U_2(value, input.g, old, p)

                        cmd.invoke(selection)

                        // input.k is notified only when the command left f or g different from
                        // what the value held; otherwise nothing is sent.
                        if (!f1.P_2.b(selection.f, value.b_4) || selection.g != value.a) {

                            input.k.invoke(k1.v_2.a(value, selection.g, selection.f, 4))

                        }

                        input.h?.e = true

                        handled.a

                    }

                } else {

                    false

                }

            }
            3 -> {

                val node = receiver as R.h_2

                val offset = (varArg as A0.b_2).a

                // When the lookup returns null, nothing starts and the offset is dropped.
                val mag = t5.b_2.B(node, S.f_2.a) as S.e_2?

                if (mag != null) {

                    val onDone = R.f_2(node, offset)

                    m8.E_2.v(

                        node.H0(),

                        null,

                        null,

                        R.g_2(node, offset, mag, onDone, null),

                        3,

                    )

                }

                Unit

            }
            4 -> {
                val consumer = varArg as Function1<Any?, Any?>
                (receiver as N.a_2).b.a(consumer)
                Unit
            }
            5 -> {

                val error = varArg as Throwable

                (receiver as m8.m0_2).l(error)

                Unit

            }

            else -> {

                val node = receiver as w.q_2

                // true calls d1 at once; false starts one job per tracked interaction and one for
                // node.F, only while node.q is set, then always clears d and F and calls e1.
                if (varArg as Boolean) {

                    node.d1()

                } else {

                    val d = node.D

                    if (node.q != null) {

                        // Walks the set's metadata groups and launches a job for each occupied slot.
                        val elements = d.c

                        val metadata = d.a

                        val lastIndex = metadata.size - 2

                        if (lastIndex >= 0) {

                            var i = 0

                            while (true) {

                                var slot = metadata[i]

                                // The group is skipped only when every byte has its high bit set
                                // and the next bit clear; bytes that reach the inner loop are
                                // still checked one by one.
                                if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {

                                    // count is 8 for groups before lastIndex and 7 at lastIndex:
                                    // (0).inv() ushr 31 gives 1, while a negative difference
                                    // inverts to a non-negative value and gives 0.
                                    val count = 8 - ((i - lastIndex).inv() ushr 31)

                                    for (j in 0 until count) {

                                        // A byte below 128 marks an element at index group times
                                        // eight plus j, so byte 3 of group 2 reads elements[19].
                                        if ((slot and 0xffL) < 128L) {

                                            val interaction = elements[(i shl 3) + j] as A.m_2

                                            m8.E_2.v(node.H0(), null, null, w.k_2(node, interaction, null), 3)

                                        }

                                        slot = slot shr 8

                                    }

                                    if (count != 8) {

                                        break

                                    }

                                }

                                if (i == lastIndex) {

                                    break

                                }

                                i++

                            }

                        }

                        val pending = node.F

                        if (pending != null) {

                            m8.E_2.v(node.H0(), null, null, w.l_2(node, pending, null), 3)

                        }

                    }

                    d.a()

                    node.F = null

                    node.e1()

                }

                Unit

            }

        }
}
