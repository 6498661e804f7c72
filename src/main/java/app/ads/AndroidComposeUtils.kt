/*
 * Gathers helpers that connect Compose layout and semantics nodes to Android framework views.
 * populateViewStructure is the largest: it reads a layout node's semantics properties twice, first
 * from the node's own configuration and then from a merged one, and writes the result into an
 * autofill ViewStructure. applyTranslationResponses passes translated text back into semantics
 * actions. setContentInView emits a surface-coloured layout and stores a lambda for restarting
 * itself. The rest read one half of a packed size, build a shadow modifier, register a broadcast
 * receiver and fetch a ViewModel under a key built from its class. No function keeps state between
 * calls.
 */
package app.ads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.LongSparseArray
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.font.AppColors2
import kotlin.jvm.internal.Reflection
import lambdas.RestartLambda

/**
 * Emits a layout whose background uses the surface colour and shape B0.D_2.b, applies measure
 * policy, locals, hash and modifier to the node, then passes an AdsActionHandler for view to
 * u1.k_2.b as the inner content, with a background modifier of the same colour and shape.
 */
fun setContentInView(modifier: u0.r_2, view: View, composer: g0.s_2, i: Int) {
    composer.b0(-1526957999)
    val color = AppColors2.getSurfaceColor()
    val shape = B0.D_2.b
    val background = w.y_2.f(modifier, color, shape)
    val measurePolicy = C.r_2.d(u0.c_2.a, false)
    val hashCode = composer.T.hashCode()
    val localMap = composer.l()
    val materialized = d0.d0_2.v(composer, background)
    val factory = U0.g_2.b
    composer.d0()
    // The node is built through factory only when composer.S is set; otherwise n0 is called and
    // the updates below run against the existing node.
    if (composer.S) {
        composer.k(factory)
    } else {
        composer.n0()
    }
    g0.A_2.C(U0.g_2.e, composer, measurePolicy)
    g0.A_2.C(U0.g_2.d, composer, localMap)
    g0.A_2.t(composer, hashCode, U0.g_2.f)
    g0.A_2.z(composer, U0.g_2.g)
    g0.A_2.C(U0.g_2.c, composer, materialized)
    composer.W(-1444270423, view)
    u1.k_2.b(AdsActionHandler(7, view), C.z0_2.d(w.y_2.f(u0.o_2.a, AppColors2.getSurfaceColor(), shape), 1.0f), null, composer, 0, 4)
    // When endGroups returns a scope, a RestartLambda holding the same modifier, view and i is
    // stored on it, so the call can be repeated with identical arguments.
    val scope = CanvasUtil.endGroups(composer, false, true)
    if (scope != null) {
        scope.d = RestartLambda(modifier, view, i, 7)
    }
}

/**
 * For each entry of the sparse array, follows response, then translated value, then text, then
 * node info, then semantics node, then action, then callback. The chain stops silently at the
 * first null, so an entry with a missing link changes nothing. Otherwise the callback receives the
 * text wrapped in f1.g_2.
 */
