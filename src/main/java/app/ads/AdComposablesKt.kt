package app.ads

import admodel.NativeAdData
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import billing.PulseEffect
import com.google.android.gms.measurement.internal.zzab
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdView
import futures.CompleterFuture
import futures.FutureCompleter
import futures.FutureResolver
import futures.ResolvableResult
import icons.labelIcon
import resolve.SerializerResolver
import scroll.PagerScrollState
import scroll.ScrollAxis
import serial.SerialModule
import serial.Serializer
import serialimpl.BuiltinSerializers
import serialimpl.CollectionSerializer
import serialimpl.KeyValueSerializer
import serialimpl.MapEntriesSerializer
import serialimpl.ObjectArraySerializer
import serialimpl.SerializerLookup
import serialimpl.ThreeValueSerializer
import theme.accentColor
import theme.labelTextColor
import theme.sheetBackground
import kotlin.reflect.KClass
import kotlin.reflect.KType

@JvmField
var measurementData: zzab? = null

@Composable
fun renderNativeAdView(
    adData: NativeAdData,
    adModifier: Modifier
) {
    // The factory inflates the layout into the NativeAdView once, while update rebinds the current
    // adData on each update pass.
    AndroidView(
        factory = { 
            val layoutResId = R.layout.native_ad_container 
            val view = NativeAdView(it, null).also { view ->
                LayoutInflater.from(it).inflate(layoutResId, view)
            }
            view
        },
        modifier = adModifier,
        update = { bindNativeAdViews(it, adData) }
    )
}

@Composable
fun PulsingSheetCard(onClick: () -> Unit) {
    val pressed = remember { mutableStateOf(false) }
    // A damping ratio below 1 overshoots, so the 1.0 to 1.1 scale bounces.
    val scale = animateFloatAsState(
        targetValue = if (pressed.value) 1.1f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 200f)
    )
    // Keyed on Unit, so the effect starts once on entering composition and recomposition does not
    // restart it.
    LaunchedEffect(Unit, PulseEffect(pressed))
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
        color = sheetBackground
    ) {
        PulsingSheetContent(onClick, scale)
    }
}

