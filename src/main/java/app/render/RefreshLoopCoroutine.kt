/*
 * Waits for a first pointer down and calls host.onPress. It then reads Main-pass events until none
 * has the down's id with d set, and then calls host.onRelease.
 */
package app.render

class RefreshLoopCoroutine(
    private val host: RenderHost
) {
    suspend operator fun O0.Q_2.invoke() {
        val down = y.a2_2.c(this, 2)
        val downValue = down.c

        host.onPress()

        var event = a(O0.o_2.Main)
        // Keeps reading events while the first pointer is still pressed
        while (true) {
            val changes = event.a

            // A change matches when its id equals the first down's id and its d flag is set.
            val isStillPressed = changes.firstOrNull { O0.M_2.f(it.a, down.a) && it.d } != null

            if (!isStillPressed) {
                host.onRelease();
                return
            }

            event = a(O0.o_2.Main)
        }
    }
}
