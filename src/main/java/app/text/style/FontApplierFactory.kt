/*
 * Supplies one shared factory that builds a new TextStyleBuilder on each call.
 */
package app.text.style

class FontApplierFactory : Function0<TextStyleBuilder> {
    override fun invoke(): TextStyleBuilder {
        return TextStyleBuilder()
    }

    companion object {
        @JvmField
        val factory = FontApplierFactory()
    }
}
