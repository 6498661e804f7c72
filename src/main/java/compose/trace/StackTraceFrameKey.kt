package compose.trace

import compose.source.SourceInformation

/**
 * Identifies a stack frame by its group key and its offset within the group.
 * The source information passed in is not kept and always reads as null.
 */
@Suppress("UNUSED_PARAMETER")
internal class StackTraceFrameKey(val groupKey: Int, sourceInfo: SourceInformation?, val groupOffset: Int?) {
    /**
     * Equality uses only groupKey and groupOffset, as hashCode does. Two keys with the same group
     * key and null offsets are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StackTraceFrameKey) return false
        if (groupKey != other.groupKey) return false
        return groupOffset == other.groupOffset
    }

    // The always-null source information contributes 0.
    override fun hashCode(): Int = (groupKey.hashCode() * 31 + 0) * 31 + (groupOffset?.hashCode() ?: 0)

    /**
     * The source information always prints as null because it is never stored.
     */
    override fun toString(): String =
        "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=null, groupOffset=$groupOffset)"
}