fun applyTranslationResponses(owner: w0.f_2, responses: LongSparseArray<ViewTranslationResponse>) {
    val size = responses.size()
    for (i in 0 until size) {
        val key = responses.keyAt(i)
        val response = responses.get(key)
        if (response != null) {
            val value: TranslationResponseValue? = w0.b_2.d(response)
            if (value != null) {
                val text = value.text
                if (text != null) {
                    // The long key is narrowed with toInt() before the lookup in owner.h().
                    val info = owner.h().b(key.toInt()) as c1.q_2?
                    if (info != null) {
                        val semanticsNode: SemanticsNode? = info.a
                        if (semanticsNode != null) {
                            val action = semanticsNode.d.a.g(c1.l_2.l) as c1.a_2?
                            if (action != null) {
                                val callback = action.b as Z7.c_2<Any?, Any?>?
                                if (callback != null) {
                                    callback.invoke(f1.g_2(text.toString()))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

fun mainAxisSize(item: F.p_2, orientation: y.U0_2): Int {
    // Example: o = 0x0000006400000032 gives 0x32 (50) for Vertical, from the low 32 bits, and 0x64
    // (100) for any other orientation, from the high 32 bits.
    return (if (orientation == y.U0_2.Vertical) item.o and 0xffffffffL else item.o shr 32).toInt()
}

/**
 * Runs three phases. It first scans the node's own properties into local flags. It then builds a
 * merged configuration and scans it for the disabled flag and the text list. Finally it writes id,
 * autofill type, value, hints, checked state, sensitivity, visibility, text and class name into
 * structure. Any property that is absent leaves its setter uncalled.
 */
fun populateViewStructure(structure: ViewStructure, node: LayoutNode, id: AutofillId, packageName: String?, autofillState: d1.b_2) {
    var contentDataType: v0.e_2? = null
    var hasSetText = false
    var toggleableState: e1.a_2? = null
    var editableText: f1.g_2? = null
    var fillableData: v0.g_2? = null
    var contentType: v0.n_2? = null
    var selected: Boolean? = null
    var role: c1.i_2? = null
    var isPassword = false
    // Starts true, so data is marked sensitive unless the node carries key n with value false.
    var isSensitiveData = true
    var maxTextLength: Int? = null
    val config = node.w()
    val properties = config?.a
    if (properties != null) {
        val keys = properties.b
        val values = properties.c
        val metadata = properties.a
        // Each metadata long packs eight one-byte slots, so entry i covers indices i*8 to i*8+7.
        // The scan stops at metadata.size - 2, and an array with fewer than two longs is not
        // scanned at all.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip metadata groups without any occupied slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // Example: with lastIndex = 3 and i = 1, (1-3).inv() = 1 and ushr 31 gives 0,
                    // so 8 slots are read. At i = 3, 0.inv() = -1 and ushr 31 gives 1, so the
                    // final group reads only 7.
                    val slotsInGroup = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotsInGroup) {
                        // A slot byte below 128, with its high bit clear, marks an occupied entry,
                        // and only those are read.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index] as c1.x_2
                            val value = values[index]
                            if (key == c1.u_2.r) {
                                contentDataType = value as v0.e_2
                            } else if (key == c1.u_2.a) {
                                val description = M7.o_2.I0(value as List<*>) as String?
                                if (description != null) {
                                    structure.setContentDescription(description)
                                }
                            } else if (key == c1.u_2.q) {
                                contentType = value as v0.n_2
                            } else if (key == c1.u_2.s) {
                                fillableData = value as v0.g_2
                            } else if (key == c1.u_2.F) {
                                editableText = value as f1.g_2
                            } else if (key == c1.u_2.k) {
                                structure.setFocused(value as Boolean)
                            } else if (key == c1.u_2.O) {
                                maxTextLength = value as Int
                            } else if (key == c1.u_2.K) {
                                isPassword = true
                            } else if (key == c1.u_2.n) {
                                isSensitiveData = value as Boolean
                            } else if (key == c1.u_2.y) {
                                role = value as c1.i_2
                            } else if (key == c1.u_2.I) {
                                selected = value as Boolean
                            } else if (key == c1.u_2.J) {
                                toggleableState = value as e1.a_2
                            } else if (key == c1.l_2.b) {
                                structure.setClickable(true)
                            } else if (key == c1.l_2.c) {
                                structure.setLongClickable(true)
                            } else if (key == c1.l_2.w) {
                                structure.setFocusable(true)
                            } else if (key == c1.l_2.k) {
                                hasSetText = true
                            }
                        }
                        // Shifts the next slot's byte into the low eight bits for the following
                        // test.
                        slot = slot shr 8
                    }
                    // A group with fewer than eight slots can only be the final one, so the scan
                    // ends there.
                    if (slotsInGroup != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }
    var mergedConfig = node.w()
    // Merging runs only when flag c is set and d is clear. Children whose config is non-null with
    // c clear are merged into the object returned by b(). Their own children are queued only while
    // their d flag is clear, so descent stops below those nodes.
    if (mergedConfig != null && mergedConfig.c && !mergedConfig.d) {
        mergedConfig = mergedConfig.b()
        // Merge the semantics of descendants that do not merge their own descendants
        val stack = r.E_2((node.n() as i0.b_2).a.c)
        stack.b(node.n())
        while (stack.k()) {
            val child = stack.m(stack.b - 1) as LayoutNode
            val childConfig = child.w()
            if (childConfig != null && !childConfig.c) {
                mergedConfig.d(childConfig)
                if (!childConfig.d) {
                    stack.b(child.n())
                }
            }
        }
    }
    var textList: List<*>? = null
    val mergedProperties = mergedConfig?.a
    if (mergedProperties != null) {
        val keys = mergedProperties.b
        val values = mergedProperties.c
        val metadata = mergedProperties.a
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skip metadata groups without any occupied slot
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val slotsInGroup = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotsInGroup) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index] as c1.x_2
                            val value = values[index]
                            if (key == c1.u_2.i) {
                                structure.setEnabled(false)
                            } else if (key == c1.u_2.B) {
                                textList = value as List<*>
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotsInGroup != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
    }
    var semanticsId: Int? = node.b
    if (node.u() == null) {
        semanticsId = null
    }
    // A node for which u() is null is given virtual id -1 in both setAutofillId and setId.
    val virtualId = semanticsId ?: -1
    structure.setAutofillId(id, virtualId)
    structure.setId(virtualId, packageName, null, null)
    // The order sets precedence. An explicit content data type wins, then text input (1,
    // View.AUTOFILL_TYPE_TEXT), then a toggle state (2, AUTOFILL_TYPE_TOGGLE). With none of these,
    // no type is set.
    val autofillType: Number? = if (contentDataType != null) {
        contentDataType.a
    } else if (hasSetText) {
        1
    } else if (toggleableState != null) {
        2
    } else {
        null
    }
    if (autofillType != null) {
        structure.setAutofillType(autofillType.toInt())
    }
    if (editableText != null) {
        structure.setAutofillValue(AutofillValue.forText(editableText.b))
    }
    // When the node has both values, this later call replaces the editable-text value.
    if (fillableData != null) {
        structure.setAutofillValue(fillableData.a)
    }
    if (contentType != null) {
        val hints = v0.o_2.d(contentType)
        if (hints != null) {
            structure.setAutofillHints(hints)
        }
    }
    autofillState.a.j(node.b, v0.p_2(structure))
    if (selected != null) {
        structure.setSelected(selected)
    }
    // A toggle state takes priority. Otherwise a selected flag makes the node checkable unless its
    // role's a equals 4.
    if (toggleableState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleableState == e1.a_2.On)
    } else if (selected != null && (role == null || role.a != 4)) {
        structure.setCheckable(true)
        structure.setChecked(selected)
    }
    // Only the first hint for v0.m_2.b is compared with the node's own hints. An empty hint array
    // throws NoSuchElementException.
    val passwordHints = v0.o_2.d(v0.m_2.b)
    if (passwordHints.isEmpty()) {
        throw NoSuchElementException("Array is empty.")
    }
    val passwordHint = passwordHints[0]
    val contentHints = if (contentType != null) v0.o_2.d(contentType) else null
    val hasPasswordHint = contentHints != null && M7.m_2.c0(passwordHint, contentHints)
    val password = isPassword || hasPasswordHint
    structure.setDataIsSensitive(password || isSensitiveData)
    // Passes 0 (View.VISIBLE) when j1() is false and 4 (View.INVISIBLE) when it is true.
    structure.setVisibility(if (!(node.G.e as U0.j0_2).j1()) 0 else 4)
    // Every item is followed by a newline, so items "a" and "b" give "a\nb\n".
    if (textList != null) {
        val size = textList.size
        var text = ""
        for (k in 0 until size) {
            val item = textList[k] as f1.g_2
            text = text + item.b + '\n'
        }
        structure.setText(text)
        structure.setClassName("android.widget.TextView")
    }
    // Class names are applied in order TextView, then the role's class for childless nodes, then
    // EditText, so a later match overrides an earlier one.
    if ((node.n() as i0.b_2).isEmpty() && role != null) {
        val className = M0.c_2.h0(role.a)
        if (className != null) {
            structure.setClassName(className)
        }
    }
    if (hasSetText) {
        structure.setClassName("android.widget.EditText")
        // setMaxTextLength exists only from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (password) {
            // Text input with password variation
            structure.setInputType(129)
        }
    }
}

/**
 * Passes a null scheduler handler, so the receiver runs on the main thread, and returns the
 * matching sticky broadcast or null. This overload of Context.registerReceiver requires API 26.
 */
fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, permission: String?, flags: Int): Intent? {
    return context.registerReceiver(receiver, filter, permission, null, flags)
}

fun shadow(modifier: u0.r_2, elevation: Float, shape: K.d_2, mask: Int): u0.r_2 {
    // clip can be true only when bit 4 of mask is set and r1.f_2.a(elevation, 0f) returns a
    // positive result.
    val clip = if ((mask and 4) != 0) {
        r1.f_2.a(elevation, 0f) > 0
    } else {
        false
    }
    val color = B0.E_2.a
    // When no clip is requested and the elevation comparison is not positive, the modifier is
    // returned unchanged and no shadow element is added.
    if (r1.f_2.a(elevation, 0f) <= 0 && !clip) {
        return modifier
    }
    return modifier.f(y0.n_2(elevation, shape, clip, color, color))
}

/**
 * Uses the owner's default factory and extras when it provides them, and otherwise n6.b_2.k with
 * w2.a_2.b as extras. The model is fetched from the provider under a key derived from the class.
 */
fun getViewModel(modelClass: Class<*>, owner: ViewModelStoreOwner, composer: g0.s_2): ViewModel {
    val kClass = Reflection.getOrCreateKotlinClass(modelClass)
    val hasDefaultFactory = owner is HasDefaultViewModelProviderFactory
    val extras: w2.b_2 = if (hasDefaultFactory) {
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    } else {
        w2.a_2.b
    }
    val provider: ViewModelProvider = if (hasDefaultFactory) {
        val store = owner.viewModelStore
        val factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        ViewModelProvider(store, factory, extras)
    } else {
        n6.b_2.k(owner, null, 6)
    }
    // A class for which u6.j_2.g returns no name is rejected before any lookup.
    val name = u6.j_2.g(kClass) ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Each call for the same class on the same owner builds an identical key.
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
    return (provider.a as j3.h_2).j(kClass, key)
}
