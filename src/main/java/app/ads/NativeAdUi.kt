/*
 * Declares abstract compare-and-set and waiter-linking hooks over w1 types for subclasses to
 * implement, with static helpers alongside that keep no state. The Compose helpers inflate a
 * native ad layout inside an AndroidView and fill it from the ad. They can also host content in a
 * separately built composition tied to the parent view. The other helpers check a permission
 * together with its app op, raise serialization lookup failures, unpack one axis from a packed
 * size and store a window token in a Bundle.
 */
package app.ads

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import java.util.Objects
import java.util.UUID
import y.U0_2

abstract class NativeAdUi {

    abstract fun compareAndSetListener(future: w1.g_2, expected: w1.c_2?, update: w1.c_2?): Boolean

    abstract fun compareAndSetValue(future: w1.g_2, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(future: w1.g_2, expected: w1.f_2?, update: w1.f_2?): Boolean

    abstract fun linkWaiter(waiter: w1.f_2, next: w1.f_2?)

    abstract fun assignWaiterThread(waiter: w1.f_2, thread: Thread?)

    companion object {

        /* Renders a native ad inflated from [layoutRes] and binds its views. */
        @Composable
        @JvmStatic
        fun renderNativeAd(ad: M4.e_2, modifier: Modifier, layoutRes: Int) {

            // factory inflates and binds once per view, and update binds again on each
            // recomposition, so a different ad passed in is shown in the same view.
            AndroidView(
                factory = { context ->
                    val adView = LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
                    bindNativeAdViews(adView, ad)
                    adView
                },
                modifier = z0.d_2.k(modifier, s0.a_2(5)),
                update = { adView ->
                    bindNativeAdViews(adView, ad)
                }
            )
        }

        @Composable
        @JvmStatic
        fun hostAdView(
            onDismiss: () -> Unit,
            properties: v1.s_2 = v1.s_2(7),
            content: @Composable () -> Unit
        ) {
            val parentView = LocalView.current
            val density = LocalDensity.current
            val layoutDirection = LocalLayoutDirection.current
            val parentCompositionContext = rememberCompositionContext()
            // Content is read through state, so the host draws the latest lambda without being
            // rebuilt.
            val contentState = rememberUpdatedState(content)
            // rememberSaveable keeps the same UUID across activity recreation, unlike the other
            // values here.
            val adLayoutId = rememberSaveable { UUID.randomUUID() }

            // The host is rebuilt only when the parent view or density changes.
            val composition = remember(parentView, density) {
                v1.t_2(onDismiss, properties, parentView, layoutDirection, density, adLayoutId).apply {
                    g.setParentCompositionContext(parentCompositionContext)
                    g.j.value = o0.f_2(346960332, j8.x_2(5, contentState), true)
                    g.n = true
                    g.c()
                }
            }

            // This effect is keyed on composition, so it is disposed and started again whenever
            // the host is rebuilt.
            DisposableEffect(composition, v1.a_2(composition, 0))

            // The remembered host captured only the first onDismiss, properties and
            // layoutDirection. This passes the current ones after every successful composition.
            SideEffect(g2.c_2(composition, onDismiss, properties, layoutDirection, 1))
        }

        @Composable
        @JvmStatic
        fun contentLayout(modifier: Modifier, content: @Composable () -> Unit) {
            Layout(content = content, modifier = modifier, measurePolicy = v1.d_2.b)
        }

        /* Renders the ad held by [nativeAd]. */

        @Composable
        @JvmStatic
        fun renderAdHolder(
            nativeAd: NativeAdHolder,
            modifier: Modifier,
            layoutRes: Int = 2131493489
        ) {
            // nativeAd is declared as a non-null NativeAdHolder, so this branch is the one taken.
            when (nativeAd) {

                /* Google Native Ad*/

                is NativeAdHolder -> {
                    renderNativeAd(
                        ad = nativeAd.nativeAd,
                        modifier = modifier,
                        layoutRes = layoutRes
                    )
                }


            }
        }

        @JvmStatic
        fun bindNativeAdViews(view: NativeAdView, ad: M4.e_2) {
            // Safe casts and null checks let a layout leave out any of these views, and missing
            // ones are skipped.
            val headlineView = view.headlineView as? TextView
            headlineView?.text = ad.headline

            // This is null when the layout has no view with this id, and the media call at the end
            // is then skipped.
            val mediaView = view.findViewById<MediaView>(2131296319)
            mediaView?.visibility = View.VISIBLE

            val bodyView = view.bodyView as? TextView
            if (bodyView != null) {
                bodyView.text = ad.body
                val body = ad.body
                if (body.isNullOrEmpty()) {
                    // Fixed caption when the ad has no body text.
                    bodyView.text = "Ads by Google : Thanks for watching "
                }
                // The body view is shown even for an empty body, because the caption fills it.
                bodyView.visibility = View.VISIBLE
            }

            val callToActionButton = view.callToActionView as? Button
            if (callToActionButton != null) {
                callToActionButton.text = ad.callToAction
                val callToAction = ad.callToAction
                // A null or empty label hides the button, so a blank button is never shown; for
                // example, "" gives GONE.
                callToActionButton.visibility =
                    if (callToAction.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            if (mediaView != null) {
                view.a(ad, mediaView)
            }
        }

        /* Returns 0 when granted, -1 when the permission is denied and -2 when its app op is denied. */
        @JvmStatic
        fun checkSelfPermission(context: Context, permission: String): Int {
            val myPid = android.os.Process.myPid()
            val myUid = android.os.Process.myUid()
            var packageName: String? = context.packageName
            if (context.checkPermission(permission, myPid, myUid) == -1) {
                // -1 is PackageManager.PERMISSION_DENIED, and a denied permission skips the app op
                // check.
                return -1
            }
            val op = AppOpsManager.permissionToOp(permission)
            // A permission with no app op is decided by the grant alone and yields 0.
            if (op != null) {
                if (packageName == null) {
                    val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                    if (packagesForUid == null || packagesForUid.isEmpty()) {
                        return -1
                    }
                    // With no package name, the first package sharing the uid is used. It then
                    // differs from the null context.packageName, so the noteProxyOpNoThrow branch
                    // below is taken.
                    packageName = packagesForUid[0]
                }
                val currentUid = android.os.Process.myUid()
                val currentPackageName = context.packageName
                val mode: Int
                if (currentUid == myUid && Objects.equals(currentPackageName, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOps = context.getSystemService(AppOpsManager::class.java)
                        val callingUid = Binder.getCallingUid()
                        // A missing AppOpsManager counts as mode 1, which ends in -2. Otherwise
                        // the op must pass both for the calling uid and for this uid with
                        // opPackageName.
                        var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                        if (result == 0) {
                            val opPackageName = C1.b_2.a(context)
                            result = if (appOps != null) appOps.checkOpNoThrow(op, myUid, opPackageName) else 1
                        }
                        mode = result
                    } else {
                        // Before API 29, noteProxyOpNoThrow both checks the op and records it.
                        mode = context.getSystemService(AppOpsManager::class.java)!!
                            .noteProxyOpNoThrow(op, packageName)
                    }
                } else {
                    mode = context.getSystemService(AppOpsManager::class.java)!!
                        .noteProxyOpNoThrow(op, packageName)
                }
                // Any mode other than 0, which is AppOpsManager.MODE_ALLOWED, counts as denied,
                // including ignored and default.
                if (mode != 0) {
                    return -2
                }
            }
            return 0
        }

        // The function returns Nothing, so it can only complete by throwing. A null className is
        // passed on unchanged.
        @JvmStatic
        fun x8.e_2.findDeserializer(decoder: A8.a_2, className: String?): Nothing {
            decoder.a()
            val baseClass = this.a
            B8.d0_2.k(className, baseClass)
        }

        @JvmStatic
        fun x8.e_2.findSerializer(encoder: A8.d_2, value: Any): Nothing {
            encoder.a()
            val baseClass = this.a
            if (baseClass.isInstance(value)) {
                // No serializer is registered for the value's class.
            }
            val valueClass = value::class
            // simpleName is null for anonymous and local classes, and the class's toString is used
            // as the name instead.
            val name = valueClass.simpleName
            B8.d0_2.k(name ?: valueClass.toString(), baseClass)
        }

        /* Reads the main-axis part of the packed viewport size. */
        @JvmStatic
        fun mainAxisSize(layoutInfo: E.t_2): Int {
            // Two 32-bit values share one Long: Vertical takes the low half and any other
            // orientation takes the high half. For example, 0x0000043800000780 gives 1920 when
            // Vertical and 1080 otherwise.
            return (if (layoutInfo.o == U0_2.Vertical) layoutInfo.e() and 0xffffffffL else layoutInfo.e() shr 32).toInt()
        }

        @JvmStatic
        fun putWindowToken(bundle: Bundle, binder: IBinder) {
            // Readers must use the same key, and putBinder replaces any earlier token stored under
            // it.
            bundle.putBinder("KEY_WINDOW_TOKEN", binder)
        }
    }
}
