package com.brasatix.ellalix.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.MainTestClock
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Reads the AOD's texts straight from its semantics tree. The AOD animates forever (the charging
 * pulse): with compose's clock running, every looper idle would draw frame after frame and move the
 * clock past the AOD's dim/hide timers. So the tests freeze compose's clock before the AOD starts
 * and draw frames only while they wait for a text.
 */
object AodScreenText {
    private var clock: MainTestClock? = null

    /** Call before the AOD starts (the rule's clock drives every composition of the test). */
    fun pauseFrames(rule: ComposeTestRule) {
        rule.mainClock.autoAdvance = false
        clock = rule.mainClock
    }

    fun resumeFrames() {
        clock = null
    }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun find(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { find(it, tag) }

    /** The text of the node tagged [tag], or null while it is not shown. */
    fun text(activity: Activity, tag: String): String? {
        val owner = root(activity.window.decorView)?.semanticsOwner ?: return null
        return find(owner.unmergedRootSemanticsNode, tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
    }

    private fun has(node: SemanticsNode, description: String): Boolean =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true || node.children.any { has(it, description) }

    /** Whether a node described as [description] shows. */
    fun shows(activity: Activity, description: String): Boolean =
        root(activity.window.decorView)?.semanticsOwner?.let { has(it.unmergedRootSemanticsNode, description) } == true

    /** Draws frames (at most 100) until the text tagged [tag] passes [check]; returns what it shows. */
    fun await(activity: Activity, tag: String, check: (String?) -> Boolean): String? {
        repeat(100) {
            if (check(text(activity, tag))) return text(activity, tag)
            clock?.advanceTimeByFrame()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        return text(activity, tag)
    }

    fun awaitText(activity: Activity, tag: String, expected: String): String? = await(activity, tag) { it == expected }

    /** The pixels of [node] as [window] draws them now (no frame is awaited: compose's clock may be frozen). */
    fun pixels(window: android.view.Window, node: SemanticsNode): IntArray {
        val view = window.decorView
        val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        val r = node.boundsInWindow
        val w = r.width.toInt()
        val h = r.height.toInt()
        return IntArray(w * h).also { bitmap.getPixels(it, 0, w, r.left.toInt(), r.top.toInt(), w, h) }
    }
}
