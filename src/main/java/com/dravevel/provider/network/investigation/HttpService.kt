/*
 * Declares the Retrofit endpoints for login, verification codes, password change, user rights,
 * contacts, banners, skins and menus, and each returns an RxJava Observable of BaseResponse.
 * HttpRepository turns the interface into a live service, and paths come from HttpApi constants
 * resolved against its base URL. Most methods send their arguments as query parameters, updatePwd
 * sends form fields and loginPwdNew sends a prebuilt body. Many calls declare BaseResponse<Any>,
 * so callers receive an untyped payload, while contacts, user rights, menus, banners, skins and
 * the captcha carry typed beans.
 */
package com.dravevel.provider.network.investigation

import com.dravevel.baselib.base.BaseResponse
import com.dravevel.provider.bean.BannerImgBean
import com.dravevel.provider.bean.ContactBean
import com.dravevel.provider.bean.ContactPersons
import com.dravevel.provider.bean.SkinBean
import com.dravevel.provider.bean.YzmBean
import com.dravevel.provider.network.investigation.bean.MenuBean
import com.dravevel.provider.network.investigation.bean.UserRoleBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Each method carries exactly one HTTP verb annotation, as Retrofit requires. Every parameter is a
 * non-null String or Int, so each declared query or field is always sent, an empty string
 * included. The Observable return types only work if the Retrofit setup has an RxJava call
 * adapter.
 */
interface HttpService {


    @POST
    fun getCaptcha(@Url url: String): Observable<BaseResponse<YzmBean>>


    /**
     * 验证码登录
     *
     * @param account
     * @param verCode
     * @return obs
     */
    @POST(HttpApi.LOGINPHONE)
    fun loginOld(@Query("account") account: String, @Query("verCode") verCode: String): Observable<BaseResponse<Any>> //接口路径

    /**
     * Posts to the rest/enc/ variant of the code login. Unlike loginOld it also needs captchaCode
     * and captchaKey, and all four values go in the query string, so the request carries no body.
     */
    @POST(HttpApi.LOGINPHONESM4)
    fun loginNew(@Query("account") account: String, @Query("verCode") verCode: String,
                 @Query("captchaCode") captchaCode: String, @Query("captchaKey") captchaKey: String): Observable<BaseResponse<Any>> //接口路径

    /**
     * Older counterpart of getVerifyCodeNew: a GET that carries only the phone and returns an
     * untyped result.
     */
    @GET(HttpApi.LOGINVERIFYCODE)
    fun getVerifyCodeOld(@Query("phone") phone: String): Observable<BaseResponse<Any>>

    /**
     * Newer send-code call under the push/ path; besides the phone it needs the same captchaCode
     * and captchaKey pair that loginNew takes.
     */
    @GET(HttpApi.LOGINVERIFYCODE_NEW)
    fun getVerifyCodeNew(@Query("phone") phone: String, @Query("captchaCode") captchaCode: String, @Query("captchaKey") captchaKey: String): Observable<BaseResponse<Any>>

    /**
     * 账号登录
     */
    @POST(HttpApi.LOGIN_ACCOUNT_SM4)
    fun loginPwdNew(@Body body: RequestBody): Observable<BaseResponse<Any>>

    /**
     * 获取权限
     */

    @GET(HttpApi.USER_INFO)
    fun getUserInfo(): Observable<BaseResponse<UserRoleBean>>

    /**
     * 修改密码
     *
     * @param oPassword  原密码
     * @param password   新密码
     * @param rePassword 确认新密码
     * @return obs
     */
    @FormUrlEncoded
    @POST(HttpApi.EDIT_PWD)
    fun updatePwd(@Field("oPassword") oPassword: String, @Field("password") password: String, @Field("rePassword") rePassword: String): Observable<BaseResponse<Any>>

