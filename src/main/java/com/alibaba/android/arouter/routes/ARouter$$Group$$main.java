/*
 * Registers five activity routes of the "main" group into a map supplied by the caller. Each
 * entry's key is the route path, and its value is a RouteMeta holding the activity class, a
 * lowercase path, the group name and an optional parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dravevel.resource.resource.investigation.ui.EditPwdActivity;
import com.dravevel.resource.resource.investigation.ui.LoginActivity;
import com.dravevel.resource.resource.investigation.ui.LoginActivityXj;
import com.dravevel.resource.resource.investigation.ui.SplashActivity;
import com.dravevel.resource.resource.investigation.web.WebActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the stored path is lowercased; null means no declared
    // parameters.
    atlas.put("/main/EditPwdActivity", RouteMeta.build(RouteType.ACTIVITY, EditPwdActivity.class, "/main/editpwdactivity", "main", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap's initializer block maps each parameter name to an integer type code.
    atlas.put("/main/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/loginactivity", "main", new HashMap<String, Integer>() {{put("phoneNum", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/LoginActivityXj", RouteMeta.build(RouteType.ACTIVITY, LoginActivityXj.class, "/main/loginactivityxj", "main", new HashMap<String, Integer>() {{put("phoneNum", 8); put("showToast", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/main/SplashActivity", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splashactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/WebActivity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/webactivity", "main", new HashMap<String, Integer>() {{put("mTitle", 8); put("html", 8); }}, -1, Integer.MIN_VALUE));
  }
}
