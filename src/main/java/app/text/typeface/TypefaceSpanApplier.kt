/*
 * Acts as a callback that takes a resolved style and a character range. It resolves a Typeface
 * through the font registry and attaches it as a WidgetRenderer span over that range of the
 * spannable.
 */
package app.text.typeface

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import app.battery.ui.ResultLambda
import app.function.TernaryAction
import app.text.WidgetRenderer
import app.text.model.LoadedFont
import app.text.registry.FontRegistry
import app.text.resolve.ResolvedStyle
import app.text.resolve.FontResolver
import app.ui.util.RequestHandle
import j1.y_2

class TypefaceSpanApplier(val spannable: Spannable, val fontProvider: ResultLambda) : TernaryAction {
    override fun invoke(item: Any?, start: Any?, end: Any?): Any {
        val resolvedStyle = item as ResolvedStyle
        val startPos = start as Int
        val endPos = end as Int
        
        val textStyle = resolvedStyle.textStyle
        // Missing parts default to weight y_2.e, style 0 and synthesis 65535 before resolution.
        val weight = resolvedStyle.weight ?: y_2.e
        val style = resolvedStyle.fontStyle?.a ?: 0
        val synth = resolvedStyle.synthesis?.a ?: 65535
        
        val registry = fontProvider.captured as FontRegistry
        val loadResult = (registry.resolver as FontResolver).resolve(textStyle, weight, style, synth)
        // A result that is not a LoadedFont is wrapped in a RequestHandle chained to
        // registry.previous and stored as the new previous. Either value must be a Typeface, or
        // the cast throws.
        val typeface = (if (loadResult !is LoadedFont) RequestHandle(loadResult, registry.previous).also { 
            registry.previous = it 
        }.value else {
            loadResult.value
        }) as Typeface
        
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either boundary does not take on this
        // typeface.
        spannable.setSpan(WidgetRenderer(typeface), startPos, endPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Unit
    }
}
