/*
 * Turns the running flag into the activity's connected or disconnected visuals.
 */
package pelvodor

internal class RunningStateListener(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(running: Boolean) {
        if (running) activity.Connect() else activity.DisConnect()
    }
}