@Composable
fun AdLabelText(label: String) {
    Row(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = labelIcon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = accentColor
        )
        Text(
            text = label,
            color = labelTextColor,
            fontSize = 13.sp,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun renderNativeAd(
    nativeAd: NativeAdHolder,
    modifier: Modifier
) {
    if (nativeAd is NativeAdHolder) {
        renderNativeAdView(
            adData = nativeAd.nativeAd,
            adModifier = modifier
        )
        return
    } else {
        throw NoWhenBranchMatchedException()
    }
}

fun bindNativeAdViews(nad: NativeAdView, nativeAd: NativeAdData) {
    // A missing media view skips only the visibility change and the final call, and text binding
    // still runs.
    val viewById = nad.findViewById<MediaView>(R.id.adversedigitalCloseBadge)
    if (viewById != null) {
        viewById.visibility = View.VISIBLE
    }
    val headlineView = nad.headlineView
    val view = if (headlineView is TextView) headlineView else null
    if (view != null) {
        // Headline text is bound even though the view is then hidden.
        view.setText(nativeAd.headline ?: "")
        view.setVisibility(View.GONE)
    }
    val callToActionView = nad.callToActionView
    val view2 = if (callToActionView is Button) callToActionView else null
    if (view2 != null) {
        view2.setText(nativeAd.callToAction ?: "Learn More")
        view2.setVisibility(View.VISIBLE)
    }
    if (viewById != null) {
        // Called only when the media view exists, since it is passed in.
        nad.a(nativeAd, viewById)
    }
}

// The offset is two floats packed into a long: high 32 bits horizontal, low 32 bits vertical.
fun getOffsetFloat(context: PagerScrollState): Float {
    val l = context.layoutInfo
    val p2 = context.packedOffset
    // The halves are reinterpreted as IEEE bits, not converted numerically, so a high word of
    // 0x3F800000 reads as 1.0f.
    return if (l.orientation == ScrollAxis.Horizontal) Float.fromBits((p2 shr 32).toInt()) 
    else Float.fromBits((p2 and 4294967295L).toInt())
}

/**
 * The flag value 201326592 is PendingIntent.FLAG_IMMUTABLE (67108864) plus FLAG_UPDATE_CURRENT
 * (134217728), with request code 0 for every call.
 */
fun createActivityPendingIntent(context: Context, intent: Intent): PendingIntent {
    return PendingIntent.getActivity(context, 0, intent, 201326592)
}

fun resolveResult(context: FutureResolver): CompleterFuture {
    // The completer gets its cancellation future and future before attach runs, so attach always
    // sees both set.
    val contextAccessor = FutureCompleter()
    val resultHandler = ResolvableResult()
    contextAccessor.cancellationFuture = resultHandler
    val resultHolder = CompleterFuture(contextAccessor)
    contextAccessor.future = resultHolder
    // The tag defaults to the resolver's class and is replaced only when attach returns non-null.
    contextAccessor.tag = context.javaClass
    
    try {
        context.attach(contextAccessor)?.let {
            contextAccessor.tag = it
        }
    } catch (e: Exception) {
        resultHolder.delegate.setException(e)
    }
    return resultHolder
}

fun isAtLimit(context: PagerScrollState, p1: Float): Boolean {
    // When reversed, the passed value is negated and the state's offset is ignored.
    val y = if (context.isReversed) -p1 else getOffsetFloat(context)
    // True for any y <= 0 and also for NaN, because NaN > 0 is false.
    return y > 0.0f == false
}

fun serializerFor(
    kClass: KClass<*>,
    list: ArrayList<Serializer<*>>,
    elementClassifier: () -> Any?
): Serializer<*>? {
    // The list must hold one serializer per type argument: one for collections and arrays, two for
    // maps, entries and pairs, and three for Triple. Too few entries throws
    // IndexOutOfBoundsException.
    return when {
        kClass.equals(Collection::class) ||
        kClass.equals(List::class) ||
        kClass.equals(MutableList::class) ||
        kClass.equals(ArrayList::class) -> CollectionSerializer(list[0], 0)
        
        kClass.equals(HashSet::class) -> CollectionSerializer(list[0], 1)
        
        kClass.equals(Set::class) ||
        kClass.equals(MutableSet::class) ||
        kClass.equals(LinkedHashSet::class) -> CollectionSerializer(list[0], 2)
        
        kClass.equals(HashMap::class) -> MapEntriesSerializer(list[0], list[1], 0)
        
        kClass.equals(Map::class) ||
        kClass.equals(MutableMap::class) ||
        kClass.equals(LinkedHashMap::class) -> MapEntriesSerializer(list[0], list[1], 1)
        
        kClass.equals(Map.Entry::class) -> KeyValueSerializer(list[0], list[1], 0)
        kClass.equals(Pair::class) -> KeyValueSerializer(list[0], list[1], 1)
        
        kClass.equals(Triple::class) -> ThreeValueSerializer(list[0], list[1], list[2])
        // elementClassifier is only evaluated for array classes.
        kClass.java.isArray -> ObjectArraySerializer(elementClassifier() as KClass<Any>, list[0])
        
        else -> null
    } ?: SerializerLookup.serializerWithTypeArgs(kClass, *list.toTypedArray())
}

fun typeSerializer(module: SerialModule, type: KType): Serializer<*> {
    val serializer = SerializerResolver.resolve(module, type, true)
    // throwNotRegistered must never return, because the non-null return below depends on it.
    if (serializer == null) {
        SerializerLookup.throwNotRegistered(SerializerLookup.kClassOf(type))
    }
    return serializer
}

fun builtinSerializer(kClass: KClass<*>): Serializer<*>? {
    // A compiled serializer takes precedence over the builtin map, and null means neither knows
    // the class.
    return SerializerLookup.compiledSerializer(kClass) ?: BuiltinSerializers.map[kClass]
}

fun typeSerializers(module: SerialModule, typeArguments: List<KType>, isList: Boolean): ArrayList<Serializer<*>>? {
    // With isList, every argument must resolve, and a missing one throws through typeSerializer.
    // An empty argument list yields an empty list.
    return if (isList) {
        typeArguments.mapTo(ArrayList()) { typeSerializer(module, it) }
    } else {
        val arrayList = ArrayList<Serializer<*>>()
        for (typeInfo in typeArguments) {
            // The first unresolved argument returns null, so a partial list is never returned.
            arrayList.add(SerializerResolver.resolve(module, typeInfo, false) ?: return null)
        }
        arrayList
    }
}
