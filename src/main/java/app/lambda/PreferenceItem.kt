package app.lambda

/** One preference row of a list: keyed by [key], showing [title] and [subtitle]. */
class PreferenceItem(val title: String, val subtitle: String, val key: String)
