/*
 * Loads contact-directory data and publishes each result on its own LiveData field for the screens
 * observing this view model. Each public method builds one call on the HttpRepository service and
 * hands it to excute with a BaseObserver. Most responses carry an SM4 ECB-encrypted JSON string in
 * datas[0] or data, which is decrypted and parsed with Gson into ContactBean lists or single
 * beans. getUserInfo, getUserInfo2 and getOriList first post a list cached in SPUtils under their
 * own key, then request fresh data and store it under that key. searchList is shared by
 * getSearchUser and getSearchNewUser, so whichever response is posted last is what observers see.
 */
package com.dravevel.resource.resource.investigation.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dravevel.baselib.base.BaseObserver
import com.dravevel.baselib.base.BaseResponse
import com.dravevel.baselib.base.BaseViewModel
import com.dravevel.baselib.extend.excute
import com.dravevel.baselib.utils.PageManager
import com.dravevel.baselib.utils.SM4Util
import com.dravevel.baselib.utils.SPUtils
import com.dravevel.provider.bean.CollectBean
import com.dravevel.provider.bean.ContactBean
import com.dravevel.provider.bean.ContactPersons
import com.dravevel.provider.bean.ContactRootBean
import com.dravevel.provider.network.investigation.HttpRepository
import com.dravevel.resource.resource.investigation.newjava.ContactChild1NewFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class FragmentContantViewModel : BaseViewModel() {

    /**
     * Department tree from getUserInfo with top-level entries flagged isParent. It can be posted
     * twice per call, cached copy first and network copy second, and the network copy is null when
     * the response has no datas.
     */
    val userListBean = MutableLiveData<MutableList<ContactBean>>()
    /**
     * Holds only the cached copy parsed in getUserInfo; the network result is posted but never
     * stored here.
     */
    var saveDatas: ArrayList<ContactBean>? = null

    /**
     * Result of getUserInfo2, either the cached list or the fresh one. It is set to null when
     * decryption or parsing throws or the request fails.
     */
    val userListBean2 = MutableLiveData<List<ContactBean>>()
    var saveUserDatas: ArrayList<ContactBean>? = null

    /**
     * Single root object from getUserInfo3, or null when anything in decoding or the request
     * fails.
     */
    val userListBean3 = MutableLiveData<ContactRootBean>()
    val userListBean4 = MutableLiveData<List<ContactBean>>()

    /**
     * Parsed CollectBean from getCollect, null on failure.
     */
    val collectRusult = MutableLiveData<CollectBean>()
    /**
     * Carries the id of the contact whose collection was cancelled, so observers can tell which
     * row changed; null on failure.
     */
    val cancleRusult = MutableLiveData<String>()
    /**
     * Total from the page info of the last successful getSearchNewUser response; it keeps its
     * previous value if that response has no page.
     */
    var totleNumber: Int = 0
    /**
     * Supplies pageIndex and pageSize to getSearchNewUser, which reads them but never changes
     * them.
     */
    val pageManager = PageManager(10)

    val searchList = MutableLiveData<MutableList<ContactBean>>()

    fun getUserInfo() {
        // The stored parentUid entry is reset to an empty string on every tree load.
        SPUtils.getInstance()?.put("parentUid", "");
        var temJson = SPUtils.getInstance()?.getString("getUserInfo", "");
        if (!temJson.isNullOrEmpty()) {
            saveDatas = (Gson().fromJson(
                temJson,
                object : TypeToken<ArrayList<ContactBean>>() {}.type
            ));
            // Parent ids are filled in before the flags are set and the list is posted, so
            // observers never see a tree without its parentUid paths.
            saveDataParentId(saveDatas)
            saveDatas?.run {
                if (!isNullOrEmpty())
                    for (item in this)
                        item.isParent = true
            }
            userListBean.postValue(saveDatas)
        }
        // The network request runs even when a cached tree was posted, so observers get a second
        // update.
        var call = HttpRepository().service.getContactListData1()
        excute(
            call,
            object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    var bean: ArrayList<ContactBean>? = null;
                    var datas = response.datas
                    if (!datas.isNullOrEmpty()) {
                        // Only the first element of datas is used. It is decrypted, and the
                        // plaintext JSON is written to the cache before it is parsed.
                        var json = SM4Util.decryptByEcb(datas?.get(0).toString());
                        SPUtils.getInstance()?.put("getUserInfo", json);
                        bean =
                            (Gson().fromJson(
                                json,
                                object : TypeToken<ArrayList<ContactBean>>() {}.type
                            ));
                    }
                    // When datas is empty, bean stays null and the safe calls skip the parent pass
                    // and the flag loop. null is then posted, replacing any cached tree already
                    // shown.
                    saveDataParentId(bean)
                    bean?.run {
                        if (!isNullOrEmpty())
                            for (item in this)
                                item.isParent = true
                    }
                    userListBean.postValue(bean)
                }

                // Nothing is posted on failure, so a cached tree that was already posted stays
                // visible.
                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                }
            })
    }

    /**
     * Walks the department tree in place and gives every node and user a comma-joined parentUid
     * path of department ids. Example: a root with departmentId A and no parentUid gets A, its sub
     * B gets A,B, B's sub C gets A,B,C, and users under B get A,B.
     */
    private fun saveDataParentId(saveDatas: List<ContactBean>?) {
        saveDatas?.run {
            for (item in this) {
                if (item.parentUid.isNullOrEmpty())
                    item.parentUid = item.departmentId
                item.users?.run {
                    if (!this.isNullOrEmpty()) {
                        for (item2 in this) {
                            // The check above has already filled parentUid from departmentId, so
                            // this branch is taken only when departmentId is itself null or empty.
                            if (item.parentUid.isNullOrEmpty())
                                item2.parentUid = item.departmentId
                            else
                                item2.parentUid = item.parentUid
                        }
                    }
                }
                item.sub?.run {
                    if (!this.isNullOrEmpty()) {
                        for (item2 in this) {
                            // The child-to-parent link is weak, so it does not by itself keep the
                            // parent reachable; the parent holds its children through sub.
                            item2.parentBean = WeakReference(item)
                            if (item.parentUid.isNullOrEmpty())
                                item2.parentUid = item.departmentId
                            else
                                item2.parentUid = item.parentUid + "," + item2.departmentId
                        }
                        // The recursion sees children whose parentUid is already set, so the empty
                        // check there keeps the path built here, and grandchildren extend it.
                        saveDataParentId(item.sub)
                    }
                }
            }
        }
    }

    /**
     * 按姓名和按机构并获取数据
     */
    fun getUserInfo2(
        departmentId: String? = "", id: String? = "", keywords: String? = "", landline: String? = "",
        name: String? = "", phone: String? = ""
    ) {
        // The cached list is posted before the request is sent.
        var temJson = SPUtils.getInstance()?.getString("getUserInfo2", "")
        Log.e("本地名字数据----", temJson)
        if (!temJson.isNullOrEmpty()) {
            saveUserDatas = Gson().fromJson(
                temJson,
                object : TypeToken<ArrayList<ContactBean>>() {}.type
            )
            userListBean2.postValue(saveUserDatas)
        }
        // Every argument is asserted non-null. Defaults are empty strings, so passing an explicit
        // null throws before any request is made.
        var call = HttpRepository().service.getContactListData2(
            departmentId!!,
            id!!,
            keywords!!,
            landline!!,
            name!!,
            phone!!
        );
        excute(
            call,
            object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        val datas = response.datas
                        if (!datas.isNullOrEmpty()) {
                            var json = SM4Util.decryptByEcb(datas?.get(0).toString())
                            SPUtils.getInstance()?.put("getUserInfo2", json);
                            var bean = Gson().fromJson<ArrayList<ContactBean>>(
                                json,
                                object : TypeToken<ArrayList<ContactBean>>() {}.type
                            )
                            // A fresh result is posted only if nothing is showing yet. When a
                            // cached list was posted, the new data is only written to the cache
                            // and appears on the next call.
                            if (userListBean2.value.isNullOrEmpty()) {
                                userListBean2.postValue(bean)
                            }
                        }
                    } catch (e: Exception) {
                        // Decryption or parse errors post null, the same signal as a failed
                        // request.
                        userListBean2.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    userListBean2.postValue(null)
                }
            })
    }

    // 3按姓名
    fun getUserInfo3(
        departmentId: String? = "", id: String? = "", keywords: String? = "", landline: String? = "",
        name: String? = "", phone: String? = ""
    ) {
        val call = HttpRepository().service.getContactListData3(
            departmentId!!, id!!, keywords!!, landline!!, name!!, phone!!
        )
        excute(
            call, object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        // Reads the single data field instead of datas and parses one
                        // ContactRootBean. A null decrypt result skips parsing and posts null.
                        val bean = SM4Util.decryptByEcb(response?.data.toString())?.let {
                            Gson().fromJson(
                                it,
                                ContactRootBean::class.java
                            )
                        }
                        userListBean3.postValue(bean)
                    } catch (e: Exception) {
                        userListBean3.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    userListBean3.postValue(null)
                }
            })
    }

    // 4 全局搜索
    fun getUserInfo4(
        keywords: String? = "", landline: String? = "",
        name: String? = "", phone: String? = ""
    ) {
        val call = HttpRepository().service.getContactListData4(keywords!!, landline!!, name!!, phone!!)
        excute(
            call, object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        // There is no cache here. An empty datas list makes get(0) throw, and the
                        // catch posts null.
                        val bean = SM4Util.decryptByEcb(response.datas?.get(0).toString()).let {
                            Gson().fromJson<ArrayList<ContactBean>>(
                                it,
                                object : TypeToken<ArrayList<ContactBean>>() {}.type
                            )
                        }
                        userListBean4.postValue(bean)
                    } catch (e: Exception) {
                        userListBean4.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    userListBean4.postValue(null)
                }
            })
    }

    fun getCollect(bean: ContactBean?) {
        // Both the bean and its id are asserted non-null, so a missing id throws before any
        // request.
        val call = HttpRepository().service.getContactCollect(bean!!.id!!)
        excute(
            call, object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        val bean = SM4Util.decryptByEcb(response?.data.toString())
                            .let { Gson().fromJson(it, CollectBean::class.java) }
                        collectRusult.postValue(bean)
                    } catch (e: Exception) {
                        collectRusult.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    collectRusult.postValue(null)
                }
            })
    }


    fun getCancleCollect(bean: ContactBean?) {
        val call = HttpRepository().service.getContactCollectCancle(bean!!.collectId!!)
        excute(
            call, object : BaseObserver<String>() {
                override fun onSuccess(response: BaseResponse<String>) {
                    // bean is known non-null here because of the assertion above, so its id is
                    // posted as the identifier of the cancelled entry.
                    cancleRusult.postValue(bean.id)
                }

                override fun onFailed(response: BaseResponse<String>) {
                    super.onFailed(response)
                    cancleRusult.postValue(null)
                }
            })
    }


    fun getSearchUser(
        departmentId: String? = "", id: String? = "", keywords: String? = "", landline: String? = "",
        name: String? = "", phone: String? = ""
    ) {
        // Uses the same endpoint as getUserInfo2 but neither reads nor writes the cache, and posts
        // to searchList instead.
        var call = HttpRepository().service.getContactListData2(
            departmentId!!,
            id!!,
            keywords!!,
            landline!!,
            name!!,
            phone!!
        );
        excute(
            call, object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        var datas = response?.datas
                        // An empty datas list posts nothing, so observers keep the previous search
                        // result.
                        if (!datas.isNullOrEmpty()) {
                            var bean = SM4Util.decryptByEcb(datas?.get(0).toString())
                                .let {
                                    Gson().fromJson<ArrayList<ContactBean>>(
                                        it,
                                        object : TypeToken<ArrayList<ContactBean>>() {}.type
                                    )
                                }
                            searchList.postValue(bean)

                        }
                    } catch (e: Exception) {
                        searchList.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    searchList.postValue(null)
                }
            })
    }

    fun getSearchNewUser(
        keywords: String? = ""
    ) {

        // Page index and size come from pageManager, so the caller must set the page before
        // calling to get the next page.
        var call = HttpRepository().service.getContactSearchList(
            keywords!!, pageManager.pageIndex.toString(), pageManager.pageSize.toString()
        );
        excute(
            call, object : BaseObserver<Any>() {
                override fun onSuccess(response: BaseResponse<Any>) {
                    try {
                        // The total is read before the list is decoded. A missing page throws,
                        // posts null and leaves totleNumber unchanged.
                        totleNumber = response.page!!.total
                        var datas = response?.datas
                        var bean = SM4Util.decryptByEcb(datas?.get(0).toString())
                            .let {
                                Gson().fromJson<ArrayList<ContactBean>>(
                                    it,
                                    object : TypeToken<ArrayList<ContactBean>>() {}.type
                                )
                            }
                        searchList.postValue(bean)
                    } catch (e: Exception) {
                        searchList.postValue(null)
                    }
                }

                override fun onFailed(response: BaseResponse<Any>) {
                    super.onFailed(response)
                    searchList.postValue(null)
                }

                // This is the only observer here that also posts null on onError, so search
                // observers stop waiting on transport errors as well as server failures.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    searchList.postValue(null)
                }
            })
    }

    /**
     * Loading flag for getNewUserInfo: true when the request starts, false when it completes
     * either way.
     */
    val showloading = MutableLiveData<Boolean>()
    fun getNewUserInfo(
        departmentId: String? = "",
        item: ContactBean? = null,
        activity: ContactChild1NewFragment?,
        mdatas: List<ContactBean>,
        isChild: Boolean? = false
    ) {
        // setValue is synchronous and must run on the main thread, so getNewUserInfo must be
        // called from the main thread.
        showloading.value = true
        var call = HttpRepository().service.getContactListNewPersonData(departmentId!!)
        excute(
            call, object : BaseObserver<ContactPersons>() {
                override fun onSuccess(response: BaseResponse<ContactPersons>) {
                    // The response body is not read here; success only clears the loading flag.
                    showloading.value = false
                }

                override fun onFailed(response: BaseResponse<ContactPersons>) {
                    showloading.value = false
                    super.onFailed(response)
                }
            })
    }


    var saveOrgDatas: ArrayList<ContactBean>? = null
    val userListBeanNew = MutableLiveData<List<ContactBean>>()
    /**
     * Organisation list: the cached copy is posted first, then the network result is posted only
     * if nothing is showing yet.
     */
    fun getOriList() {
        var temJson = SPUtils.getInstance()?.getString("getOriList", "")
        if (!temJson.isNullOrEmpty()) {
            saveOrgDatas = (Gson().fromJson(
                temJson,
                object : TypeToken<ArrayList<ContactBean>>() {}.type
            ));
            userListBeanNew.postValue(saveOrgDatas)
        }
        var call = HttpRepository().service.getContactListNewData()
        excute(
            call, object : BaseObserver<ContactBean>() {
                // This response is typed as ContactBean and datas is used directly, with no
                // decryption step.
                override fun onSuccess(response: BaseResponse<ContactBean>) {
                    Log.e("按组织-------", userListBeanNew.value.isNullOrEmpty().toString())
                    // When a cached list is already showing, the fresh data is not posted and only
                    // refreshes the cache for the next call.
                    if (userListBeanNew.value.isNullOrEmpty()) {
                        userListBeanNew.postValue(
                            response.datas
                        )
                    }
                    if (!response.datas.isNullOrEmpty()) {
                        // The cache stores a Gson re-serialisation of the parsed beans, which the
                        // parse at the top of this method reads back.
                        var temJson = Gson().toJson(response.datas)
                        SPUtils.getInstance()?.put("getOriList", temJson);
                    }

                }

                // Nothing is posted on failure, so any cached list that was already posted stays
                // in place.
                override fun onFailed(response: BaseResponse<ContactBean>) {
                    super.onFailed(response)
                }
            })
    }

}
