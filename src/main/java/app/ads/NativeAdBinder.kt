/*
 * A callable that binds a loaded native ad to a view, with its behaviour chosen by kind. Kind 0
 * binds an existing NativeAdView with NativeAdUi. Kind 1 builds a compact view from a Context, and
 * any other kind binds an existing view with CompactNativeAdUi. Each branch casts arg to the type
 * it needs and throws ClassCastException on a mismatch.
 */
package app.ads

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.common.AdChoicesView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView

class NativeAdBinder(private val nativeAd: M4.e_2, private val kind: Int) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                NativeAdUi.bindNativeAdViews(arg as NativeAdView, nativeAd)
                return Unit
            }
            1 -> {
                val context = arg as Context
                // The FrameLayout only supplies layout parameters; with attachToRoot false, the
                // inflated view stays detached and is returned to the caller.
                val view: View = LayoutInflater.from(context).inflate(2131493491, FrameLayout(context), false)
                val adView = view as NativeAdView
                // The ad view itself must not take focus
                adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                adView.isFocusable = false
                adView.isFocusableInTouchMode = false
                adView.setHeadlineView(adView.findViewById<View>(2131296318))
                adView.setCallToActionView(adView.findViewById<View>(2131296316))
                adView.setAdChoicesView(adView.findViewById<AdChoicesView>(2131296317))
                CompactNativeAdUi.bindNativeAdViews(adView, nativeAd)
                return adView
            }
            else -> {
                CompactNativeAdUi.bindNativeAdViews(arg as NativeAdView, nativeAd)
                return Unit
            }
        }
    }
}
