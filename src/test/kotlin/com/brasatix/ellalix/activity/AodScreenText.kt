package com.brasatix.ellalix.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Reads the AOD's texts straight from its semantics tree. The AOD animates forever (the charging
 * pulse), so compose test idling never ends; frames here come only when the looper's clock moves.
 */
object AodScreenText {
    fun pauseFrames() = ShadowChoreographer.setPaused(true)
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }

    /** The text of the node tagged [tag], or null while it is not shown. */
    fun text(activity: Activity, tag: String): String? {
        val owner = root(activity.window.decorView)?.semanticsOwner ?: return null
        return find(owner.unmergedRootSemanticsNode, tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    }

    /** Moves the clock frame by frame (at most 2 s) until [tag] shows [expected]; returns what it shows. */
    fun awaitText(activity: Activity, tag: String, expected: String): String? {
        repeat(100) {
            if (text(activity, tag) == expected) return expected
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        return text(activity, tag)
    }
}
