/*
 * Runs the proxy core inside V2RayVpnService and passes state between the service and the view
 * models through broadcasts kept inside this package. startV2Ray starts the service, and its
 * onStartCommand calls startV2rayPoint, which loads the selected config, registers the
 * service-side receiver and runs the core. Requests arrive as ACTION_SERVICE broadcasts and
 * answers leave as ACTION_ACTIVITY ones, each carrying an int "key" and a Serializable "content".
 */
package com.belvetec.ang.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.belvetec.ang.R
import com.belvetec.ang.util.MmkvManager
import libv2ray.Libv2ray
import libv2ray.V2RayVPNServiceSupportsSet
import java.io.Serializable
import java.lang.ref.SoftReference

/** Starts the VPN service, runs the core inside it and talks with the view models by broadcasts. */
object V2RayServiceManager {
    const val ACTION_SERVICE = "com.belvetec.ang.action.service"
    const val ACTION_ACTIVITY = "com.belvetec.ang.action.activity"
    /**
     * Codes 1, 4 and 6 are requests to the service. 11 and 12 answer a register, 31 and 32 a
     * start, 41 a stop and 61 a delay test.
     */
    const val MSG_REGISTER_CLIENT = 1
    const val MSG_STATE_RUNNING = 11
    const val MSG_STATE_NOT_RUNNING = 12
    const val MSG_STATE_START_SUCCESS = 31
    const val MSG_STATE_START_FAILURE = 32
    const val MSG_STATE_STOP = 4
    const val MSG_STATE_STOP_SUCCESS = 41
    const val MSG_MEASURE_DELAY = 6
    const val MSG_MEASURE_DELAY_SUCCESS = 61

    val v2rayPoint = Libv2ray.newV2RayPoint(CoreCallback())
    /**
     * The service sets this in its onCreate. Start and stop do nothing, and the core's setup gets
     * -1, once it is null or cleared.
     */
    var serviceControl: SoftReference<V2RayVpnService>? = null

    fun startV2Ray(context: Context) {
        // If the selected guid has no stored config, the service is never started.
        if (MmkvManager.decodeServerConfig(MmkvManager.decodeSelectedServer()) == null) return
        context.startService(Intent(context.applicationContext, V2RayVpnService::class.java))
    }

    fun sendMsg2Service(context: Context, what: Int) = send(context, ACTION_SERVICE, what, "")

    fun sendMsg2UI(context: Context, what: Int, content: Serializable) = send(context, ACTION_ACTIVITY, what, content)

    private fun send(context: Context, action: String, what: Int, content: Serializable) {
        context.sendBroadcast(Intent(action).setPackage(context.packageName).putExtra("key", what).putExtra("content", content))
    }

    fun registerReceiver(context: Context, receiver: BroadcastReceiver, action: String) {
        // From Android 13 a runtime receiver must declare whether it is exported; this one is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action))
        }
    }

    fun startV2rayPoint() {
        val service = serviceControl?.get() ?: return
        // A second start while the core is running returns here, so the receiver is not registered
        // twice.
        if (v2rayPoint.isRunning) return
        val config = MmkvManager.decodeServerConfig(MmkvManager.decodeSelectedServer()) ?: return
        registerReceiver(service, messageReceiver, ACTION_SERVICE)
        v2rayPoint.setConfigureFileContent(config.toV2rayConfig())
        try {
            v2rayPoint.runLoop()
        } catch (e: Exception) {
            sendMsg2UI(service, MSG_STATE_START_FAILURE, e.toString())
            return
        }
        // A loop that returned without running also counts as a failure.
        sendMsg2UI(service, if (v2rayPoint.isRunning) MSG_STATE_START_SUCCESS else MSG_STATE_START_FAILURE, "")
    }

    fun stopV2rayPoint() {
        val service = serviceControl?.get() ?: return
        v2rayPoint.stopLoop()
        sendMsg2UI(service, MSG_STATE_STOP_SUCCESS, "")
        try {
            // Unregistering a receiver that was never registered throws IllegalArgumentException,
            // so a stop without a successful start is tolerated.
            service.unregisterReceiver(messageReceiver)
        } catch (e: IllegalArgumentException) {
            // never registered: the core did not start
        }
    }

    /** Times the current server and reports the delay, or the failure, to the view models. */
    private fun measureV2rayDelay(context: Context) {
        val guid = MmkvManager.decodeSelectedServer() ?: return
        Thread {
            // measureDelay blocks, so it runs on its own thread. Any exception is stored as -1,
            // which the store also reads as no result. For example, 120 reports "120 ms".
            val delay = try {
                v2rayPoint.measureDelay()
            } catch (e: Exception) {
                -1L
            }
            MmkvManager.encodeServerTestDelayMillis(guid, delay)
            sendMsg2UI(context, MSG_MEASURE_DELAY_SUCCESS, if (delay >= 0) "$delay ms" else context.getString(R.string.toast_failure))
        }.start()
    }

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getIntExtra("key", 0)) {
                // Answering a register with the current state lets a newly listening view model
                // learn it at once.
                MSG_REGISTER_CLIENT -> sendMsg2UI(context, if (v2rayPoint.isRunning) MSG_STATE_RUNNING else MSG_STATE_NOT_RUNNING, "")
                MSG_STATE_STOP -> serviceControl?.get()?.stopV2Ray()
                MSG_MEASURE_DELAY -> measureV2rayDelay(context)
            }
        }
    }

    private class CoreCallback : V2RayVPNServiceSupportsSet {
        /**
         * The core gets 0 when the interface was established and -1 otherwise.
         */
        override fun setup(parameters: String): Long = if (serviceControl?.get()?.setup() == true) 0 else -1
    }
}
