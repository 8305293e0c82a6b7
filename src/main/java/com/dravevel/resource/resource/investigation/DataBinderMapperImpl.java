/*
 * Maps layout resource ids to binding objects for the Android data binding library, and maps tags
 * and variable ids back to names. The static INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a
 * small internal constant. getDataBinder switches on that constant, checks the root view's tag
 * against the exact expected string, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string to an R.layout id, and convertBrIdToString turns a variable id into
 * its name. collectDependencies hands the library the mappers of other modules so they can answer
 * for layouts not listed here. All tables are static, filled once when their class is initialized,
 * and only read afterwards.
 */
package com.dravevel.resource.resource.investigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginXjBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMainBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1NewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild2BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChildBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChildNewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidNewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType1BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType2BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance reads the same static tables and any instance gives
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal switch values. They are not contiguous (1, 3, 6, 7, 17, 22…), and they only need to
   * be distinct and above zero, because zero is what the lookup returns for a layout it does not
   * know.
   */
  private static final int LAYOUT_ACTIVITYEDITPWD = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGINXJ = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_FRAGMENTCONTACT = 22;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD1 = 23;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD1NEW = 24;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD2 = 25;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD3 = 26;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD4 = 27;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_ITEMCHOOSEMID = 43;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD = 44;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD3 = 45;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD4 = 46;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILDNEW = 47;

  private static final int LAYOUT_ITEMCHOOSEMIDNEW = 48;

  private static final int LAYOUT_ITEMCONTACTTYPE1 = 49;

  private static final int LAYOUT_ITEMCONTACTTYPE2 = 50;

  private static final int LAYOUT_ITEMCONTACTTYPE3 = 51;

  /**
   * Keyed by R.layout id, valued by the constants above. Only 21 entries are put, so 57 is just
   * the starting capacity; SparseIntArray grows if more are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd, LAYOUT_ACTIVITYEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_xj, LAYOUT_ACTIVITYLOGINXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child1, LAYOUT_FRAGMENTCONTACTCHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child1_new, LAYOUT_FRAGMENTCONTACTCHILD1NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child2, LAYOUT_FRAGMENTCONTACTCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child3, LAYOUT_FRAGMENTCONTACTCHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child4, LAYOUT_FRAGMENTCONTACTCHILD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid, LAYOUT_ITEMCHOOSEMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child, LAYOUT_ITEMCHOOSEMIDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child3, LAYOUT_ITEMCHOOSEMIDCHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child4, LAYOUT_ITEMCHOOSEMIDCHILD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child_new, LAYOUT_ITEMCHOOSEMIDCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_new, LAYOUT_ITEMCHOOSEMIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type1, LAYOUT_ITEMCONTACTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type2, LAYOUT_ITEMCONTACTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type3, LAYOUT_ITEMCONTACTTYPE3);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so a layout belonging to another
    // module yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero result skips all tag checks and falls through to null, which lets a dependency mapper
    // handle the layout instead of failing here.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated; it is read only after the layout
      // is known to belong to this mapper.
      final Object tag = view.getTag();
      // A listed layout whose root has no tag is treated as a hard error rather than an unknown
      // layout: it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. For example, R.layout.activity_login maps to 3,
      // reaches the LAYOUT_ACTIVITYLOGIN case, and returns ActivityLoginBindingImpl only if the
      // tag equals "layout/activity_login_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPWD: {
          // equals is called on the literal, so a tag that is not a String, or that differs in any
          // character, fails the match and reaches the throw below instead of a
          // NullPointerException or ClassCastException.
          if ("layout/activity_edit_pwd_0".equals(tag)) {
            return new ActivityEditPwdBindingImpl(component, view);
          }
          // Includes the received tag in the message so a mismatched inflation can be traced from
          // the exception alone.
          throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINXJ: {
          if ("layout/activity_login_xj_0".equals(tag)) {
            return new ActivityLoginXjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_xj is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCHILD1: {
          if ("layout/fragment_contact_child1_0".equals(tag)) {
            return new FragmentContactChild1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_child1 is invalid. Received: " + tag);
        }
        // child1_new has its own constant, tag and binding class separate from child1. Adding a
        // layout means adding a constant, a lookup entry, a case here and an sKeys entry, all with
        // the same tag string.
        case  LAYOUT_FRAGMENTCONTACTCHILD1NEW: {
          if ("layout/fragment_contact_child1_new_0".equals(tag)) {
            return new FragmentContactChild1NewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_child1_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCHILD2: {
          if ("layout/fragment_contact_child2_0".equals(tag)) {
            return new FragmentContactChild2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_child2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCHILD3: {
          if ("layout/fragment_contact_child3_0".equals(tag)) {
            return new FragmentContactChild3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_child3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTCHILD4: {
          if ("layout/fragment_contact_child4_0".equals(tag)) {
            return new FragmentContactChild4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_child4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The item_choose_mid family uses consecutive constants 43 to 48, but the case order here
        // follows the constants, not the order of the binding class imports.
        case  LAYOUT_ITEMCHOOSEMID: {
          if ("layout/item_choose_mid_0".equals(tag)) {
            return new ItemChooseMidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMIDCHILD: {
          if ("layout/item_choose_mid_child_0".equals(tag)) {
            return new ItemChooseMidChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMIDCHILD3: {
          if ("layout/item_choose_mid_child3_0".equals(tag)) {
            return new ItemChooseMidChild3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid_child3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMIDCHILD4: {
          if ("layout/item_choose_mid_child4_0".equals(tag)) {
            return new ItemChooseMidChild4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid_child4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMIDCHILDNEW: {
          if ("layout/item_choose_mid_child_new_0".equals(tag)) {
            return new ItemChooseMidChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHOOSEMIDNEW: {
          if ("layout/item_choose_mid_new_0".equals(tag)) {
            return new ItemChooseMidNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_mid_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTTYPE1: {
          if ("layout/item_contact_type1_0".equals(tag)) {
            return new ItemContactType1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_type1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTTYPE2: {
          if ("layout/item_contact_type2_0".equals(tag)) {
            return new ItemContactType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_type2 is invalid. Received: " + tag);
        }
        // Last registered layout; a constant present in the lookup but missing a case would fall
        // out of the switch and return null silently.
        case  LAYOUT_ITEMCONTACTTYPE3: {
          if ("layout/item_contact_type3_0".equals(tag)) {
            return new ItemContactType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_type3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, since every listed constant
    // either returns a binding or throws.
    return null;
  }

  /**
   * Array variant for layouts whose binding spans several root views; the shape of the checks
   * mirrors the single-view method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout with a tagged first view ends at return
      // null. Together with the tag check above, the possible outcomes here are null or the "view
      // must have a tag" exception.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 instead of reaching the map lookup.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, and the ternary maps that to 0 before unboxing.
    // For example, "layout/fragment_mine_0" gives R.layout.fragment_mine, while any other string
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Defined ids are 0 through 13; any other id gives null from SparseArray.get, which is passed
    // through unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each call creates fresh mapper instances in a new list, so a caller can keep or change the
    // list without affecting later calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.provider.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built the first time sKeys is touched rather than when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Fourteen entries, ids 0 to 13, in alphabetical order of name after "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is "_all", which sorts before the alphabetical variable names that follow.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancel");
      sKeys.put(2, "cancelSubmit");
      sKeys.put(3, "content");
      sKeys.put(4, "item");
      sKeys.put(5, "label");
      sKeys.put(6, "name");
      sKeys.put(7, "notice");
      sKeys.put(8, "sure");
      sKeys.put(9, "sureSubmit");
      sKeys.put(10, "time");
      sKeys.put(11, "url");
      sKeys.put(12, "view");
      sKeys.put(13, "vm");
    }
  }

  /**
   * Also a nested holder class, initialized only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the getDataBinder cases compare against, and values are
     * R.layout ids that are keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved here can therefore
     * be passed back to getDataBinder as its layoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Same 21 layouts as the static block above; an entry missing from either table makes the
      // two directions disagree for that layout.
      sKeys.put("layout/activity_edit_pwd_0", R.layout.activity_edit_pwd);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_xj_0", R.layout.activity_login_xj);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_child1_0", R.layout.fragment_contact_child1);
      sKeys.put("layout/fragment_contact_child1_new_0", R.layout.fragment_contact_child1_new);
      sKeys.put("layout/fragment_contact_child2_0", R.layout.fragment_contact_child2);
      sKeys.put("layout/fragment_contact_child3_0", R.layout.fragment_contact_child3);
      sKeys.put("layout/fragment_contact_child4_0", R.layout.fragment_contact_child4);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_choose_mid_0", R.layout.item_choose_mid);
      sKeys.put("layout/item_choose_mid_child_0", R.layout.item_choose_mid_child);
      sKeys.put("layout/item_choose_mid_child3_0", R.layout.item_choose_mid_child3);
      sKeys.put("layout/item_choose_mid_child4_0", R.layout.item_choose_mid_child4);
      sKeys.put("layout/item_choose_mid_child_new_0", R.layout.item_choose_mid_child_new);
      sKeys.put("layout/item_choose_mid_new_0", R.layout.item_choose_mid_new);
      sKeys.put("layout/item_contact_type1_0", R.layout.item_contact_type1);
      sKeys.put("layout/item_contact_type2_0", R.layout.item_contact_type2);
      sKeys.put("layout/item_contact_type3_0", R.layout.item_contact_type3);
    }
  }
}
