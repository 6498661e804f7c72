package app.convert

/**
 * Room type converter for the ranked currents of a charging benchmark, stored as one TEXT column of
 * comma-separated mA values.
 */
object ListConverter {
    /** A null or blank column gives an empty list. */
    @JvmStatic
    fun parseList(text: String?): List<Int> =
        if (text.isNullOrBlank()) emptyList() else text.split(",").map { it.trim().toInt() }
}
