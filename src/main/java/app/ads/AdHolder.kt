package app.ads

/** The ad the Pro sheet's restore button waits for (PremiumScreen shows the button only while one is held). */
object AdHolder {
    @JvmField
    var ad: Any? = null
}
