package livedata

import androidx.lifecycle.MutableLiveData
import data.UserInfoEntity

/**
 * WeChat-bind results. WeChat sign-in, which posts them, is a sign-in service and is not part of
 * this build.
 */
object WxBindStateLiveData : MutableLiveData<UserInfoEntity>()
