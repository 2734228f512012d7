package livedata

import androidx.lifecycle.MutableLiveData
import data.UserInfoEntity

/** The result of binding a WeChat account, posted by the WeChat sign-in flow. */
object WxBindStateLiveData : MutableLiveData<UserInfoEntity>()
