/*
 * Runs one of several small actions chosen by an integer code, so one Function0 class can carry
 * many different callbacks. The constructor fixes the code and two untyped arguments, and each
 * invoke casts them to what that code needs. Codes 0 to 5 cover: dismissing a dialog once,
 * chaining two handlers, checking and starting a native ad load, forwarding a load error,
 * resetting a billing retry state, and measuring a layout. Any other code reads a composition
 * local into a ref.
 */
package app.ads

import adsdk.ErrorUtils
import ads_mobile_sdk.aq0
import ads_mobile_sdk.eb0
import ads_mobile_sdk.gq0
import ads_mobile_sdk.i71
import ads_mobile_sdk.jq0
import ads_mobile_sdk.nq0
import ads_mobile_sdk.pq0
import ads_mobile_sdk.si2
import ads_mobile_sdk.u81
import ads_mobile_sdk.x80
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.compat.AppUtils
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoaderCallback
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdRequest
import drawing.LayoutHolder
import drawing.LocalConsumerNode
import kotlin.jvm.internal.Ref
import nativead.NativeAdLoadTask
import node.NodeDrawScope
import platform.CompositionLocals

/**
 * Each case casts payload and extra without a check, so a mismatched pair fails with
 * ClassCastException when invoke runs, not at construction; only case 0 uses a safe cast, and only
 * on extra.
 */
class ActionDispatcher(
    private val actionType: Int,
    private val payload: Any?,
    private val extra: Any?
) : () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                val loaderGone = payload as Ref.BooleanRef
                // The flag is set before dismissDialog runs, so a second invoke sharing the same
                // BooleanRef does nothing. A null or non-DialogDismisser extra just leaves the
                // flag set.
                if (!loaderGone.element) {
                    loaderGone.element = true
                    val callback = extra as? DialogDismisser
                    callback?.dismissDialog()
                }
            }
            1 -> {
                val preCancelHandler = payload as ActionDispatcher
                val cancelHandler = extra as (() -> Unit)
                // Order matters: the payload dispatcher finishes its own action before
                // cancelHandler runs.
                preCancelHandler()
                cancelHandler()
            }
            2 -> {
                val nativeRequest = payload as NativeAdRequest
                val loadListener = extra as NativeAdLoaderCallback
                val types = nativeRequest.nativeAdTypes
                val customFormatIds = nativeRequest.customFormatIds
                // The checks run in order and the first match wins. Example: types {BANNER} with
                // no ad sizes gives the banner-only message, not the AdSize one, because that test
                // comes first; BANNER plus another type without sizes gives the AdSize message.
                val result: Any =
                    if (types.isEmpty()) {
                        nq0(
                            "Native ad types cannot be empty.",
                            i71.INVALID_REQUEST
                        )
                    } else if (
                        types.contains(NativeAd.NativeAdType.CUSTOM_NATIVE) &&
                        customFormatIds.isEmpty()
                    ) {
                        nq0(
                            "When requesting custom native ads, you must set at least one custom format ID.",
                            i71.INVALID_REQUEST
                        )
                    } else if (
                        types.contains(NativeAd.NativeAdType.BANNER) &&
                        types.size == 1
                    ) {
                        nq0(
                            "A native ad request for banner ads only is not allowed. " +
                                    "Suggested action: Use BannerAd to request banner ads.",
                            i71.INVALID_REQUEST
                        )
                    } else if (
                        types.contains(NativeAd.NativeAdType.BANNER) &&
                        nativeRequest.adSizes.isNullOrEmpty()
                    ) {
                        nq0(
                            "When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                            i71.INVALID_REQUEST
                        )
                    } else {
                        // Format IDs without CUSTOM_NATIVE are only logged through gq0.c; the
                        // request still goes on to load.
                        if (customFormatIds.isNotEmpty() &&
                            !types.contains(NativeAd.NativeAdType.CUSTOM_NATIVE)
                        ) {
                            gq0.c(
                                "Custom native ad format IDs were provided, but custom native ads were not requested.",
                                null
                            )
                        }
                        pq0(Unit)
                    }
                // A jq0 result becomes an INVALID_REQUEST LoadAdError whose text comes from
                // ErrorUtils.message, and no load starts.
                if (result is jq0) {
                    loadListener.onAdFailedToLoad(
                        LoadAdError(
                            LoadAdError.ErrorCode.INVALID_REQUEST,
                            ErrorUtils.message(result),
                            null
                        )
                    )
                } else {
                    // A request that passes the checks is built into a request spec from the
                    // component held in aq0.c.value, then passed to the loader's a method as a
                    // NativeAdLoadTask that carries loadListener.
                    val loader = (aq0.c.value as x80).u2.get() as u81
                    val component = aq0.c.value as x80
                    val requestSpec = eb0(component.c)
                        .a(nativeRequest)
                        .a(nativeRequest)
                        .a(nativeRequest)
                        .a(nativeRequest)
                        .a(si2.NATIVE)
                        .b(false)
                        .a(false)
                        .a(1)
                        .a()
                        .b()
                    loader.a(NativeAdLoadTask(requestSpec, loadListener, null, 0))
                }
            }
            3 -> {
                val lastError = extra as LoadAdError
                (payload as (LoadAdError) -> Unit).invoke(lastError)
            }
            4 -> {
                val billingUnavailable = payload as MutableState<Boolean>
                val attempt = extra as MutableIntState
                // Incrementing attempt changes state even when billingUnavailable was already
                // false, so anything reading attempt sees a new value on each retry.
                billingUnavailable.value = false
                attempt.intValue += 1
            }
            5 -> {
                val holder = payload as LayoutHolder
                val policy = holder.policy
                val scope = extra as NodeDrawScope
                // The result is stored on the holder rather than returned, since invoke returns
                // Unit.
                holder.measured = policy.measure(
                    scope.layoutNode.constraints(),
                    scope.layoutDirection,
                    scope
                )
            }
            else -> {
                // Any code other than 0 to 5 ends up here. The local is read for this node and
                // written into the ObjectRef, so the caller can read it after invoke returns.
                val my = extra as LocalConsumerNode
                val level = CompositionLocals.local
                val value = AppUtils.readCompositionLocal(my, level)
                (payload as Ref.ObjectRef<Any?>).element = value
            }
        }
    }
}
