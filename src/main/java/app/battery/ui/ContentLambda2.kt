/*
 * Emits one layout node whose modifier, measure policy and content depend on caseIndex, then runs
 * the stored block inside that node. Every case follows the same path. It builds a modifier and a
 * measure policy, then reads the hash of composer.T, composer.l() and a resolved modifier. Next it
 * calls composer.d0() and creates or reuses the node depending on composer.S. It then pushes the
 * values through the U0.g_2 setters, invokes block and ends with composer.p(true). The cases
 * differ only in those inputs, in the skip test they use and in how the key hash is written.
 */
package app.battery.ui

import app.battery.layout.NodeOutline

/**
 * block is the content run inside the node, and caseIndex fixes for the life of the instance which
 * layout variant is built.
 */
class ContentLambda2(
    val block: o0.f_2,
    val caseIndex: Int,
) : (g0.s_2, Int) -> Unit {
    /**
     * changed carries bit flags from the caller. Cases 0 to 2 test it with mask 11 and the others
     * with masks 1 and 3, and any caseIndex that is not 0 to 7 falls to the else variant.
     */
    override fun invoke(composer: g0.s_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // With changed = 2, 2 and 11 is 2, so if composer.B() also returns true only
                // composer.S() runs and no node is emitted. With changed = 3 the result is 3,
                // which always takes the emitting path.
                if ((changed and 11) == 2 && composer.B()) {
                    composer.S()
                } else {
                    // Cases 0 and 2 share this modifier, the alignment u0.c_2.m and the last
                    // argument 6, and differ only in C.i_2.g(8) versus C.i_2.g(2).
                    val modifier = C.f0_2.p(u0.o_2.a, 16, 14)
                    val measurePolicy = C.w_2.a(C.i_2.g(8), u0.c_2.m, composer, 6)
                    // The key hash is taken from composer.T before the node is opened and is later
                    // written to the node through U0.g_2.f.
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    // The setters and block.invoke sit between this call and composer.p(true), and
                    // block runs only after all setters. Keep that order when adding steps.
                    composer.d0()
                    // When composer.S is true a node is made through composer.k with the U0.g_2.b
                    // factory. Otherwise composer.n0() is called and the factory goes unused.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    // The setters run in a fixed order: measure policy (e), context (d), key hash
                    // (f), then g, then the resolved modifier (c). Cases 0 to 2 hand the key-hash
                    // write to g0.A_2.t and also call g0.A_2.z with U0.g_2.g.
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    // The content gets the same composer but flags 0, so none of this caller's
                    // changed bits reach it.
                    this.block.invoke(composer, 0)
                    composer.p(true)
                }
            }
            1 -> {
                if ((changed and 11) == 2 && composer.B()) {
                    composer.S()
                } else {
                    // Case 1 builds its modifier with C.f0_2.o and a single 16. Its measure policy
                    // comes from C.i_2.c with a last argument of 0 instead of 6.
                    val modifier = C.f0_2.o(u0.o_2.a, 16)
                    val measurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    composer.p(true)
                }
            }
            2 -> {
                if ((changed and 11) == 2 && composer.B()) {
                    composer.S()
                } else {
                    val modifier = C.f0_2.p(u0.o_2.a, 16, 14)
                    // This is the only argument that differs from case 0: 2 here, 8 there.
                    val measurePolicy = C.w_2.a(C.i_2.g(2), u0.c_2.m, composer, 6)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    g0.A_2.t(composer, compositeKeyHash, U0.g_2.f)
                    g0.A_2.z(composer, U0.g_2.g)
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    composer.p(true)
                }
            }
            3 -> {
                // From case 3 on, the skip test is composer.P. For changed = 2 it receives 0 and
                // false, and for changed = 1 it receives 1 and true. When it returns false, only
                // composer.S() runs.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 3 and 4 start from C.f0_2.n and chain C.K_2 of an alignment through f.
                    // Case 3 uses d0.h_2.f with u0.c_2.n, and case 4 uses d0.h_2.h with u0.c_2.m.
                    val modifier = C.f0_2.n(u0.o_2.a, d0.h_2.f)
                    val alignment = u0.c_2.n
                    val alignedModifier = modifier.f(C.K_2(alignment))
                    // Cases 3, 4 and 7 and the else case use C.r_2.d(u0.c_2.a, false) instead of
                    // the C.w_2.a policy used by cases 0 to 2, 5 and 6.
                    val measurePolicy = C.r_2.d(u0.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, alignedModifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    // Cases 3 and later write the key hash inline instead of through g0.A_2.t, and
                    // they have no g0.A_2.z step.
                    val keyHashSetter = U0.g_2.f
                    // the key hash is only written when inserting or when it changed
                    if (composer.S || composer.M() != compositeKeyHash) {
                        NodeOutline.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            4 -> {
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    if (!(1.0f > 0.0)) {
                        D.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The base here is C.a0(1.0f, false) rather than u0.o_2.a, and it is wrapped
                    // with d0.h_2.h.
                    val modifier = C.f0_2.n(C.a0(1.0f, false), d0.h_2.h)
                    val alignment = u0.c_2.m
                    val alignedModifier = modifier.f(C.K_2(alignment))
                    val measurePolicy = C.r_2.d(u0.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, alignedModifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    val keyHashSetter = U0.g_2.f
                    // This is the same conditional key-hash write as in case 3: it happens when
                    // inserting or when composer.M() returns a different hash.
                    if (composer.S || composer.M() != compositeKeyHash) {
                        NodeOutline.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            5, 6 -> {
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 5 and 6 share this code, which uses the bare u0.o_2.a modifier and the
                    // C.w_2.a measure policy from case 1.
                    val modifier = u0.o_2.a
                    val measurePolicy = C.w_2.a(C.i_2.c, u0.c_2.m, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    val keyHashSetter = U0.g_2.f
                    if (composer.S || composer.M() != compositeKeyHash) {
                        NodeOutline.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    // Only here does block receive C.z_2.a as an extra first argument and flags 6,
                    // so block must support this three-argument invoke.
                    this.block.invoke(C.z_2.a, composer, 6)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            7 -> {
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Case 7 passes C.x0_2.a(1.0f) through C.f0_2.s with the fixed arguments 0,
                    // 0.0f, 0, 0.0f and 10.
                    val modifier = C.f0_2.s(C.x0_2.a(1.0f), 0, 0.0f, 0, 0.0f, 10)
                    val measurePolicy = C.r_2.d(u0.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    val keyHashSetter = U0.g_2.f
                    if (composer.S || composer.M() != compositeKeyHash) {
                        NodeOutline.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
            else -> {
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Every caseIndex not matched above lands here, with the bare u0.o_2.a
                    // modifier and the C.r_2.d measure policy.
                    val modifier = u0.o_2.a
                    val measurePolicy = C.r_2.d(u0.c_2.a, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val compositionContext = composer.l()
                    val resolvedModifier = d0.d0_2.v(composer, modifier)
                    val factory = U0.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
                    g0.A_2.C(U0.g_2.d, composer, compositionContext)
                    val keyHashSetter = U0.g_2.f
                    if (composer.S || composer.M() != compositeKeyHash) {
                        NodeOutline.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, keyHashSetter)
                    }
                    g0.A_2.C(U0.g_2.c, composer, resolvedModifier)
                    this.block.invoke(composer, 0)
                    // The skip branch below calls neither d0 nor p(true), so on each path the two
                    // calls stay paired.
                    composer.p(true)
                } else {
                    composer.S()
                }
            }
        }
    }
}
