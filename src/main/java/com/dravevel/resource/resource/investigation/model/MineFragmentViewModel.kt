/*
 * Loads the current user's info and posts the whole response to userRoleBean on success and on
 * failure alike, so observers check the response themselves.
 */
package com.dravevel.resource.resource.investigation.model

import androidx.lifecycle.MutableLiveData

import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.provider.network.investigation.bean.UserRoleBean

/** The user's details for the 我的 tab: the server's answer, whatever its code. */
class MineFragmentViewModel : BaseViewModel() {
    /**
     * postValue lets the reply arrive on any thread; observers receive it on the main thread.
     */
    val userRoleBean = MutableLiveData<BaseResponse<UserRoleBean>>()

    fun getUserInfo() {
        excute(HttpRepository().service.getUserInfo(), object : BaseObserver<UserRoleBean>() {
            override fun onSuccess(response: BaseResponse<UserRoleBean>) {
                userRoleBean.postValue(response)
            }

            override fun onFailed(response: BaseResponse<UserRoleBean>) {
                // The base class's failure handling runs first, then the response is posted
                // anyway.
                super.onFailed(response)
                userRoleBean.postValue(response)
            }
        })
    }
}
