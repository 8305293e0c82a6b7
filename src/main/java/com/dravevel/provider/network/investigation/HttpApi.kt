/*
 * Collects the relative endpoint paths for login and verification, workbench, daily work and
 * shortcuts, contacts, and configuration calls. Every value is a compile-time const so HttpService
 * can place it directly in Retrofit annotations, where it is resolved against the base URL; no
 * path starts with a slash, so the base URL's own path is kept.
 */
package com.dravevel.provider.network.investigation

object HttpApi {

    const val LOGIN = "rest/authenticate"
    const val LOGINPHONE = "rest/authenticateByCode"  //验证码登录
    /**
     * The rest/enc/ prefix marks the counterpart of LOGINPHONE that HttpService.loginNew posts to,
     * and that call also takes captcha values.
     */
    const val LOGINPHONESM4 = "rest/enc/login/common/authenticateByCode"  //验证码登录
    const val LOGINVERIFYCODE = "rest/sendLoginVerCode"   //验证码发送
    const val LOGIN_ACCOUNT = "rest/login/common/getAuthToken"   //账号登录
    const val LOGIN_ACCOUNT_SM4 = "rest/enc/login/common/getAuthToken"   //账号登录
    /**
     * Despite its name, this holds the public-key path; the getAuthToken path is in LOGIN_ACCOUNT,
     * and HttpService.getPublicKey uses the enc variant below.
     */
    const val getAuthToken =    "rest/login/common/getPublicKey" //获取公钥
    const val getAuthTokenSM4 =    "rest/enc/login/common/getPublicKey" //获取公钥
    /**
     * HttpService.getVerifyCodeNew sends to this path together with captcha values;
     * LOGINVERIFYCODE is the older call that takes only the phone.
     */
    const val LOGINVERIFYCODE_NEW = "push/UnifiedUserAuth/sendSmsForLogin"   //验证码发送
    const val RESETPWD = "app/editPwd"//修改密码
    const val GETVERIFYIMG = "app/loginVerImg"//获取图片验证码
    const val SEARCHVERIFYCODE = "app/sendEditPwdVerCode"//发送修改密码验证码
    const val REFRESH_TOKEN = "rest/refresh"// 刷新token
    const val USER_INFO = "rest/generalSurvey/login/userInfo"//用户信息,权限信息
    const val EDIT_PWD = "rest/generalSurveyManagement/updatePwd"//修改密码
    const val RestAuthQR = "rest/authQR"// 登录页获取二维码登录
    /**
     * HttpService uses this one path for both the login-page carousel and the home banner;
     * WorkbenchCarouseimg differs only by its app/ prefix.
     */
    const val WorkbenchBannerImg = "rest/workbench/navigationImg"// 首页广告轮播图URL
    const val WorkbenchCarouseimg = "app/workbench/navigationImg"// 首页广告轮播图URL
    const val WorkbenchFootmenus = "rest/workbench/footmenus"// 首页tab
    const val WorkbenchFootmenus_New = "rest/app/workbench/footmenus"// 首页tab
    const val WorkbenchRunimg = "app/workbench/startupImg"// 首页启动页图片url
    const val TopTime = "push/culturalNews/topTime"// 上次下拉刷新时间
    const val GETYUNTOKEN = "rest/workbench/apply/token"

    const val DailyworkDelete = "rest/dailywork/delete"// 我的日常工作
    const val DailyworkSelectAll = "rest/dailywork/selectAll"// 日常工作
    const val DailyworkSetting = "rest/dailywork/setting"// 设置
    const val DailyworkSort = "rest/dailywork/sort"// 我的日常工作排序
    const val ShortcutDelete = "rest/shortcut/delete"// 我的常用事项
    const val ShortcutSelectAll = "rest/shortcut/selectAll"// 我的日常事项
    const val ShortcutSetting = "rest/shortcut/setting"// 设置
    const val ShortcutSort = "rest/shortcut/sort"// 我的日常工作排序
    const val CONSTACT_LIST1 = "rest/mail/selectMailList"// 通信录列表
    const val CONSTACT_LIST_NEW = "rest/dailywork/selectMailByDepartment"// 通信录列表
    /**
     * This shares its path with CONSTACT_LIST3, and CONSTACT_LIST shares its path with
     * USERTONGXUNLU, so either name in each pair reaches the same endpoint.
     */
    const val CONSTACT_LIST_NEW_PERSON = "rest/mail/myDepartment"// 通信录列表
    const val CONSTACT_LIST = "rest/dailywork/selectMailList"// 通信录列表
    const val CONSTACT_LIST2 = "rest/mail/listByName"// 通信录搜索
    const val CONSTACT_LIST3 = "rest/mail/myDepartment"
    const val CONSTACT_LIST4 = "rest/mail/myCollect"// 查询我的收藏接口

    const val CONSTACT_SEARCH = "rest/mail/searchMail"// 通信录搜索接口
    const val CONSTACT_COLLECT = "rest/mail/collect"// 添加收藏
    const val CONSTACT_COLLECT_CANCLE = "rest/mail/cancelCollect"// 取消收藏
    const val USERWORK = "rest/workbench/menus"// 我的工作台
    const val USERTONGXUNLU = "rest/dailywork/selectMailList"// 通讯录
    const val OSSKEY = "rest/rolesAndMenus"// 获取阿里oss的秘值
    const val MENU_TYPE="rest/generalSurveyManagement/findAllFirstType"// menu类型

    const val GET_SKIN="rest/sys/skin/common/getSysSkin"// 获取应用主题色
    const val PDF_KEY = "rest/config/getByCode"// 获取pdf秘钥
    const val MANAGEMENT_LIST = "rest/generalSurveyManagement/list"    //资源管理列表
    const val SAVE_ANNOTS = "rest/meetingMaterial/editFile/save" //保存批注
    const val MENU_CLICK = "rest/menuClick/save" //菜单点击
    const val getCaptcha = "push/UnifiedUserAuth/getCaptcha"    //获取图形验证码


}
