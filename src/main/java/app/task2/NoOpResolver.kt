/*
 * A Resolver whose lookup returns null for every name.
 */
package app.task2

class NoOpResolver : Resolver {
    override fun lookup(name: String): ResolvedValue? {
        return null
    }
}