    /**
     *  资源管理列表
     */
    @GET(HttpApi.MANAGEMENT_LIST)
    fun getResourceManagerList(@Query("type") type: String,
                               @Query("keyword") keyword: String,
                               @Query("grade") grade: String,
                               @Query("state") state: String,
                               @Query("report") report: String,
                               @Query("pageable") pageable: Int): Observable<BaseResponse<Any>>

    /**
     * 公钥
     *
     * @return obs
     */
    @GET(HttpApi.getAuthTokenSM4)
    fun getPublicKey(): Observable<BaseResponse<Any>> //接口路径


    /**
     * 登录页新加轮播图
     *
     *
     * @return obs
     */
    @GET(HttpApi.WorkbenchBannerImg)
    fun getLoginPicData(): Observable<BaseResponse<Any>> //接口路径


    /**
     * 获取通讯录最新数据(全量)
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST_NEW)
    fun getContactListNewData(): Observable<BaseResponse<ContactBean>> //接口路径


    /**
     * 获取通讯录人员数据
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST_NEW_PERSON)
    fun getContactListNewPersonData(@Query("department") departmentId: String): Observable<BaseResponse<ContactPersons>> //接口路径


    /**
     * 获取通讯录最新数据(全量)
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST1)
    fun getContactListData1(): Observable<BaseResponse<Any>> //接口路径

    /**
     * 获取通讯录最新数据(id增量)
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST)
    fun getContactListData(): Observable<BaseResponse<ContactBean>> //接口路径


    /**
     * 获取通讯录最新数据(name增量)
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST2)
    fun getContactListData2(@Query("departmentId") departmentId: String, @Query("id") id: String
                            , @Query("keywords") keywords: String, @Query("landline") landline: String,
                            @Query("name") name: String, @Query("phone") phone: String): Observable<BaseResponse<Any>> //接口路径


    /**
     * 获取我的部门最新数据
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST3)
    fun getContactListData3(@Query("departmentId") departmentId: String, @Query("id") id: String
                            , @Query("keywords") keywords: String, @Query("landline") landline: String,
                            @Query("name") name: String, @Query("phone") phone: String): Observable<BaseResponse<Any>> //接口路径

    /**
     * 获取我的收藏最新数据(name增量)
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_LIST4)
    fun getContactListData4(@Query("id") id: String
                            , @Query("keywords") keywords: String, @Query("name") name: String, @Query("phone") phone: String): Observable<BaseResponse<Any>> //接口路径


    /**
     * 获取通讯录搜索数据
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_SEARCH)
    fun getContactSearchList(@Query("keywords") keywords: String, @Query("currPage") currPage: String, @Query("pageSize") pageSize: String): Observable<BaseResponse<Any>> //接口路径

    /**
     * 收藏
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_COLLECT)
    fun getContactCollect(@Query("mailId") mailId: String): Observable<BaseResponse<Any>> //接口路径

    /**
     * 取消收藏
     * * @return obs
     */
    @GET(HttpApi.CONSTACT_COLLECT_CANCLE)
    fun getContactCollectCancle(@Query("collectId") collectId: String): Observable<BaseResponse<String>> //接口路径

    /**
     * 获取通用动态菜单
     * * @return obs
     */
    @GET(HttpApi.MENU_TYPE)
    fun getAPPMenuList(): Observable<BaseResponse<MenuBean>> //接口路径


    /**
     * 获取首页banner图
     * * @return obs
     */
    @GET(HttpApi.WorkbenchBannerImg)
    fun getBannerImg(): Observable<BaseResponse<BannerImgBean>> //接口路径

    /**
     * 获取皮肤信息
     * * @return obs
     */
    @GET(HttpApi.GET_SKIN)
    fun getSkins(): Observable<BaseResponse<SkinBean>> //接口路径

    /**
     * 修改密码验证码
     */
    @GET(HttpApi.SEARCHVERIFYCODE)
    fun getEditPwdVerCode(@Query("phone") phone: String): Observable<BaseResponse<Any>>

}
