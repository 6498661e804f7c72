package app.ads

import app.aod.ui.AdLogger
import app.battery.ui.ClickActionWrapper
import app.battery.ui.KeyEventHandler
import app.battery.ui.ListItemLambda
import app.battery.ui.ListItemLambda2
import app.battery.ui.SwitchTask
import app.battery.ui3.ChartLambdaSwitch
import app.billing.BillingActionCallback
import app.billing.BillingManager
import app.billing.BillingPeriod
import app.purchase.LaunchCallback

import android.app.Activity
import android.util.Log

import y.A1_2
import y.U0_2
import y.c2_2
import y.r0_2
import y.x1_2

/**
 * Behaviour is picked by kind; primary and secondary are cast differently in each branch, so a
 * pair that does not match its kind throws ClassCastException when invoked.
 */
class AdActionFunction(
	val kind: Int,
	val primary: Any?,
	val secondary: Any?,
) : (Any?) -> Any? {

	@Suppress("UNCHECKED_CAST", "EXPERIMENTAL_API_USAGE")
	override fun invoke(arg: Any?): Any? {
		val unitValue = Unit
		return when (this.kind) {
			0 -> {
				val throwable = arg as Throwable
				(this.primary as AppOpenAdManager).isLoadingAd.set(false)
				val scheduler = this.secondary as SwitchTask
				scheduler.invoke()
				unitValue
			}

			1 -> {
				val nativeAd = arg as M4.e_2?
				val onAdLoaded = this.primary as (NativeAdHolder?) -> Unit
				val nativeAdLoader = this.secondary as NativeAdLoader
				// A null ad is passed on as a null holder, and the cache refill below still runs.
				val holder = nativeAd?.let { NativeAdHolder(it) }
				onAdLoaded.invoke(holder)
				// showAds != false means a null preference still counts as enabled.
				if (nativeAdLoader.canRequestAds && !nativeAdLoader.billingManager.defaultAdRemoved) {
					val preferences = nativeAdLoader.preferences
					if (preferences.showNativeAds && preferences.showAds != false) {
						val configuredPoolTarget = preferences.getNativeCacheSize()
						val cache = nativeAdLoader.cache
						val currentCacheSize = cache.size
						if (currentCacheSize < configuredPoolTarget) {
							Log.d("NativeAdLoader", "Refilling cache using SECONDARY ad unit. Current: ${cache.size}, Target: $configuredPoolTarget")
							AdLogger.log("NATIVE", "🔄 REFILL START | Current: ${cache.size} | Target: $configuredPoolTarget | Unit: SECONDARY", false)
							// Request until cached plus in-flight ads reach the target
							while (cache.size + nativeAdLoader.loadInFlightCount.get() < configuredPoolTarget) {
								// Each call must raise the in-flight count or the cache size
								// before it returns, or this loop never ends. With a target of 3,
								// 1 cached ad and 0 in flight, it makes two requests.
								nativeAdLoader.loadSecondaryAd()
							}
						} else {
							Log.d("NativeAdLoader", "Cache full with ${cache.size} ads (target: $configuredPoolTarget)")
						}
					}
				}
				unitValue
			}

			2 -> {
				val throwable = arg as Throwable
				val rewardedAdManager = this.primary as RewardedAdManager
				val callback = this.secondary as ClickActionWrapper
				// The loading flag is cleared before the callback is posted to the main thread.
				rewardedAdManager.clearLoading()
				rewardedAdManager.runOnMainThread(DelegatingAction(callback, 0))
				return unitValue
			}

			3 -> {
				val period = arg as BillingPeriod
				val billingManager = this.secondary as BillingManager
				val activity = this.primary as Activity?
				if (activity != null) {
					when (period) {
						BillingPeriod.Subscription -> {
							val launchCallback = LaunchCallback(8)
							// When not connected, the launch waits in whenConnected; the
							// BillingActionCallback kind differs for each period.
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(1, launchCallback, activity, billingManager))
							} else {
								billingManager.launchProMonthly(activity, launchCallback)
							}
						}

						BillingPeriod.Lifetime -> {
							val launchCallback = LaunchCallback(7)
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(2, launchCallback, activity, billingManager))
							} else {
								billingManager.launchProYearly(activity, launchCallback)
							}
						}

						BillingPeriod.ProActive -> {
							val launchCallback = LaunchCallback(6)
							if (!billingManager.isConnected) {
								billingManager.whenConnected(BillingActionCallback(0, launchCallback, activity, billingManager))
							} else {
								billingManager.launchRemoveAds(activity, launchCallback)
							}
						}
					}
				}
				return unitValue
			}

			4 -> {
				(arg as Throwable)
				(this.secondary as v8.b_2).javaClass
				(this.primary as v8.c_2).h(null)
				return unitValue
			}
			5 -> {
				val throwable = arg as Throwable
				(this.primary as A.k_2).b(this.secondary as A.l_2)
				unitValue
			}

			6 -> {
				val drawScope = arg as U0.I_2
				drawScope.a()
				val paint = (this.primary as B0.J_2).c
				val drawable = this.secondary as B0.b0
				D0.e_2.C0(drawScope, paint, drawable, 0.0f, null, 60)
				unitValue
			}

			7 -> {
				val throwable = arg as Throwable
				(this.primary as A.k_2).b(this.secondary as A.j_2)
				unitValue
			}

			8 -> {
				val lazyListScope = arg as E.i_2
				val content = this.primary as List<*>
				val onExpanded = this.secondary as g0.d0_2
				lazyListScope.p(
					content.size,
					KeyEventHandler(6, ChartLambdaSwitch(1), content),
					ListItemLambda(4, content),
					o0.f_2(802480018, ListItemLambda2(content, onExpanded, 1), true),
				)
				unitValue
			}

			9 -> {
				val size = (arg as y.S_2).a
				val basicDraggable = this.primary as y.o_2
				// The sign passed in flips when r1() is true.
				val left = if (basicDraggable.r1()) {
					A0.b_2.f(-1.0f, size)
				} else {
					A0.b_2.f(1.0f, size)
				}
				// left packs two floats in one Long. Vertical reads the low 32 bits and any other
				// orientation reads the high 32.
				val sourceValue = if (basicDraggable.J == U0_2.Vertical) left and 4294967295L else left shr 32
				val axisValue = Float.fromBits(sourceValue.toInt())
				val resultPosition = basicDraggable.I.d(axisValue)
				y.t_2.b(this.secondary as y.t_2, resultPosition)
				return unitValue
			}

			10 -> {
				val throwable = arg as Throwable
				(this.primary as G.l_2).a.n(this.secondary as y.A_2)
				unitValue
			}

			11 -> {
				val size = (arg as y.S_2).a
				val rootScroll = this.secondary as r0_2
				val left = if (rootScroll.N) {
					A0.b_2.f(-1.0f, size)
				} else {
					A0.b_2.f(1.0f, size)
				}
				y.n0_2.a
				val leftValue = if (rootScroll.J == U0_2.Vertical) left and 4294967295L else left shr 32
				val leftFloat = Float.fromBits(leftValue.toInt())
				(this.primary as y.k0_2).a(leftFloat)
				unitValue
			}

			12 -> {
				val offset = arg as y.S_2
				// offset.b selects the negative direction.
				val direction = if (offset.b) -1.0f else 1.0f
				val dragOrientation = (this.secondary as A1_2).d
				val axis = U0_2.Horizontal
				val offsetValue = offset.a
				val offsetRecord = if (dragOrientation == axis) {
					A0.b_2.a(0.0f, 1, offsetValue)
				} else {
					A0.b_2.a(0.0f, 2, offsetValue)
				}
				val result = A0.b_2.f(direction, offsetRecord)
				(this.primary as x1_2).a(1, result)
				unitValue
			}

			else -> {
				(arg as Long)
				val rememberedResult = this.primary as c2_2
				// Reading e and then zeroing it passes the captured value on only once. Later
				// calls pass 0.0f until e is set again.
				val capturedValue = rememberedResult.e
				rememberedResult.e = 0.0f
				val resultValue = capturedValue
				(this.secondary as (Any?) -> Any?).invoke(resultValue)
				unitValue
			}
		}
	}
}
