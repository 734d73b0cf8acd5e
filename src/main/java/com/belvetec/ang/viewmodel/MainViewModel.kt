/*
 * Holds the home screen's view of the server store and of the VPN state. reloadServerList
 * refreshes the guid list and a cache of their configs. startListenBroadcast registers the
 * receiver once and asks the service for its state. The receiver turns state codes into isRunning
 * and delay results into updateTestResultAction, and onCleared drops both the receiver and the
 * activity.
 */
package com.belvetec.ang.viewmodel

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.belvetec.ang.dto.ServersCache
import com.belvetec.ang.service.V2RayServiceManager
import com.belvetec.ang.util.MmkvManager
import com.z3t.pelvodor.R

open class MainViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * This is read once at creation; serversCache stays empty until reloadServerList runs.
     */
    var serverList = MmkvManager.decodeServerList()
        private set
    val serversCache = mutableListOf<ServersCache>()
    val isRunning by lazy { MutableLiveData<Boolean>() }
    val updateTestResultAction by lazy { MutableLiveData<String>() }
    private var activity: Activity? = null
    private var listening = false

    /** The subscriptions that the stored servers came from. */
    val subscriptions get() = serversCache.map { it.config.subscriptionId }.filter { it.isNotEmpty() }.distinct()

    fun setActivity(activity: Activity) {
        this.activity = activity
    }

    fun reloadServerList() {
        serverList = MmkvManager.decodeServerList()
        serversCache.clear()
        // Guids with no stored config are left out, so the cache can be shorter than serverList.
        serverList.forEach { guid -> MmkvManager.decodeServerConfig(guid)?.let { serversCache.add(ServersCache(guid, it)) } }
    }

    /** The subscription of the selected server, or null when it came from none. */
    fun currentSubscription(): String? {
        val guid = MmkvManager.decodeSelectedServer()
        return serversCache.find { it.guid == guid }?.config?.subscriptionId?.takeIf { it.isNotEmpty() }
    }

    fun startListenBroadcast() {
        // The receiver is registered once per view model, but every call asks the service for its
        // state again.
        if (!listening) {
            V2RayServiceManager.registerReceiver(getApplication(), messageReceiver, V2RayServiceManager.ACTION_ACTIVITY)
            listening = true
        }
        V2RayServiceManager.sendMsg2Service(getApplication(), V2RayServiceManager.MSG_REGISTER_CLIENT)
    }

    fun testCurrentServerRealPing() {
        updateTestResultAction.value = getApplication<Application>().getString(R.string.connection_test_testing)
        V2RayServiceManager.sendMsg2Service(getApplication(), V2RayServiceManager.MSG_MEASURE_DELAY)
    }

    override fun onCleared() {
        // Only a registered receiver is unregistered, because unregistering an unknown one throws.
        if (listening) getApplication<Application>().unregisterReceiver(messageReceiver)
        activity = null
        super.onCleared()
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("key", 0)) {
                // LiveData.value must be set on the main thread, which is where a receiver
                // registered without a handler runs.
                V2RayServiceManager.MSG_STATE_RUNNING, V2RayServiceManager.MSG_STATE_START_SUCCESS -> isRunning.value = true
                V2RayServiceManager.MSG_STATE_NOT_RUNNING, V2RayServiceManager.MSG_STATE_START_FAILURE,
                V2RayServiceManager.MSG_STATE_STOP_SUCCESS -> isRunning.value = false
                V2RayServiceManager.MSG_MEASURE_DELAY_SUCCESS -> {
                    updateTestResultAction.value = intent.getStringExtra("content")
                    // The test has just stored a new delay, so the list is reloaded to pick it up.
                    reloadServerList()
                }
            }
        }
    }
}
