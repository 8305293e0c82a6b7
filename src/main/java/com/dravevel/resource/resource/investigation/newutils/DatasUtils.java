package com.dravevel.resource.resource.investigation.newutils;

import android.text.TextUtils;

import com.dravevel.provider.bean.ContactBean;
import com.dravevel.resource.resource.investigation.utils.Cn2Spell;

import java.util.List;

/**
 * Fills pinyin and an upper-case first letter on every contact in place and returns the same list.
 * For a null or empty name, the letter depends on what Cn2Spell returns for it.
 */
public class DatasUtils {
    //获得首字母
    public static List<ContactBean> getDataBean(List<ContactBean> list) {
        //获得首字母
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i).getName();
            String pinyin = Cn2Spell.getPinYin(name);
            list.get(i).setPinyin(pinyin);
            if (!TextUtils.isEmpty(pinyin)) {
                String firstLetter = pinyin.substring(0, 1).toUpperCase();
                list.get(i).setFirstLetter(firstLetter);
                // Anything outside A-Z becomes "[", which comes right after "Z" in ASCII, so those
                // names sort into a group after Z.
                if (!list.get(i).getFirstLetter().matches("[A-Z]")) {
                    list.get(i).setFirstLetter("[");
                }
            } else {
                //有些名字取不到首字母，就把他放到“[”这一类最后显示
                list.get(i).setFirstLetter("[");
            }
        }
        return list;
    }
}
