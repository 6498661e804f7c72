/*
 * Small stateless static functions that do not depend on one another, so they can be called in any
 * order. Most build a String or StringBuilder by appending their arguments left to right, and null
 * String arguments append as "null". The rest throw on a bad argument or forward a fixed sequence
 * of calls to a Composer or NodeUpdater.
 */
package app.util

import lang.NothingValueError
import nodes.NodeInitializer
import nodes.NodeProperty
import results.ResultChecks
import runtime.Composer
import runtime.NodeUpdater
import java.util.Locale

/** Shared helpers for string building, argument checks and composer calls. */
object Helpers {

    /** Throws [ClassCastException] for any non-null value. */
    @JvmStatic
    fun throwClassCastIfNotNull(value: Any?) {
        if (value != null) {
            throw ClassCastException()
        }
    }

    /** `a / b * c + d` */
    @JvmStatic
    fun divideMultiplyAdd(a: Int, b: Int, c: Int, d: Int): Int = a / b * c + d

    /** `a + b` */
    @JvmStatic
    fun concat(a: String?, b: String?): String = a + b

    /** `a + b + c` */
    @JvmStatic
    fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

    /** Returns 1 to 4 unchanged; any other value throws. */
    @JvmStatic
    fun checkKind(index: Int): Int = when (index) {
        // Values 0, 5 or negative throw NullPointerException, not an argument exception.
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }

    /** `(a.hashCode() + b) * c` */
    @JvmStatic
    fun hashCombine(a: Int, b: Int, c: Int): Int = (a.hashCode() + b) * c

    /**
     * The result is n_2.l1(a) plus b, c and d, and Int overflow wraps.
     */
    @JvmStatic
    fun sizeSum(a: Int, b: Int, c: Int, d: Int): Int =
        androidx.datastore.preferences.protobuf.n_2.l1(a) + b + c + d

    /**
     * Records the flag and enters the group for key before nextValue is called, then returns that
     * value.
     */
    @JvmStatic
    fun updateAndRead(key: Int, composer: Composer, flag: Boolean): Any? {
        composer.recordFlag(flag)
        composer.enterGroup(key)
        return composer.nextValue()
    }

    /** `prefix + first + separator + second` */
    @JvmStatic
    fun joinIntPair(first: Int, second: Int, prefix: String, separator: String?): String =
        StringBuilder(prefix).append(first).append(separator).append(second).toString()

    /** `value + suffix` */
    @JvmStatic
    fun prefixInt(value: Int, suffix: String?): String = value.toString() + suffix

    /** `prefix + value + suffix` */
    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String?): String =
        StringBuilder(prefix).append(value).append(suffix).toString()

    /** `prefix + value` */
    @JvmStatic
    fun appendLong(value: Long, prefix: String): String =
        StringBuilder(prefix).append(value).toString()

    /** `prefix + value` */
    @JvmStatic
    fun appendInt(prefix: String, value: Int): String =
        StringBuilder(prefix).append(value).toString()

    /**
     * Unlike concat, the first argument cannot be null. A null b appends as "null".
     */
    @JvmStatic
    fun joinTwo(a: String, b: String?): String =
        StringBuilder(a).append(b).toString()

    /**
     * joinThree through joinFive follow the same pattern and append each further argument in
     * order.
     */
    @JvmStatic
    fun joinThree(a: String, b: String?, c: String?): String =
        StringBuilder(a).append(b).append(c).toString()

    @JvmStatic
    fun joinFour(a: String, b: String?, c: String?, d: String?): String =
        StringBuilder(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun joinFive(a: String, b: String?, c: String?, d: String?, e: String?): String =
        StringBuilder(a).append(b).append(c).append(d).append(e).toString()

    /**
     * The cast to Any? selects append(Object), so a null builder appends "null" and a non-null one
     * appends its current contents.
     */
    @JvmStatic
    fun joinBuilder(prefix: String, builder: StringBuilder?): String =
        StringBuilder(prefix).append(builder as Any?).toString()

    /**
     * Changes the caller's builder and returns all of its text, not only the part appended. For
     * example, a builder holding "x=" with 5 and ';' returns "x=5;" and keeps that text.
     */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, value: String?, c: Char): String {
        builder.append(value)
        builder.append(c)
        return builder.toString()
    }

    /**
     * Like the two functions above, this changes the passed builder as well as returning its text.
     */
    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, a: String?, b: String?): String {
        builder.append(a)
        builder.append(b)
        return builder.toString()
    }

    /** Checks [locale] is not null, then lowercases [text] with [targetLocale]. */
    @JvmStatic
    fun lowercaseChecked(
        locale: Locale?,
        localeExpression: String,
        text: String,
        targetLocale: Locale,
        resultExpression: String
    ): String {
        // The lowering uses targetLocale, not locale, and the lowered text goes to l_2.e with
        // resultExpression before it is returned.
        kotlin.jvm.internal.l_2.e(locale, localeExpression)
        val lowered = text.lowercase(targetLocale)
        kotlin.jvm.internal.l_2.e(lowered, resultExpression)
        return lowered
    }

    /**
     * Returns the builder rather than a String, so the caller can keep appending.
     */
    @JvmStatic
    fun builderWithInt(value: Int, prefix: String, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(value).append(suffix)

    @JvmStatic
    fun builderWithTwoInts(a: String, first: Int, b: String?, second: Int, c: String?): StringBuilder =
        StringBuilder(a).append(first).append(b).append(second).append(c)

    @JvmStatic
    fun builderOfThree(a: String, b: String?, c: String?): StringBuilder =
        StringBuilder(a).append(b).append(c)

    @JvmStatic
    fun builderOfFive(a: String, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder(a).append(b).append(c).append(d).append(e)

    /**
     * throwIfFailure runs first, and NothingValueError is created and returned only if that call
     * returns normally.
     */
    @JvmStatic
    fun failOnResult(value: Any?): NothingValueError {
        ResultChecks.throwIfFailure(value)
        return NothingValueError()
    }

    /**
     * The node is entered before the property is bound at index.
     */
    @JvmStatic
    fun enterNodeAndBind(key: Int, composer: Composer, index: Int, property: NodeProperty) {
        composer.enterNode(key)
        composer.bindProperty(index, property)
    }

    @JvmStatic
    fun setAndInitialize(
        key: Int,
        composer: Composer,
        property: NodeProperty,
        initComposer: Composer,
        initializer: NodeInitializer
    ) {
        // The value is applied through composer first, then initialization runs on initComposer,
        // which may be a different instance.
        NodeUpdater.applyValue(composer, key, property)
        NodeUpdater.initialize(initComposer, initializer)
    }

    /** Throws the parameter-is-null exception for [paramName] when [flag] is 0. */
    @JvmStatic
    fun throwParameterNullIfZero(flag: Int, paramName: String) {
        if (flag == 0) {
            // l_2.i builds the message from paramName, then l_2.j gets the exception and the l_2
            // class name before the throw.
            val e = NullPointerException(kotlin.jvm.internal.l_2.i(paramName))
            kotlin.jvm.internal.l_2.j(e, kotlin.jvm.internal.l_2::class.java.name)
            throw e
        }
    }
}
