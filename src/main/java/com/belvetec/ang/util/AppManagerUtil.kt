/*
 * Lists installed packages that request INTERNET, leaving out this app, as AppInfo rows with
 * selection 0. The work runs inside the Observable's callable, on whichever scheduler the
 * subscriber picks.
 */
package com.belvetec.ang.util

import android.Manifest
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.belvetec.ang.dto.AppInfo
import rx.Observable

object AppManagerUtil {
    /** The installed apps that ask for the network, this one left out. */
    fun rxLoadNetworkAppList(context: Context): Observable<List<AppInfo>> = Observable.fromCallable {
        val packageManager = context.packageManager
        packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)
            .filter { it.packageName != context.packageName && it.requestedPermissions?.contains(Manifest.permission.INTERNET) == true }
            .mapNotNull { pkg ->
                pkg.applicationInfo?.let { info ->
                    AppInfo(info.loadLabel(packageManager).toString(), pkg.packageName, info.loadIcon(packageManager),
                        info.flags and ApplicationInfo.FLAG_SYSTEM != 0, 0)
                }
            }
    }
}
