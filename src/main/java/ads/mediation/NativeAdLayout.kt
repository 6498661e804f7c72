/*
 * Base FrameLayout for native ads that wraps an inner, full-size content FrameLayout and keeps it
 * as the topmost child. Each asset view is stored in and read back from a yo1 helper under a fixed
 * string key, one key per asset kind. The overrides of addView, bringChildToFront, removeView and
 * removeAllViews re-raise the content layout, re-add it, or refuse to remove it, so callers cannot
 * bury it or detach it through those calls.
 */
package ads.mediation

import ads_mobile_sdk.yo1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView

abstract class NativeAdLayout : FrameLayout {
    @JvmField val adViewHelper: yo1
    @JvmField val contentLayout: FrameLayout

    public constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // contentLayout must be assigned before addView, because the overridden addView reads it
        // to bring it to the front.
        contentLayout =
                FrameLayout(context).apply {
                    layoutParams =
                            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
        addView(contentLayout)
        // The helper receives both the outer layout and the inner content layout.
        adViewHelper = yo1(this, contentLayout)
    }

    public constructor(context: e.o_2) : super(context) {
        contentLayout =
                FrameLayout(context).apply {
                    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                }
        addView(contentLayout)
        adViewHelper = yo1(this, contentLayout)
    }

    fun setAdChoicesView(view: AdChoicesView?) {
        // The setter and getter for each asset share one key, so changing a key on only one side
        // breaks the round trip.
        adViewHelper.a(view, "3011")
    }

    fun getAdChoicesView(): AdChoicesView? {
        val adChoicesView = adViewHelper.b("3011")
        // Returns null if nothing is stored under the key or if the stored view is not an
        // AdChoicesView.
        return if (adChoicesView is AdChoicesView) adChoicesView else null
    }

    fun setCallToActionView(view: View?) {
        adViewHelper.a(view, "3002")
    }

    fun getCallToActionView(): View? {
        return adViewHelper.b("3002")
    }

    fun setHeadlineView(view: View?) {
        adViewHelper.a(view, "3001")
    }

    fun getHeadlineView(): View? {
        return adViewHelper.b("3001")
    }

    fun setIconView(view: View?) {
        adViewHelper.a(view, "3003")
    }

    fun getIconView(): View? {
        return adViewHelper.b("3003")
    }

    fun setStarRatingView(view: View?) {
        adViewHelper.a(view, "3009")
    }

    fun getStarRatingView(): View? {
        return adViewHelper.b("3009")
    }

    fun getNativeAdViewContainer(): yo1 {
        return adViewHelper
    }

    // The content layout is always kept on top of any other child
    final override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // Runs after every insertion, so a child added at any index still ends up beneath the
        // content layout.
        super.bringChildToFront(contentLayout)
    }

    final override fun bringChildToFront(child: View?) {
        super.bringChildToFront(child)
        // After another child is raised, the content layout is raised again; when the content
        // layout itself is raised, the second call is skipped.
        if (contentLayout != child) {
            super.bringChildToFront(contentLayout)
        }
    }

    final override fun removeView(view: View?) {
        // A request to remove the content layout is silently ignored; any other view is removed by
        // FrameLayout.
        return when (contentLayout) {
            view -> return
            else -> super.removeView(view)
        }
    }

    final override fun removeAllViews() {
        super.removeAllViews()
        // Re-adds the content layout right after clearing, so it is then the only child.
        super.addView(contentLayout)
    }
}
