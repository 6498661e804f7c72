/*
 * Pairs an installation id with an auth token, and toString prints both values.
 */
package app.util

data class FirebaseInstallationId(
    val installationId: String?,
    val authToken: String?
) {
    override fun toString(): String =
        "FirebaseInstallationId(fid=$installationId, authToken=$authToken)"
}
