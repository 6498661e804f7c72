package app.filter

import d2.m_2
import k2.o_2
import k2.w_2

/** Fold step that keeps the latest element that is a [w_2], else the accumulator. */
val latestW: (Any?, m_2?) -> Any? = { key, it ->
    if (it is w_2)
        it
    else
        key
}

/** Fold step that keeps the latest element that is an [o_2], else the accumulator. */
val latestO: (Any?, m_2?) -> Any? = { key, it ->
    if (it is o_2)
        it
    else
        key
}
