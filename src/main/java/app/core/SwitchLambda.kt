/*
 * Packs many small callbacks into one function object. The kind picks a branch, and each branch
 * casts arg, capturedA and capturedB to the types it needs, so a kind built with the wrong
 * captured values fails with ClassCastException when invoked. Branches 0 to 12 cover tree child
 * registration, ad load and refill follow-ups, billing purchase launches, interaction end or
 * cancel signals, outline drawing, lazy list item setup, scroll task cleanup and scroll delta
 * dispatch. Any other kind treats arg as a frame time and flushes a FrameAccumulator. Kinds 0 and
 * 1 return a DisposeCallback, and every other branch returns Unit.
 */
package app.core

import android.app.Activity
import android.util.Log
import app.ads.AdCallbackRunner
import app.ads.AppOpenAdManager
import app.ads.FinishAction
import app.ads.NativeAdLoader
import app.ads.RewardedAdManager
import app.battery.ui.ListScope
import app.battery.ui2.ActionInvoker
import app.battery.ui2.EventDispatchLambda
import app.battery.ui2.IndexedListAccessor
import app.battery.ui2.ListItemContent
import app.ellalix.home.AdLog
import app.billing.BillingConnectAction
import app.billing.BillingManager
import app.billing.PlanType
import app.callbacks.SwitchCallback
import app.composition.TrackedLambda
import app.drawing.DrawingScope
import app.drawing.OutlineDrawing
import app.geometry.OffsetMath
import app.gesture.GestureNode
import app.graphics.FillBrush
import app.graphics.OutlineHolder
import app.interaction.CancelInteraction
import app.interaction.EndInteraction
import app.interaction.InteractionSink
import app.lambda.DisposeCallback
import app.nativeads.LoadedNativeAd
import app.runtime.EffectScope
import app.runtime.StateCell
import app.scroll.DeltaEvent
import app.scroll.DragReceiver
import app.scroll.FrameAccumulator
import app.scroll.OrientedNode
import app.scroll.ScrollAxis
import app.scroll.ScrollDefaults
import app.scroll.ScrollDispatcher
import app.scroll.ScrollTask
import app.scroll.ScrollableNode

/**
 * kind, capturedA and capturedB are read-only references. Branches may change the objects they
 * point to, such as a node's children or an accumulator's pendingDelta, but never the references
 * themselves.
 */
