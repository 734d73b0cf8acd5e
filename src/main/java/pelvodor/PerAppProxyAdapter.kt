/*
 * Binds installed apps to rows with an icon, a name and a check box showing whether the package is
 * in the saved set. A tap toggles the package and updates the box. It then writes the whole set
 * under pref_per_app_proxy_set, which V2RayVpnService reads as its allowed apps, and calls the
 * activity's checkAllSelected.
 */
package pelvodor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.belvetec.ang.dto.AppInfo
import com.z3t.pelvodor.databinding.ItemRecyclerBypassListBinding

/** The app rows; a tap adds the app to the chosen set or takes it out, and saves the set. */
class PerAppProxyAdapter(
    private val activity: PerAppProxyActivity,
    val apps: List<AppInfo>,
    blacklist: Set<String>?
) : RecyclerView.Adapter<PerAppProxyAdapter.AppViewHolder>() {
    /**
     * A mutable copy; a null set starts out empty.
     */
    val blacklist = blacklist.orEmpty().toMutableSet()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(ItemRecyclerBypassListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val app = apps[position]
        holder.binding.icon.setImageDrawable(app.appIcon)
        holder.binding.name.text = app.appName
        holder.binding.checkBox.isChecked = blacklist.contains(app.packageName)
        holder.binding.root.setOnClickListener {
            // remove returns false when the package was absent, which then adds it, so each tap
            // toggles.
            if (!blacklist.remove(app.packageName)) blacklist.add(app.packageName)
            holder.binding.checkBox.isChecked = blacklist.contains(app.packageName)
            // A fresh copy is saved, because a stored string set should not be changed in place.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putStringSet("pref_per_app_proxy_set", blacklist.toSet()).apply()
            activity.checkAllSelected()
        }
    }

    override fun getItemCount() = apps.size

    class AppViewHolder(val binding: ItemRecyclerBypassListBinding) : RecyclerView.ViewHolder(binding.root)
}
