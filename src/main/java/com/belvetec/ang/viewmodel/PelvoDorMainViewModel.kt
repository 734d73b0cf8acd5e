/*
 * Extends MainViewModel with a LiveData flag that is true only when both the subscriptions and the
 * server list are non-empty.
 */
package com.belvetec.ang.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData

class PelvoDorMainViewModel(application: Application) : MainViewModel(application) {


    val subscriptionsAdded by lazy { MutableLiveData<Boolean>() }

    fun subscriptionsAddedCheck() {
        subscriptionsAdded.value = subscriptions.isNotEmpty() && serverList.isNotEmpty()
    }

    fun reloadSubscriptionsState() {
        subscriptionsAddedCheck()
    }

}
