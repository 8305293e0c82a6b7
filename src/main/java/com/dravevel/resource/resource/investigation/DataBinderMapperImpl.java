package com.dravevel.resource.resource.investigation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravevel.resource.resource.investigation.databinding.ActivityEditPwdBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityFriendsBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLogin111BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLogin1BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityLoginXjBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMain11BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMain13BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMain201BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMain20BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMain21BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityMainBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityNewSplashBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityOnePictureBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityPrivateBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityResourceManagerBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBannerBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivitySplashBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityUsersBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ActivityWebTestBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.DialogCallPhoneBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild1NewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild2BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentContactChild4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentMainBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentMineBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentResourceManagerBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentSaveListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWeb3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWeb4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWebBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkBack2BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkBack3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkBack4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkBackBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkImageBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.FragmentWorkUpdateBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemBottomNavigationViewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChild4BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChildBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidChildNewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemChooseMidNewBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType1BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType2BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemContactType3BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemMainMenuBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemManagerListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemManagerTypeBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.ItemSaveListBindingImpl;
import com.dravevel.resource.resource.investigation.databinding.LayoutItemWorkItem18BindingImpl;
import com.dravevel.resource.resource.investigation.databinding.LayoutItemWorkItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each layout listed here to its binding class and checks the root view's tag before building
 * one. It also turns tags and ids back into layout ids and names. Anything not listed resolves to
 * null or 0, leaving it to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 57 with no gaps and follow the alphabetical order of the layout names.
   * The order itself does not affect any lookup, but every id must stay unique and above zero.
   * INTERNAL_LAYOUT_ID_LOOKUP returns 0 for a layout it does not know, so a layout given 0 could
   * never be bound. Each constant name is the layout name upper-cased with its underscores
   * dropped. That turns activity_main20_1 into LAYOUT_ACTIVITYMAIN201, so adding a layout named
   * activity_main201 would collide with it.
   */
  private static final int LAYOUT_ACTIVITYEDITPWD = 1;

  private static final int LAYOUT_ACTIVITYFRIENDS = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  private static final int LAYOUT_ACTIVITYLOGIN1 = 4;

  private static final int LAYOUT_ACTIVITYLOGIN111 = 5;

  private static final int LAYOUT_ACTIVITYLOGINXJ = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN11 = 8;

  private static final int LAYOUT_ACTIVITYMAIN13 = 9;

  private static final int LAYOUT_ACTIVITYMAIN20 = 10;

  /**
   * Belongs to activity_main20_1, not to a layout named activity_main201. The mapping below and
   * the tag layout/activity_main20_1_0 both keep the underscore that this name drops.
   */
  private static final int LAYOUT_ACTIVITYMAIN201 = 11;

  private static final int LAYOUT_ACTIVITYMAIN21 = 12;

  private static final int LAYOUT_ACTIVITYNEWSPLASH = 13;

  private static final int LAYOUT_ACTIVITYONEPICTURE = 14;

  private static final int LAYOUT_ACTIVITYPRIVATE = 15;

  private static final int LAYOUT_ACTIVITYRESOURCEMANAGER = 16;

  private static final int LAYOUT_ACTIVITYSPLASH = 17;

  private static final int LAYOUT_ACTIVITYSPLASHBANNER = 18;

  private static final int LAYOUT_ACTIVITYUSERS = 19;

  private static final int LAYOUT_ACTIVITYWEBTEST = 20;

  private static final int LAYOUT_DIALOGCALLPHONE = 21;

  private static final int LAYOUT_FRAGMENTCONTACT = 22;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD1 = 23;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD1NEW = 24;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD2 = 25;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD3 = 26;

  private static final int LAYOUT_FRAGMENTCONTACTCHILD4 = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTMINE = 29;

  private static final int LAYOUT_FRAGMENTRESOURCEMANAGER = 30;

  private static final int LAYOUT_FRAGMENTSAVELIST = 31;

  private static final int LAYOUT_FRAGMENTWEB = 32;

  private static final int LAYOUT_FRAGMENTWEB3 = 33;

  private static final int LAYOUT_FRAGMENTWEB4 = 34;

  private static final int LAYOUT_FRAGMENTWORK = 35;

  private static final int LAYOUT_FRAGMENTWORKBACK = 36;

  private static final int LAYOUT_FRAGMENTWORKBACK2 = 37;

  private static final int LAYOUT_FRAGMENTWORKBACK3 = 38;

  private static final int LAYOUT_FRAGMENTWORKBACK4 = 39;

  private static final int LAYOUT_FRAGMENTWORKIMAGE = 40;

  private static final int LAYOUT_FRAGMENTWORKUPDATE = 41;

  private static final int LAYOUT_ITEMBOTTOMNAVIGATIONVIEW = 42;

  private static final int LAYOUT_ITEMCHOOSEMID = 43;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD = 44;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD3 = 45;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILD4 = 46;

  private static final int LAYOUT_ITEMCHOOSEMIDCHILDNEW = 47;

  private static final int LAYOUT_ITEMCHOOSEMIDNEW = 48;

  private static final int LAYOUT_ITEMCONTACTTYPE1 = 49;

  private static final int LAYOUT_ITEMCONTACTTYPE2 = 50;

  private static final int LAYOUT_ITEMCONTACTTYPE3 = 51;

  private static final int LAYOUT_ITEMMAINMENU = 52;

  private static final int LAYOUT_ITEMMANAGERLIST = 53;

  private static final int LAYOUT_ITEMMANAGERTYPE = 54;

  private static final int LAYOUT_ITEMSAVELIST = 55;

  private static final int LAYOUT_LAYOUTITEMWORKITEM = 56;

  private static final int LAYOUT_LAYOUTITEMWORKITEM18 = 57;

  /**
   * The capacity of 57 matches the number of puts below, one per local id. It is only a starting
   * size, so adding a layout works without changing it. Keeping it equal means the array does not
   * regrow during class loading.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Each put pairs an R.layout value with its local id. A layout that has a case in the switch
    // but no put here is never reached: its lookup yields 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_pwd, LAYOUT_ACTIVITYEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login1, LAYOUT_ACTIVITYLOGIN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login111, LAYOUT_ACTIVITYLOGIN111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_xj, LAYOUT_ACTIVITYLOGINXJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main11, LAYOUT_ACTIVITYMAIN11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main13, LAYOUT_ACTIVITYMAIN13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main20, LAYOUT_ACTIVITYMAIN20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main20_1, LAYOUT_ACTIVITYMAIN201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main21, LAYOUT_ACTIVITYMAIN21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_splash, LAYOUT_ACTIVITYNEWSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_one_picture, LAYOUT_ACTIVITYONEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private, LAYOUT_ACTIVITYPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resource_manager, LAYOUT_ACTIVITYRESOURCEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_banner, LAYOUT_ACTIVITYSPLASHBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_users, LAYOUT_ACTIVITYUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_test, LAYOUT_ACTIVITYWEBTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_phone, LAYOUT_DIALOGCALLPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child1, LAYOUT_FRAGMENTCONTACTCHILD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child1_new, LAYOUT_FRAGMENTCONTACTCHILD1NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child2, LAYOUT_FRAGMENTCONTACTCHILD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child3, LAYOUT_FRAGMENTCONTACTCHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_child4, LAYOUT_FRAGMENTCONTACTCHILD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resource_manager, LAYOUT_FRAGMENTRESOURCEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_list, LAYOUT_FRAGMENTSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web3, LAYOUT_FRAGMENTWEB3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web4, LAYOUT_FRAGMENTWEB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_back, LAYOUT_FRAGMENTWORKBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_back2, LAYOUT_FRAGMENTWORKBACK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_back3, LAYOUT_FRAGMENTWORKBACK3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_back4, LAYOUT_FRAGMENTWORKBACK4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_image, LAYOUT_FRAGMENTWORKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_update, LAYOUT_FRAGMENTWORKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_navigation_view, LAYOUT_ITEMBOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid, LAYOUT_ITEMCHOOSEMID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child, LAYOUT_ITEMCHOOSEMIDCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child3, LAYOUT_ITEMCHOOSEMIDCHILD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child4, LAYOUT_ITEMCHOOSEMIDCHILD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_child_new, LAYOUT_ITEMCHOOSEMIDCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_mid_new, LAYOUT_ITEMCHOOSEMIDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type1, LAYOUT_ITEMCONTACTTYPE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type2, LAYOUT_ITEMCONTACTTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_type3, LAYOUT_ITEMCONTACTTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_list, LAYOUT_ITEMMANAGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_type, LAYOUT_ITEMMANAGERTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_list, LAYOUT_ITEMSAVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_work_item, LAYOUT_LAYOUTITEMWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_work_item18, LAYOUT_LAYOUTITEMWORKITEM18);
  }

  /**
   * Builds the binding for a single-root layout. Returns null when layoutId is not one of the
   * layouts listed here. Throws when it is listed but the root view has no tag or a different one,
   * so a view from another layout is never wrapped in the wrong binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. That is why the local ids start at 1: a
    // result of 0 here means the layout is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed here. For an unlisted layout,
      // a view without a tag is not an error, and null is returned.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a wrong tag raises
        // IllegalArgumentException. A caller catching only IllegalArgumentException will not catch
        // this case.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: "layout/", then the layout name, then "_0". The suffix
      // follows the full name, so activity_main20_1 expects layout/activity_main20_1_0. The
      // comparison uses String.equals, so a tag of any other type never matches and reaches the
      // IllegalArgumentException, with its toString in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDITPWD: {
          if ("layout/activity_edit_pwd_0".equals(tag)) {
            return new ActivityEditPwdBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually found. For example, a view
          // inflated from activity_friends, passed with the id of activity_edit_pwd, gives "The
          // tag for activity_edit_pwd is invalid. Received: layout/activity_friends_0".
          throw new IllegalArgumentException("The tag for activity_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN1: {
          if ("layout/activity_login1_0".equals(tag)) {
            return new ActivityLogin1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN111: {
          if ("layout/activity_login111_0".equals(tag)) {
            return new ActivityLogin111BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login111 is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYMAIN11: {
          if ("layout/activity_main11_0".equals(tag)) {
            return new ActivityMain11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main11 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN13: {
          if ("layout/activity_main13_0".equals(tag)) {
            return new ActivityMain13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main13 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN20: {
          if ("layout/activity_main20_0".equals(tag)) {
            return new ActivityMain20BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main20 is invalid. Received: " + tag);
        }
        // The case label uses the collapsed constant name, while the tag and the message keep the
        // underscore of activity_main20_1.
        case  LAYOUT_ACTIVITYMAIN201: {
          if ("layout/activity_main20_1_0".equals(tag)) {
            return new ActivityMain201BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main20_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN21: {
          if ("layout/activity_main21_0".equals(tag)) {
            return new ActivityMain21BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main21 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSPLASH: {
          if ("layout/activity_new_splash_0".equals(tag)) {
            return new ActivityNewSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEPICTURE: {
          if ("layout/activity_one_picture_0".equals(tag)) {
            return new ActivityOnePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVATE: {
          if ("layout/activity_private_0".equals(tag)) {
            return new ActivityPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESOURCEMANAGER: {
          if ("layout/activity_resource_manager_0".equals(tag)) {
            return new ActivityResourceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resource_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHBANNER: {
          if ("layout/activity_splash_banner_0".equals(tag)) {
            return new ActivitySplashBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERS: {
          if ("layout/activity_users_0".equals(tag)) {
            return new ActivityUsersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_users is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBTEST: {
          if ("layout/activity_web_test_0".equals(tag)) {
            return new ActivityWebTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_test is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLPHONE: {
          if ("layout/dialog_call_phone_0".equals(tag)) {
            return new DialogCallPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_phone is invalid. Received: " + tag);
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
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESOURCEMANAGER: {
          if ("layout/fragment_resource_manager_0".equals(tag)) {
            return new FragmentResourceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_resource_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAVELIST: {
          if ("layout/fragment_save_list_0".equals(tag)) {
            return new FragmentSaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_save_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB3: {
          if ("layout/fragment_web3_0".equals(tag)) {
            return new FragmentWeb3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB4: {
          if ("layout/fragment_web4_0".equals(tag)) {
            return new FragmentWeb4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORK: {
          if ("layout/fragment_work_0".equals(tag)) {
            return new FragmentWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBACK: {
          if ("layout/fragment_work_back_0".equals(tag)) {
            return new FragmentWorkBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBACK2: {
          if ("layout/fragment_work_back2_0".equals(tag)) {
            return new FragmentWorkBack2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_back2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBACK3: {
          if ("layout/fragment_work_back3_0".equals(tag)) {
            return new FragmentWorkBack3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_back3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBACK4: {
          if ("layout/fragment_work_back4_0".equals(tag)) {
            return new FragmentWorkBack4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_back4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKIMAGE: {
          if ("layout/fragment_work_image_0".equals(tag)) {
            return new FragmentWorkImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKUPDATE: {
          if ("layout/fragment_work_update_0".equals(tag)) {
            return new FragmentWorkUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOTTOMNAVIGATIONVIEW: {
          if ("layout/item_bottom_navigation_view_0".equals(tag)) {
            return new ItemBottomNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bottom_navigation_view is invalid. Received: " + tag);
        }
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
        case  LAYOUT_ITEMCONTACTTYPE3: {
          if ("layout/item_contact_type3_0".equals(tag)) {
            return new ItemContactType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_type3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINMENU: {
          if ("layout/item_main_menu_0".equals(tag)) {
            return new ItemMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERLIST: {
          if ("layout/item_manager_list_0".equals(tag)) {
            return new ItemManagerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERTYPE: {
          if ("layout/item_manager_type_0".equals(tag)) {
            return new ItemManagerTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAVELIST: {
          if ("layout/item_save_list_0".equals(tag)) {
            return new ItemSaveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_save_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMWORKITEM: {
          if ("layout/layout_item_work_item_0".equals(tag)) {
            return new LayoutItemWorkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_work_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMWORKITEM18: {
          if ("layout/layout_item_work_item18_0".equals(tag)) {
            return new LayoutItemWorkItem18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_work_item18 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1 to 57
    // has a case above, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. No layout listed here has a case in
   * this switch, so this method returns null for every layoutId. For a listed layout, its only
   * effect is the tag check on views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unlisted layout returns null without
    // reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the remaining views are never looked at.
      final Object tag = views[0].getTag();
      // For a listed layout, a missing tag on views[0] still throws, even though no binding would
      // be built either way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every listed layout falls out of this switch and reaches the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: a tag such as "layout/fragment_main_0" gives R.layout.fragment_main.
   * Null and unknown tags both return 0, the same "not found" value INTERNAL_LAYOUT_ID_LOOKUP
   * uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag. The conditional below turns that into 0 instead
    // of unboxing the null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup. For example, 13 gives "vm" and 0 gives
   * "_all". Any id outside 0 to 13 returns null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers consulted for layouts and ids this class does not list; those resolve here
   * to null or 0. A fresh list and fresh mapper instances are created on every call, and the
   * capacity of 3 equals the three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.provider.DataBinderMapperImpl());
    result.add(new dravevel.com.baselib.DataBinderMapperImpl());
    return result;
  }

  /**
   * There are 14 entries for ids 0 through 13, and the capacity of 14 matches that count. The
   * names are in ascending character order, with "_all" first because '_' sorts before lowercase
   * letters, and the ids follow that order. A new name would shift every id after it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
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
   * Each key here must be exactly the string the matching case in getDataBinder compares against.
   * Otherwise getLayoutId and getDataBinder disagree about the same view. There are 57 entries,
   * one per local id, and the capacity matches that count.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(57);

    static {
      // Keys keep the layout name's underscores and end in "_0". The values are the R.layout
      // values themselves, not the local ids held in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_edit_pwd_0", R.layout.activity_edit_pwd);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login1_0", R.layout.activity_login1);
      sKeys.put("layout/activity_login111_0", R.layout.activity_login111);
      sKeys.put("layout/activity_login_xj_0", R.layout.activity_login_xj);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_main11_0", R.layout.activity_main11);
      sKeys.put("layout/activity_main13_0", R.layout.activity_main13);
      sKeys.put("layout/activity_main20_0", R.layout.activity_main20);
      sKeys.put("layout/activity_main20_1_0", R.layout.activity_main20_1);
      sKeys.put("layout/activity_main21_0", R.layout.activity_main21);
      sKeys.put("layout/activity_new_splash_0", R.layout.activity_new_splash);
      sKeys.put("layout/activity_one_picture_0", R.layout.activity_one_picture);
      sKeys.put("layout/activity_private_0", R.layout.activity_private);
      sKeys.put("layout/activity_resource_manager_0", R.layout.activity_resource_manager);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_splash_banner_0", R.layout.activity_splash_banner);
      sKeys.put("layout/activity_users_0", R.layout.activity_users);
      sKeys.put("layout/activity_web_test_0", R.layout.activity_web_test);
      sKeys.put("layout/dialog_call_phone_0", R.layout.dialog_call_phone);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_child1_0", R.layout.fragment_contact_child1);
      sKeys.put("layout/fragment_contact_child1_new_0", R.layout.fragment_contact_child1_new);
      sKeys.put("layout/fragment_contact_child2_0", R.layout.fragment_contact_child2);
      sKeys.put("layout/fragment_contact_child3_0", R.layout.fragment_contact_child3);
      sKeys.put("layout/fragment_contact_child4_0", R.layout.fragment_contact_child4);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_resource_manager_0", R.layout.fragment_resource_manager);
      sKeys.put("layout/fragment_save_list_0", R.layout.fragment_save_list);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_web3_0", R.layout.fragment_web3);
      sKeys.put("layout/fragment_web4_0", R.layout.fragment_web4);
      sKeys.put("layout/fragment_work_0", R.layout.fragment_work);
      sKeys.put("layout/fragment_work_back_0", R.layout.fragment_work_back);
      sKeys.put("layout/fragment_work_back2_0", R.layout.fragment_work_back2);
      sKeys.put("layout/fragment_work_back3_0", R.layout.fragment_work_back3);
      sKeys.put("layout/fragment_work_back4_0", R.layout.fragment_work_back4);
      sKeys.put("layout/fragment_work_image_0", R.layout.fragment_work_image);
      sKeys.put("layout/fragment_work_update_0", R.layout.fragment_work_update);
      sKeys.put("layout/item_bottom_navigation_view_0", R.layout.item_bottom_navigation_view);
      sKeys.put("layout/item_choose_mid_0", R.layout.item_choose_mid);
      sKeys.put("layout/item_choose_mid_child_0", R.layout.item_choose_mid_child);
      sKeys.put("layout/item_choose_mid_child3_0", R.layout.item_choose_mid_child3);
      sKeys.put("layout/item_choose_mid_child4_0", R.layout.item_choose_mid_child4);
      sKeys.put("layout/item_choose_mid_child_new_0", R.layout.item_choose_mid_child_new);
      sKeys.put("layout/item_choose_mid_new_0", R.layout.item_choose_mid_new);
      sKeys.put("layout/item_contact_type1_0", R.layout.item_contact_type1);
      sKeys.put("layout/item_contact_type2_0", R.layout.item_contact_type2);
      sKeys.put("layout/item_contact_type3_0", R.layout.item_contact_type3);
      sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
      sKeys.put("layout/item_manager_list_0", R.layout.item_manager_list);
      sKeys.put("layout/item_manager_type_0", R.layout.item_manager_type);
      sKeys.put("layout/item_save_list_0", R.layout.item_save_list);
      sKeys.put("layout/layout_item_work_item_0", R.layout.layout_item_work_item);
      sKeys.put("layout/layout_item_work_item18_0", R.layout.layout_item_work_item18);
    }
  }
}
