package app.battery2

/** Process-wide AOD flags read by the app start and the AOD screen. */
object AodFlags {
    /** No app-open ad is shown while this is set. */
    @JvmField
    var suppressAppOpenAd = false

    /** While the charging ripple plays, the AOD keeps its brightness and is not hidden. */
    @JvmField
    var rippleFlagEnabled = false

    /** Set while a menu dialog of the home screen is open (DialogActionLambda2 kinds 3 and 4). */
    @JvmField
    var isDialogShowing = false
}
