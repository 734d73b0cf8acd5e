/*
 * Shows the installed network apps as a checklist for per-app proxying. The app list is loaded and
 * sorted on an IO thread, then handed to PerAppProxyAdapter on the main thread together with the
 * package set stored under "pref_per_app_proxy_set". Apps already in that set are marked and moved
 * to the top; if no set is stored, apps are ordered by name instead. The subscription is kept so
 * onDestroy can cancel delivery, and checkAllSelected syncs the select-all box with the adapter's
 * apps and blacklist.
 */
package pelvodor

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.belvetec.ang.dto.AppInfo
import com.belvetec.ang.ui.BaseActivity
import com.belvetec.ang.util.AppManagerUtil
import com.z3t.pelvodor.databinding.ActivityBypassListBinding
import java.text.Collator
import java.util.Comparator
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PerAppProxyActivity : BaseActivity() {
    private val defaultSharedPreferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(this)
    }
    private var adapter: PerAppProxyAdapter? = null
    private var appsAll: List<AppInfo>? = null
    private lateinit var binding: ActivityBypassListBinding
    private var subscription: Subscription? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBypassListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        binding.recyclerView.addItemDecoration(divider)
        binding.arrowBack.setOnClickListener { onBackPressed() }
        // May be null when nothing has been stored yet, which selects the name-sorted branch
        // below.
        val bypassSet = defaultSharedPreferences.getStringSet("pref_per_app_proxy_set", null)
        val rxInit = AppManagerUtil.rxLoadNetworkAppList(this)
            .subscribeOn(Schedulers.io()) // work thread
            .map { apps ->
// selected first
                if (bypassSet != null) {
                    // Mutates each AppInfo in place before sorting, so the adapter later sees 1
                    // for stored packages and 0 for the rest.
                    apps.forEach { app -> app.isSelected = if (bypassSet.contains(app.packageName)) 1 else 0 }
                    // Orders higher isSelected first, and sortedWith is stable, so [A:0, B:1, C:0]
                    // becomes [B:1, A:0, C:0] with the loaded order kept inside each group.
                    apps.sortedWith { p1, p2 -> if (p1.isSelected > p2.isSelected) -1 else if (p1.isSelected == p2.isSelected) 0 else 1 }
                } else {
                    // locale-aware ordering by app name
                    val collator = Collator.getInstance()
                    // Collator uses the default locale, so names compare by that locale's rules
                    // rather than by raw char codes.
                    apps.sortedWith(Comparator<AppInfo> { p1, p2 -> collator.compare(p1.appName, p2.appName) })
                }
            }
            .observeOn(AndroidSchedulers.mainThread()) // main thread
        // On error the stack trace is only printed and the progress bar stays visible.
        subscription = rxInit.subscribe({ apps: List<AppInfo> ->
            appsAll = apps
            adapter = PerAppProxyAdapter(this@PerAppProxyActivity, apps, bypassSet)
            binding.recyclerView.adapter = adapter
            binding.pbWaiting.visibility = View.GONE
        }, { it.printStackTrace() })
    }

    override fun onDestroy() {
        // Cancels the load so the success callback cannot touch the binding of a destroyed
        // activity.
        subscription?.unsubscribe()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    fun checkAllSelected() {
        // Null adapter gives false; an adapter with an empty app list gives true, since all() on
        // an empty list is true.
        binding.checkSelectAll.isChecked = adapter?.let { adapter -> adapter.apps.map { it.packageName }.all { adapter.blacklist.contains(it) } } ?: false
    }
}
