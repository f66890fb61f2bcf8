package com.mediamain.android.ha

import androidx.lifecycle.MutableLiveData

/**
 * The app's page-refresh signal: a value posted here asks the observing pages to reload.
 */
object RefreshLiveData : MutableLiveData<Boolean>()
