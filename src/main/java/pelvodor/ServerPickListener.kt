/*
 * Handles a tap on a server row. It stores the chosen guid in mainStorage, updates the title and
 * closes the sheet, then either stops a running service or starts one. In VPN mode a start needs
 * consent first. When consent already exists, or in any other mode, startV2Ray runs 500 ms later
 * on the main thread.
 */
package pelvodor

import android.net.VpnService
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belvetec.ang.util.Utils
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

internal class ServerPickListener(
    private val activity: MainActivity,
    private val dialog: BottomSheetDialog
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The index comes from a ServerAdapter built from serversCache in dialogservers, so it
        // must still fall within that list.
        val selectedUUID = activity.mainViewModel.serversCache[index].guid
        activity.mainStorage?.encode("SELECTED_SERVER", selectedUUID)
        activity.binding.selectedServerTitle.text = "آمریکا ${index + 1}"
        dialog.dismiss()

        if (activity.mainViewModel.isRunning.value == true) {
            // A running service is only stopped here and is not started again with the new server.
            Utils.stopVService(activity)
        } else {
            // A missing pref_mode counts as VPN, so consent is checked by default.
            val mode = activity.settingsStorage?.decodeString("pref_mode") ?: "VPN"
            if (mode == "VPN") {
                val intent = VpnService.prepare(activity)
                if (intent == null) {
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            activity.adDisplayed = false
                            activity.startV2Ray()
                        }
                } else {
                    activity.adDisplayed = true
                    // The consent result reaches onVpnPermissionResult, which starts the service
                    // only on RESULT_OK.
                    activity.requestVpnPermission.launch(intent)
                }
            } else {
                Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        activity.adDisplayed = false
                        activity.startV2Ray()
                    }
            }
        }
    }


}
