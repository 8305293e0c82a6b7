/* Stand-in for the com.allenliu side bar's callback (not served here). */
package com.allenliu.sidebar;

public interface ISideBarSelectCallBack {
    void onSelectStr(int index, String selectStr);
}
