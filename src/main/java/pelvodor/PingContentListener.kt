/*
 * Forwards each ping text from the view model to the activity's ping label.
 */
package pelvodor

internal class PingContentListener(
    private val activity: MainActivity,
) : (String) -> Unit {
    override fun invoke(content: String) {
        activity.ChekPing(content)
    }
}
