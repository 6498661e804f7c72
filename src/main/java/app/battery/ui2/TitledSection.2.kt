package app.battery.ui2

import components.ScaffoldContent

class TitledSection(
    private val title: String,
    private val subtitle: String,
    private val detail: String,
    private val onRetry: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<g0.s_2, Int, Unit> {

    override fun invoke(composer: g0.s_2, ignored: Int) {
        // The incoming Int is ignored. The captured changed flags are passed on with the lowest
        // bit set.
        ScaffoldContent.render(title, subtitle, detail, onRetry, composer, g0.A_2.F(changed or 1), defaults)
    }
}