class SwitchLambda(
    val kind: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : (Any?) -> Any? {
    /**
     * The expected arg type depends on kind. It is an EffectScope for 0 and 1, a Throwable for 2
     * and 4, and a nullable Throwable for 6, 8 and 10. Kind 3 takes a LoadedNativeAd, 5 a
     * PlanType, 7 a DrawingScope, 9 a ListScope, 11 and 12 a DeltaEvent, and any other kind a
     * Long.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg as EffectScope
                val owner = capturedA as TreeNode
                val children = owner.children
                val child = capturedB as TreeNode
                // The child joins the owner's children as soon as the effect runs. The returned
                // DisposeCallback (code 10) carries the same owner and child pair for the disposal
                // step.
                children.add(child)
                return DisposeCallback(10, owner, child)
            }

            1 -> {
                val scope = arg as EffectScope
                // Nothing happens up front here; the node and entry are only wrapped in a
                // DisposeCallback with code 11.
                return DisposeCallback(11, capturedA as TreeNode, capturedB as TreeEntry)
            }

            2 -> {
                val error = arg as Throwable
                val manager = capturedA as AppOpenAdManager
                val onFinished = capturedB as FinishAction
                // isLoadingAd is cleared before onFinished runs, so anything onFinished starts
                // already sees the manager as not loading. The error itself is not inspected.
                manager.isLoadingAd.set(false)
                onFinished.invoke()
                return Unit
            }

            3 -> {
                val nativeAd = arg as LoadedNativeAd
                val onAdRefilled = capturedA as (LoadedNativeAd) -> Any?
                val loader = capturedB as NativeAdLoader
                // The consumer gets the ad before any refill check, so it is delivered even when
                // requests are disallowed or ad removal is active.
                onAdRefilled(nativeAd)

                // Refilling stops here when the loader reports that requests are not allowed or
                // when the ad-removal status is true.
                if (!loader.canRequestAds() || loader.billingManager.loadAdRemovalStatus()) {
                    return Unit
                }

                val prefRepo = loader.prefRepository
                // Because of the != false comparison, only an explicit false from getShowAd blocks
                // refill, and native ads must also be enabled.
                val shouldRefill = prefRepo.getShowNativeAd() && prefRepo.getShowAd() != false

                if (shouldRefill) {
                    val targetSize = prefRepo.getNativeCacheSize()
                    val cache = loader.nativeAdCache

                    // Example: with a target of 4, 1 cached and 2 in flight, 1 + 2 < 4, so the
                    // loop below requests more. Once that request counts as in flight, 1 + 3 = 4
                    // ends the loop.
                    if (cache.size < targetSize) {
                        Log.d(
                            "NativeAdLoader",
                            "Refilling cache using SECONDARY ad unit. Current: ${cache.size}, Target: $targetSize"
                        )
                        AdLog.logAdEvent(
                            "NATIVE",
                            "🔄 REFILL START | Current: ${cache.size} | Target: $targetSize | Unit: SECONDARY",
                            false
                        )

                        // Request ads until cached plus in-flight ones reach the target
                        while (cache.size + loader.inFlightCount.get() < targetSize) {
                            // The loop condition changes only through cache.size or inFlightCount,
                            // so each loadSecondaryAd call must raise one of them for the loop to
                            // end. TypedPayload's widget callbacks decrement the same
                            // inFlightCount when a request finishes.
                            loader.loadSecondaryAd()
                        }
                    } else {
                        Log.d("NativeAdLoader", "Cache full with ${cache.size} ads (target: $targetSize)")
                    }
                }
                return Unit
            }

            4 -> {
                val error = arg as Throwable
                val manager = capturedA as RewardedAdManager
                val action = capturedB as ActionInvoker
                // The loading state is reset first. Then the captured action is handed to
                // runOnMain inside an AdCallbackRunner with code 0.
                manager.resetLoadingState()
                manager.runOnMain(AdCallbackRunner(action, 0))
                return Unit
            }

            5 -> {
                val plan = arg as PlanType
                val billingManager = capturedB as BillingManager
                val activity = capturedA as Activity?

                activity ?: return Unit

                // Each plan maps to one launch: Premium to launchYearlyPurchase, Basic to
                // launchMonthlyPurchase and Free to launchRemoveAdsPurchase, with SwitchCallback
                // handlers 17, 16 and 15. When billing is not connected, the same handler,
                // activity and manager go into a BillingConnectAction (codes 1, 2 and 0) queued
                // with runWhenConnected instead of launching at once.
                when (plan) {
                    PlanType.Premium -> {
                        val onResult = SwitchCallback(17)
                        if (!billingManager.connected) {
                            billingManager.runWhenConnected(
                                BillingConnectAction(1, onResult, activity, billingManager)
                            )
                        } else {
                            billingManager.launchYearlyPurchase(activity, onResult)
                        }
                    }

                    PlanType.Basic -> {
                        val onResult = SwitchCallback(16)
                        if (!billingManager.connected) {
                            billingManager.runWhenConnected(
                                BillingConnectAction(2, onResult, activity, billingManager)
                            )
                        } else {
                            billingManager.launchMonthlyPurchase(activity, onResult)
                        }
                    }

                    PlanType.Free -> {
                        val onResult = SwitchCallback(15)
                        if (!billingManager.connected) {
                            billingManager.runWhenConnected(
                                BillingConnectAction(0, onResult, activity, billingManager)
                            )
                        } else {
                            billingManager.launchRemoveAdsPurchase(activity, onResult)
                        }
                    }
                }
                return Unit
            }

            6 -> {
                // The completion error, null or not, is ignored, and the captured EndInteraction
                // is always emitted. Kind 8 follows the same shape with a CancelInteraction.
                val error = arg as Throwable?
                (capturedA as InteractionSink).emit(capturedB as EndInteraction)
                return Unit
            }

            7 -> {
                val drawScope = arg as DrawingScope
                // Content is drawn first, so the outline from OutlineHolder is painted over it
                // with the captured brush.
                drawScope.drawContent()
                OutlineDrawing.drawOutline(
                    drawScope,
                    (capturedA as OutlineHolder).outline,
                    capturedB as FillBrush,
                    0.0f,
                    null,
                    60
                )
                return Unit
            }

            8 -> {
                val error = arg as Throwable?
                (capturedA as InteractionSink).emit(capturedB as CancelInteraction)
                return Unit
            }

            9 -> {
                val listScope = arg as ListScope
                val groupedNotifications = capturedA as List<Any?>
                val expandedKey = capturedB as StateCell
                val keyCallback = SwitchCallback(25)
                // Registers one lazy list item per entry in groupedNotifications.
                // EventDispatchLambda 5 supplies each item's key and IndexedListAccessor 5 its
                // content type. ListItemContent, wrapped in a TrackedLambda, renders each item
                // with the expandedKey state cell.
                val itemCount = groupedNotifications.size
                val key = EventDispatchLambda(5, keyCallback, groupedNotifications)
                val contentType = IndexedListAccessor(5, groupedNotifications)
                val itemContent = ListItemContent(groupedNotifications, expandedKey, 2)
                listScope.addItems(itemCount, key, contentType, TrackedLambda(802480018, itemContent, true))
                return Unit
            }

            10 -> {
                // Whether the completion carries an error or not, the captured ScrollTask is
                // removed from the gesture node's owner.
                val error = arg as Throwable?
                (capturedA as GestureNode).owner.remove(capturedB as ScrollTask)
                return Unit
            }

            11 -> {
                val offset = (arg as DeltaEvent).packedOffset
                val node = capturedB as ScrollableNode
                val scaled: Long
                // reverseDirection scales the packed offset by -1 instead of 1 before the axis
                // component is taken from it.
                if (node.reverseDirection) {
                    scaled = OffsetMath.scale(-1.0f, offset)
                } else {
                    scaled = OffsetMath.scale(1.0f, offset)
                }
                val axis = node.orientation
                val defaultScope = ScrollDefaults.instance
                // Vertical uses the low 32 bits of the packed offset, horizontal the high ones
                val delta = Float.fromBits(
                    (if (axis == ScrollAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                (capturedA as DragReceiver).dispatchDelta(delta)
                return Unit
            }

            12 -> {
                val event = arg as DeltaEvent
                // The event's inverted flag sets the sign. The packed offset first passes through
                // OffsetMath.copyWith with selector 1 when the node is horizontal and 2 otherwise,
                // is then scaled by that sign, and goes to dispatch with first argument 1.
                val sign = if (event.inverted) -1.0f else 1.0f
                val axis = (capturedB as OrientedNode).orientation
                val horizontal = ScrollAxis.Horizontal
                val offset = event.packedOffset
                val scaled = OffsetMath.scale(
                    sign,
                    if (axis == horizontal) OffsetMath.copyWith(0.0f, 1, offset) else OffsetMath.copyWith(0.0f, 2, offset)
                )
                (capturedA as ScrollDispatcher).dispatch(1, scaled)
                return Unit
            }

            else -> {
                val frameTimeNanos = arg as Long
                val accumulator = capturedA as FrameAccumulator
                val pending = accumulator.pendingDelta
                // pendingDelta is read and then zeroed before the callback runs, so each
                // accumulated amount is delivered exactly once. For example, 3.5 accumulated
                // reaches the callback as 3.5, and anything added during the callback waits for
                // the next frame.
                accumulator.pendingDelta = 0.0f
                (capturedB as (Float) -> Any?).invoke(pending)
                return Unit
            }
        }
    }
}
