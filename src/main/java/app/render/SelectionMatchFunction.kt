/*
 * Reports whether reference's text equals the text inside its current layout result. Both kind
 * branches run the same check. A null holder gives false, and a missing layout value makes the
 * check compare text against null.
 */
package app.render

class SelectionMatchFunction(
    val reference: TextLayoutHolder?,
    val kind: Int
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> {
                val holder = reference
                if (holder != null) {
                    val text = holder.text
                    return text == holder.layoutResult.value?.a?.a
                }
                return false
            }
            else -> {
                val holder = reference
                if (holder != null) {
                    val text = holder.text
                    return text == holder.layoutResult.value?.a?.a
                }
                return false
            }
        }
    }
}
