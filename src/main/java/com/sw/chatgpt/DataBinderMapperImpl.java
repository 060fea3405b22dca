/*
 * Maps this module's data-binding layouts to their binding classes, so that an inflated view can
 * be turned into the matching ViewDataBinding. A resource layout id is first turned into a small
 * local number through a sparse table. A switch on that number then checks the root view's tag
 * before it builds the binding. getLayoutId runs the other way, from a tag string back to the
 * resource id, through a separate map built on first use, and convertBrIdToString resolves
 * variable ids through a one-entry table. The local numbers, the sparse table, the switch cases
 * and the tag map each list the same 33 layouts and must stay in step.
 */
package com.sw.chatgpt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.ActivityChatBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateDetailBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateMyBindingImpl;
import com.sw.chatgpt.databinding.ActivityCreateShowBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerMessageBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServiceBindingImpl;
import com.sw.chatgpt.databinding.ActivityCustomerServiceRecordBindingImpl;
import com.sw.chatgpt.databinding.ActivityGuideBindingImpl;
import com.sw.chatgpt.databinding.ActivityH5BindingImpl;
import com.sw.chatgpt.databinding.ActivityMainBindingImpl;
import com.sw.chatgpt.databinding.ActivitySettingBindingImpl;
import com.sw.chatgpt.databinding.ActivitySplashBindingImpl;
import com.sw.chatgpt.databinding.ActivitySubscriptionBindingImpl;
import com.sw.chatgpt.databinding.ActivityUserCenterBindingImpl;
import com.sw.chatgpt.databinding.ActivityWithdrawBindingImpl;
import com.sw.chatgpt.databinding.ActivityWxLoginBindingImpl;
import com.sw.chatgpt.databinding.ActivityWxPayEntryBindingImpl;
import com.sw.chatgpt.databinding.FragmentAssistantBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatBindingImpl;
import com.sw.chatgpt.databinding.FragmentChatFreeBindingImpl;
import com.sw.chatgpt.databinding.FragmentCreateBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBindingImpl;
import com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBindingImpl;
import com.sw.chatgpt.databinding.ItemAssistantTypeBindingImpl;
import com.sw.chatgpt.databinding.ItemChatAiInfoBindingImpl;
import com.sw.chatgpt.databinding.ItemChatHeadBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerMessageBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerMessageEmptyBindingImpl;
import com.sw.chatgpt.databinding.ItemCustomerReplyBindingImpl;
import com.sw.chatgpt.databinding.ItemGuideBindingImpl;
import com.sw.chatgpt.databinding.ItemSubscriptionCommentBindingImpl;
import com.sw.chatgpt.databinding.ItemVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once during class initialization, so
 * all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 33 with no gaps or repeats. They start at 1 because
   * SparseIntArray.get returns 0 for an absent key, so 0 is kept free to mean that the layout is
   * not one of these.
   */
  private static final int LAYOUT_ACTIVITYCHAT = 1;

  private static final int LAYOUT_ACTIVITYCREATEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCREATEMY = 3;

  private static final int LAYOUT_ACTIVITYCREATESHOW = 4;

  private static final int LAYOUT_ACTIVITYCUSTOMERMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYCUSTOMERREPLY = 6;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICE = 7;

  private static final int LAYOUT_ACTIVITYCUSTOMERSERVICERECORD = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  /**
   * Each constant is used both as a value in the sparse table and as a switch label, so a
   * renumbering must change both; two layouts given the same number would not compile as switch
   * labels.
   */
  private static final int LAYOUT_ACTIVITYH5 = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYUSERCENTER = 15;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 16;

  private static final int LAYOUT_ACTIVITYWXLOGIN = 17;

  private static final int LAYOUT_ACTIVITYWXPAYENTRY = 18;

  private static final int LAYOUT_FRAGMENTASSISTANT = 19;

  private static final int LAYOUT_FRAGMENTCHAT = 20;

  private static final int LAYOUT_FRAGMENTCHATFREE = 21;

  private static final int LAYOUT_FRAGMENTCREATE = 22;

  private static final int LAYOUT_INCLUDETOOLBAR = 23;

  private static final int LAYOUT_INCLUDETOOLBARBLACKCREATE = 24;

  private static final int LAYOUT_ITEMASSISTANTTYPE = 25;

  private static final int LAYOUT_ITEMCHATAIINFO = 26;

  private static final int LAYOUT_ITEMCHATHEAD = 27;

  private static final int LAYOUT_ITEMCUSTOMERMESSAGE = 28;

  private static final int LAYOUT_ITEMCUSTOMERMESSAGEEMPTY = 29;

  private static final int LAYOUT_ITEMCUSTOMERREPLY = 30;

  private static final int LAYOUT_ITEMGUIDE = 31;

  private static final int LAYOUT_ITEMSUBSCRIPTIONCOMMENT = 32;

  /**
   * The highest number, 33, equals the layout count and the initial capacity of both lookup
   * tables. A new layout needs the next number and an entry in each table and in the switch.
   */
  private static final int LAYOUT_ITEMVIP = 33;

  /**
   * Keyed by R.layout resource id and valued by the local number above. SparseIntArray keeps its
   * keys in a sorted array and finds them by binary search, with no boxing of either int.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs when the class is first initialized, so it finishes before any getDataBinder call reads
    // the table. The order of puts does not matter because keys are kept sorted. A second put for
    // the same resource id would overwrite the first number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_detail, LAYOUT_ACTIVITYCREATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_my, LAYOUT_ACTIVITYCREATEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_show, LAYOUT_ACTIVITYCREATESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_message, LAYOUT_ACTIVITYCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_reply, LAYOUT_ACTIVITYCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service, LAYOUT_ACTIVITYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_service_record, LAYOUT_ACTIVITYCUSTOMERSERVICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_center, LAYOUT_ACTIVITYUSERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_login, LAYOUT_ACTIVITYWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wx_pay_entry, LAYOUT_ACTIVITYWXPAYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assistant, LAYOUT_FRAGMENTASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_free, LAYOUT_FRAGMENTCHATFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create, LAYOUT_FRAGMENTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar_black_create, LAYOUT_INCLUDETOOLBARBLACKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_type, LAYOUT_ITEMASSISTANTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ai_info, LAYOUT_ITEMCHATAIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_head, LAYOUT_ITEMCHATHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_message, LAYOUT_ITEMCUSTOMERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_message_empty, LAYOUT_ITEMCUSTOMERMESSAGEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_reply, LAYOUT_ITEMCUSTOMERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscription_comment, LAYOUT_ITEMSUBSCRIPTIONCOMMENT);
    // A layout left out of this block makes getDataBinder return null for it, even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip, LAYOUT_ITEMVIP);
  }

  /**
   * Builds the binding for a layout with a single root view. It maps the resource id to a local
   * number, rejects a view without a tag, and then lets the switch confirm that the tag names the
   * same layout before it constructs the binding. For example, R.layout.item_vip gives 33, the tag
   * must be exactly "layout/item_vip_0", and the result is a new ItemVipBindingImpl on the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any resource id not put in the static block comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this mapper, so 0 goes straight to the final null without
    // reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of other layouts never need to
      // carry one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected name, so it
      // fails with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string through equals, so a non-String tag, or
      // the tag of any other layout, fails the check. Every case body returns or throws, so none
      // falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The expected tag is "layout/", then the layout's resource name, then "_0". It must
          // match exactly, including case and suffix.
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // A mismatched tag means the view does not come from the layout named by layoutId. The
          // message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDETAIL: {
          if ("layout/activity_create_detail_0".equals(tag)) {
            return new ActivityCreateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEMY: {
          if ("layout/activity_create_my_0".equals(tag)) {
            return new ActivityCreateMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATESHOW: {
          if ("layout/activity_create_show_0".equals(tag)) {
            return new ActivityCreateShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERMESSAGE: {
          if ("layout/activity_customer_message_0".equals(tag)) {
            return new ActivityCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERREPLY: {
          if ("layout/activity_customer_reply_0".equals(tag)) {
            return new ActivityCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICE: {
          if ("layout/activity_customer_service_0".equals(tag)) {
            return new ActivityCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERSERVICERECORD: {
          if ("layout/activity_customer_service_record_0".equals(tag)) {
            return new ActivityCustomerServiceRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_service_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBSCRIPTION: {
          if ("layout/activity_subscription_0".equals(tag)) {
            return new ActivitySubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCENTER: {
          if ("layout/activity_user_center_0".equals(tag)) {
            return new ActivityUserCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXLOGIN: {
          if ("layout/activity_wx_login_0".equals(tag)) {
            return new ActivityWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWXPAYENTRY: {
          if ("layout/activity_wx_pay_entry_0".equals(tag)) {
            return new ActivityWxPayEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wx_pay_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASSISTANT: {
          if ("layout/fragment_assistant_0".equals(tag)) {
            return new FragmentAssistantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATFREE: {
          if ("layout/fragment_chat_free_0".equals(tag)) {
            return new FragmentChatFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_free is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATE: {
          if ("layout/fragment_create_0".equals(tag)) {
            return new FragmentCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBARBLACKCREATE: {
          if ("layout/include_toolbar_black_create_0".equals(tag)) {
            return new IncludeToolbarBlackCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar_black_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMASSISTANTTYPE: {
          if ("layout/item_assistant_type_0".equals(tag)) {
            return new ItemAssistantTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATAIINFO: {
          if ("layout/item_chat_ai_info_0".equals(tag)) {
            return new ItemChatAiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_ai_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATHEAD: {
          if ("layout/item_chat_head_0".equals(tag)) {
            return new ItemChatHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMESSAGE: {
          if ("layout/item_customer_message_0".equals(tag)) {
            return new ItemCustomerMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERMESSAGEEMPTY: {
          if ("layout/item_customer_message_empty_0".equals(tag)) {
            return new ItemCustomerMessageEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_message_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERREPLY: {
          if ("layout/item_customer_reply_0".equals(tag)) {
            return new ItemCustomerReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIPTIONCOMMENT: {
          if ("layout/item_subscription_comment_0".equals(tag)) {
            return new ItemSubscriptionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subscription_comment is invalid. Received: " + tag);
        }
        // This is the last case, number 33. All 33 local numbers have a case, so every known
        // layout either returns a binding or throws.
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the sparse table, because every case in the switch
    // returns or throws.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views, and reads only the tag of the first
   * view. A null or empty array gives null. A known layout whose first view has no tag throws a
   * RuntimeException. Every other path ends at null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so both overloads agree on which layouts
    // belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags on the later views in the array are not consulted.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a root view's tag back into its resource layout id, the reverse of the switch checks.
   * For example, "layout/activity_main_0" yields R.layout.activity_main. A null tag, or any string
   * that is not one of the 33 keys, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag before the map is touched, so the nested class is not initialized
    // just for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block. The 33-entry
    // map is therefore built on the first non-null call, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers. The null check must come before unboxing, because unboxing a
    // missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding variable id to its name. Only id 0, named "_all", is stored, so
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on, which cover the layouts that
   * getDataBinder answers with null. Each call builds a new list with three new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a DataBinderMapperImpl from another package. They are written with full names
    // because they share this class's simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sw.basiclib.DataBinderMapperImpl());
    // The list order is the order of the adds above.
    return result;
  }

  /**
   * Holder for the variable-name table. As a separate static nested class, it is initialized only
   * when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * An initial capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is built once, on the first non-null getLayoutId call,
   * and shared by every later call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 33 matches the entry count. HashMap rounds it up to a 64-slot table, so the 33 puts
     * below never cause a resize at the default load factor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the exact string that the matching switch case in getDataBinder accepts, and
      // each value is the resource id that the sparse table maps to that case. A key spelled
      // differently from its case string would let getLayoutId and getDataBinder disagree about
      // the same layout.
      sKeys.put("layout/activity_chat_0", com.sw.chatgpt.R.layout.activity_chat);
      sKeys.put("layout/activity_create_detail_0", com.sw.chatgpt.R.layout.activity_create_detail);
      sKeys.put("layout/activity_create_my_0", com.sw.chatgpt.R.layout.activity_create_my);
      sKeys.put("layout/activity_create_show_0", com.sw.chatgpt.R.layout.activity_create_show);
      sKeys.put("layout/activity_customer_message_0", com.sw.chatgpt.R.layout.activity_customer_message);
      sKeys.put("layout/activity_customer_reply_0", com.sw.chatgpt.R.layout.activity_customer_reply);
      sKeys.put("layout/activity_customer_service_0", com.sw.chatgpt.R.layout.activity_customer_service);
      sKeys.put("layout/activity_customer_service_record_0", com.sw.chatgpt.R.layout.activity_customer_service_record);
      sKeys.put("layout/activity_guide_0", com.sw.chatgpt.R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", com.sw.chatgpt.R.layout.activity_h5);
      sKeys.put("layout/activity_main_0", com.sw.chatgpt.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.sw.chatgpt.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.sw.chatgpt.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_0", com.sw.chatgpt.R.layout.activity_subscription);
      sKeys.put("layout/activity_user_center_0", com.sw.chatgpt.R.layout.activity_user_center);
      sKeys.put("layout/activity_withdraw_0", com.sw.chatgpt.R.layout.activity_withdraw);
      sKeys.put("layout/activity_wx_login_0", com.sw.chatgpt.R.layout.activity_wx_login);
      sKeys.put("layout/activity_wx_pay_entry_0", com.sw.chatgpt.R.layout.activity_wx_pay_entry);
      sKeys.put("layout/fragment_assistant_0", com.sw.chatgpt.R.layout.fragment_assistant);
      sKeys.put("layout/fragment_chat_0", com.sw.chatgpt.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_free_0", com.sw.chatgpt.R.layout.fragment_chat_free);
      sKeys.put("layout/fragment_create_0", com.sw.chatgpt.R.layout.fragment_create);
      sKeys.put("layout/include_toolbar_0", com.sw.chatgpt.R.layout.include_toolbar);
      sKeys.put("layout/include_toolbar_black_create_0", com.sw.chatgpt.R.layout.include_toolbar_black_create);
      sKeys.put("layout/item_assistant_type_0", com.sw.chatgpt.R.layout.item_assistant_type);
      sKeys.put("layout/item_chat_ai_info_0", com.sw.chatgpt.R.layout.item_chat_ai_info);
      sKeys.put("layout/item_chat_head_0", com.sw.chatgpt.R.layout.item_chat_head);
      sKeys.put("layout/item_customer_message_0", com.sw.chatgpt.R.layout.item_customer_message);
      sKeys.put("layout/item_customer_message_empty_0", com.sw.chatgpt.R.layout.item_customer_message_empty);
      sKeys.put("layout/item_customer_reply_0", com.sw.chatgpt.R.layout.item_customer_reply);
      sKeys.put("layout/item_guide_0", com.sw.chatgpt.R.layout.item_guide);
      sKeys.put("layout/item_subscription_comment_0", com.sw.chatgpt.R.layout.item_subscription_comment);
      // This is the last of the 33 pairs. Keys must be unique, because a repeated tag would
      // overwrite the earlier layout id.
      sKeys.put("layout/item_vip_0", com.sw.chatgpt.R.layout.item_vip);
    }
  }
}
