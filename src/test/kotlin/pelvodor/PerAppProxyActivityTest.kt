/*
 * Checks the list that PerAppProxyActivity builds from the installed packages. It holds only apps
 * that request INTERNET and puts the saved choices first. Each tap on a row toggles that app in
 * pref_per_app_proxy_set and updates the select-all box.
 */
package pelvodor

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.CheckBox
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.z3t.pelvodor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PerAppProxyActivityTest {
    /**
     * nonLocalizedLabel gives each app a label without resources; null permissions means the app
     * requests none.
     */
    private fun install(name: String, permissions: Array<String>?) = shadowOf(Host.app.packageManager).installPackage(PackageInfo().apply {
        packageName = name
        requestedPermissions = permissions
        applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name }
    })

    @Test
    fun networkAppsAreListedChosenFirstAndATapSavesTheChosenSet() {
        install("org.chat", arrayOf(Manifest.permission.INTERNET))
        install("org.social", arrayOf(Manifest.permission.INTERNET))
        install("org.offline", null)
        val preferences = PreferenceManager.getDefaultSharedPreferences(Host.app)
        preferences.edit().putStringSet("pref_per_app_proxy_set", setOf("org.social")).commit()
        val activity = Robolectric.buildActivity(PerAppProxyActivity::class.java).setup().get()
        // The list is filled once pb_waiting is gone, so the wait runs the looper until then.
        Host.waitFor { activity.findViewById<View>(R.id.pb_waiting).visibility == View.GONE }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val adapter = list.adapter as PerAppProxyAdapter
        // org.social leads because it was saved as chosen; org.offline is left out because it
        // lacks INTERNET.
        assertEquals(listOf("org.social", "org.chat"), adapter.apps.map { it.packageName })
        val row = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 1) }
        row.itemView.performClick()
        assertEquals(setOf("org.social", "org.chat"), preferences.getStringSet("pref_per_app_proxy_set", null))
        // Select-all is checked once every listed app (2 of 2) is chosen; the second tap on the
        // same row undoes both.
        assertTrue(activity.findViewById<CheckBox>(R.id.check_select_all).isChecked)
        row.itemView.performClick()
        assertEquals(setOf("org.social"), preferences.getStringSet("pref_per_app_proxy_set", null))
        assertFalse(row.binding.checkBox.isChecked)
        assertFalse(activity.findViewById<CheckBox>(R.id.check_select_all).isChecked)
    }
}
