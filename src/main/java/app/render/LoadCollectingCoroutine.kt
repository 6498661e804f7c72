/*
 * Runs a RefreshLoopCoroutine for host as the block that y.j_2.g receives with pointerScope.
 */
package app.render

import O0.B_2

class LoadCollectingCoroutine(
    val pointerScope: B_2,
    val host: RenderHost
) : suspend (m8.C_2) -> Unit {
    override suspend fun invoke(scope: m8.C_2) {
        y.j_2.g(pointerScope) { with(RefreshLoopCoroutine(host)) { invoke() } }
    }
}
