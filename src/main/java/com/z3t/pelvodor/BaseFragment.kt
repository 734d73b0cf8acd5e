package com.z3t.pelvodor

import androidx.fragment.app.Fragment
import com.belvetec.ang.ui.HomeActivity

/** The home screen's fragments: a shared or opened server link is imported. */
open class BaseFragment : Fragment() {
    open fun handleDeepLink(link: String) {
        HomeActivity.importConfig(link)
        (activity as? HomeActivity)?.hiddifyMainViewModel?.reloadServerList()
    }
}
