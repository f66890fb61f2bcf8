package com.mediamain.android.ha

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's page-refresh signal: a value posted to a_2.a asks the observing pages to reload.
 */
class a_2 : MutableLiveData<Boolean>() {

    fun a(owner: LifecycleOwner, observer: Observer<Boolean>) = observe(owner, observer)

    companion object {
        @JvmField
        val a = a_2()
    }
}
