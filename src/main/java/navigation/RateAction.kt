package navigation

/** A capture-less action of the rate screen; kind 16 does nothing. */
class RateAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
