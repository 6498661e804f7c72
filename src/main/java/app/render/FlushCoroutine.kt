/*
 * Passes a new U.m_2 built around holder to m8.E_2.i.
 */
package app.render

class FlushCoroutine(
    val holder: U.n_2
) : suspend (m8.C_2) -> Unit {
    override suspend fun invoke(scope: m8.C_2) {
        m8.E_2.i(U.m_2(holder, null))
    }
}
