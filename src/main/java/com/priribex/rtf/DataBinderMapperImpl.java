/*
 * Maps Android layout resource ids to data binding classes for the 55 layouts listed in this
 * module. When a binding is requested for an inflated root view, its layout id is first turned
 * into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the one tag string expected for that layout, and the matching BindingImpl is built. A
 * second table in InnerLayoutIdLookup runs the other way, from tag string back to layout id.
 * InnerBrLookup turns binding variable ids into names. collectDependencies hands back the mappers
 * of two library modules, so their layouts are resolved alongside these.
 */
package com.priribex.rtf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.rtf.databinding.ActivityAboutUsBindingImpl;
import com.priribex.rtf.databinding.ActivityAddMagneticBindingImpl;
import com.priribex.rtf.databinding.ActivityAddressBindingImpl;
import com.priribex.rtf.databinding.ActivityAuthResultBindingImpl;
import com.priribex.rtf.databinding.ActivityBankSearchBindingImpl;
import com.priribex.rtf.databinding.ActivityBaseWebviewBindingImpl;
import com.priribex.rtf.databinding.ActivityBindDeviceBindingImpl;
import com.priribex.rtf.databinding.ActivityCameraBindingImpl;
import com.priribex.rtf.databinding.ActivityCashierBindingImpl;
import com.priribex.rtf.databinding.ActivityCollectionBindingImpl;
import com.priribex.rtf.databinding.ActivityDevBindingImpl;
import com.priribex.rtf.databinding.ActivityEncourageMoneyBindingImpl;
import com.priribex.rtf.databinding.ActivityEnterpriseAuthBindingImpl;
import com.priribex.rtf.databinding.ActivityEnterpriseResultBindingImpl;
import com.priribex.rtf.databinding.ActivityFaceRecognitionBindingImpl;
import com.priribex.rtf.databinding.ActivityForgetPasswordBindingImpl;
import com.priribex.rtf.databinding.ActivityLoginBindingImpl;
import com.priribex.rtf.databinding.ActivityMagneticListBindingImpl;
import com.priribex.rtf.databinding.ActivityMainBindingImpl;
import com.priribex.rtf.databinding.ActivityManualAuthenticationBindingImpl;
import com.priribex.rtf.databinding.ActivityMerchantBindingImpl;
import com.priribex.rtf.databinding.ActivityOfflinePayBindingImpl;
import com.priribex.rtf.databinding.ActivityOnlineContractBindingImpl;
import com.priribex.rtf.databinding.ActivityOpenQrCodeBindingImpl;
import com.priribex.rtf.databinding.ActivityQrCodeBindingImpl;
import com.priribex.rtf.databinding.ActivityQualificationSupplementBindingImpl;
import com.priribex.rtf.databinding.ActivityRealBankBindingImpl;
import com.priribex.rtf.databinding.ActivityRealNameBindingImpl;
import com.priribex.rtf.databinding.ActivityRealNameResultBindingImpl;
import com.priribex.rtf.databinding.ActivityRegisterBindingImpl;
import com.priribex.rtf.databinding.ActivityScanBindingImpl;
import com.priribex.rtf.databinding.ActivitySettingBindingImpl;
import com.priribex.rtf.databinding.ActivitySettlementCardBindingImpl;
import com.priribex.rtf.databinding.ActivityStartBindingImpl;
import com.priribex.rtf.databinding.ActivityStoreManageBindingImpl;
import com.priribex.rtf.databinding.ActivityTradeBindingImpl;
import com.priribex.rtf.databinding.ActivityTradeDetailBindingImpl;
import com.priribex.rtf.databinding.ActivityUpdateIdCardBindingImpl;
import com.priribex.rtf.databinding.ActivityUpdateLoginPassBindingImpl;
import com.priribex.rtf.databinding.ActivityUpdatePhoneBindingImpl;
import com.priribex.rtf.databinding.ActivityWebViewBindingImpl;
import com.priribex.rtf.databinding.ActivityWithdrawBindingImpl;
import com.priribex.rtf.databinding.ActivityWithdrawRecordBindingImpl;
import com.priribex.rtf.databinding.AdapterBankSearchLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterEncourageMoneyLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterMagneticListLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterPaytypeLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterStoreManageLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterTradeLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterTradeSortLayoutBindingImpl;
import com.priribex.rtf.databinding.AdapterWithdrawalRecordLayoutBindingImpl;
import com.priribex.rtf.databinding.FragmentHomeBindingImpl;
import com.priribex.rtf.databinding.FragmentMineBindingImpl;
import com.priribex.rtf.databinding.FragmentShopBindingImpl;
import com.priribex.rtf.databinding.ItemCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout gets four matching entries: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * Adding or renaming a layout means touching all four, plus the import of its BindingImpl. If one
 * is missed, that layout either returns null or throws on its tag. The class holds no instance
 * state, so every instance answers the same way.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local numbers run from 1 to 55 with no gaps or repeats. 0 is never used, because a missing
   * key in the SparseIntArray reads back as 0, and getDataBinder treats 0 as "not one of ours". A
   * new layout should take the next free number, 56, and not reuse one already in the switch.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDMAGNETIC = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYAUTHRESULT = 4;

  private static final int LAYOUT_ACTIVITYBANKSEARCH = 5;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYBINDDEVICE = 7;

  private static final int LAYOUT_ACTIVITYCAMERA = 8;

  private static final int LAYOUT_ACTIVITYCASHIER = 9;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 10;

  private static final int LAYOUT_ACTIVITYDEV = 11;

  private static final int LAYOUT_ACTIVITYENCOURAGEMONEY = 12;

  private static final int LAYOUT_ACTIVITYENTERPRISEAUTH = 13;

  private static final int LAYOUT_ACTIVITYENTERPRISERESULT = 14;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 15;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAGNETICLIST = 18;

  /**
   * For example, activity_main is local number 19. getDataBinder looks up R.layout.activity_main,
   * gets 19, and lands on the LAYOUT_ACTIVITYMAIN case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMANUALAUTHENTICATION = 20;

  private static final int LAYOUT_ACTIVITYMERCHANT = 21;

  private static final int LAYOUT_ACTIVITYOFFLINEPAY = 22;

  private static final int LAYOUT_ACTIVITYONLINECONTRACT = 23;

  private static final int LAYOUT_ACTIVITYOPENQRCODE = 24;

  private static final int LAYOUT_ACTIVITYQRCODE = 25;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONSUPPLEMENT = 26;

  private static final int LAYOUT_ACTIVITYREALBANK = 27;

  private static final int LAYOUT_ACTIVITYREALNAME = 28;

  private static final int LAYOUT_ACTIVITYREALNAMERESULT = 29;

  private static final int LAYOUT_ACTIVITYREGISTER = 30;

  private static final int LAYOUT_ACTIVITYSCAN = 31;

  private static final int LAYOUT_ACTIVITYSETTING = 32;

  private static final int LAYOUT_ACTIVITYSETTLEMENTCARD = 33;

  private static final int LAYOUT_ACTIVITYSTART = 34;

  private static final int LAYOUT_ACTIVITYSTOREMANAGE = 35;

  private static final int LAYOUT_ACTIVITYTRADE = 36;

  private static final int LAYOUT_ACTIVITYTRADEDETAIL = 37;

  private static final int LAYOUT_ACTIVITYUPDATEIDCARD = 38;

  private static final int LAYOUT_ACTIVITYUPDATELOGINPASS = 39;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 42;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 43;

  /**
   * Numbers 44 to 51 belong to the adapter_ layouts. The numbers only need to be unique and above
   * zero; their grouping and order carry no meaning for the lookup.
   */
  private static final int LAYOUT_ADAPTERBANKSEARCHLAYOUT = 44;

  private static final int LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT = 45;

  private static final int LAYOUT_ADAPTERMAGNETICLISTLAYOUT = 46;

  private static final int LAYOUT_ADAPTERPAYTYPELAYOUT = 47;

  private static final int LAYOUT_ADAPTERSTOREMANAGELAYOUT = 48;

  private static final int LAYOUT_ADAPTERTRADELAYOUT = 49;

  private static final int LAYOUT_ADAPTERTRADESORTLAYOUT = 50;

  private static final int LAYOUT_ADAPTERWITHDRAWALRECORDLAYOUT = 51;

  /**
   * Numbers 52 to 54 are the fragment layouts. They are matched and checked exactly like the
   * activity layouts above.
   */
  private static final int LAYOUT_FRAGMENTHOME = 52;

  private static final int LAYOUT_FRAGMENTMINE = 53;

  private static final int LAYOUT_FRAGMENTSHOP = 54;

  /**
   * 55 is the highest number and also the count of layouts. It matches the initial capacity given
   * to both lookup tables.
   */
  private static final int LAYOUT_ITEMCITY = 55;

  /**
   * Keyed by the R.layout resource id and valued by the LAYOUT_ constants above. The capacity of
   * 55 is only a starting size; a 56th put would still work, because the array grows. It is filled
   * once in the static block below, before any method of the class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put links one R.layout id to its local number. Because the values are read back with
    // get, a layout left out here returns 0. getDataBinder then returns null for it without ever
    // looking at the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_magnetic, LAYOUT_ACTIVITYADDMAGNETIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_result, LAYOUT_ACTIVITYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_search, LAYOUT_ACTIVITYBANKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev, LAYOUT_ACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encourage_money, LAYOUT_ACTIVITYENCOURAGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_auth, LAYOUT_ACTIVITYENTERPRISEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_result, LAYOUT_ACTIVITYENTERPRISERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    // Worked case: R.layout.activity_login is stored with value 17.
    // INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_login) therefore yields 17, which selects
    // the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic_list, LAYOUT_ACTIVITYMAGNETICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_authentication, LAYOUT_ACTIVITYMANUALAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_pay, LAYOUT_ACTIVITYOFFLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_contract, LAYOUT_ACTIVITYONLINECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_qr_code, LAYOUT_ACTIVITYOPENQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_supplement, LAYOUT_ACTIVITYQUALIFICATIONSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_bank, LAYOUT_ACTIVITYREALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_result, LAYOUT_ACTIVITYREALNAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_card, LAYOUT_ACTIVITYSETTLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_manage, LAYOUT_ACTIVITYSTOREMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_detail, LAYOUT_ACTIVITYTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_id_card, LAYOUT_ACTIVITYUPDATEIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_login_pass, LAYOUT_ACTIVITYUPDATELOGINPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    // activity_web_view (41) and activity_base_webview (6) are separate layouts, each with its own
    // number, tag string and BindingImpl. They must not be merged when editing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_search_layout, LAYOUT_ADAPTERBANKSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_encourage_money_layout, LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_magnetic_list_layout, LAYOUT_ADAPTERMAGNETICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_paytype_layout, LAYOUT_ADAPTERPAYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_store_manage_layout, LAYOUT_ADAPTERSTOREMANAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_layout, LAYOUT_ADAPTERTRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_sort_layout, LAYOUT_ADAPTERTRADESORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_withdrawal_record_layout, LAYOUT_ADAPTERWITHDRAWALRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    // This is the last of the 55 puts. The count of puts should stay equal to the number of cases
    // in the switch and the number of entries in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The result is a new BindingImpl
   * when the layout id and tag match. It is null when the layout id is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. An exception is thrown when the id is known but the tag is null or
   * differs. A new binding object is made on every call; nothing is cached.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with a single argument returns 0 when the key is absent. Any layout id
    // not registered above, including ids owned by other modules, becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids that came back positive go on to the tag check. An unknown layout returns null at
    // the end, and its view's tag is never read. So an untagged view from another layout does not
    // throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of ours. It is read from the view
      // passed in, which is taken as the root of that layout.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is rejected with a plain RuntimeException before
      // the switch. The per-layout cases below therefore never see a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case here follows the same pattern: compare the tag to one literal string, return
      // the binding if it matches, and otherwise throw. No case falls through to the next.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_about_us gives 1. A tag of
        // "layout/activity_about_us_0" builds ActivityAboutUsBindingImpl. Any other non-null tag,
        // even one naming a different known layout, throws IllegalArgumentException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is placed first in equals. This means a tag that is not a String, such as
          // an Integer, compares false and reaches the throw, instead of failing with a cast
          // error.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message carries the layout name and the tag that was actually received. That makes
          // a mismatch, such as a view inflated from one layout but looked up under another id,
          // easy to trace.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMAGNETIC: {
          if ("layout/activity_add_magnetic_0".equals(tag)) {
            return new ActivityAddMagneticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_magnetic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESS: {
          if ("layout/activity_address_0".equals(tag)) {
            return new ActivityAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHRESULT: {
          if ("layout/activity_auth_result_0".equals(tag)) {
            return new ActivityAuthResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKSEARCH: {
          if ("layout/activity_bank_search_0".equals(tag)) {
            return new ActivityBankSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEWEBVIEW: {
          if ("layout/activity_base_webview_0".equals(tag)) {
            // The class name here is ActivityBaseWebviewBindingImpl, with a lowercase v. It pairs
            // with the tag for activity_base_webview, which is a different layout from
            // activity_web_view further down.
            return new ActivityBaseWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDDEVICE: {
          if ("layout/activity_bind_device_0".equals(tag)) {
            return new ActivityBindDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIER: {
          if ("layout/activity_cashier_0".equals(tag)) {
            return new ActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        // The tag string and the BindingImpl must both belong to the same layout as the case
        // label. Changing just one of the three makes every lookup of that layout either throw or
        // build the wrong binding.
        case  LAYOUT_ACTIVITYDEV: {
          if ("layout/activity_dev_0".equals(tag)) {
            return new ActivityDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENCOURAGEMONEY: {
          if ("layout/activity_encourage_money_0".equals(tag)) {
            return new ActivityEncourageMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_encourage_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISEAUTH: {
          if ("layout/activity_enterprise_auth_0".equals(tag)) {
            return new ActivityEnterpriseAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENTERPRISERESULT: {
          if ("layout/activity_enterprise_result_0".equals(tag)) {
            return new ActivityEnterpriseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enterprise_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACERECOGNITION: {
          if ("layout/activity_face_recognition_0".equals(tag)) {
            return new ActivityFaceRecognitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAGNETICLIST: {
          if ("layout/activity_magnetic_list_0".equals(tag)) {
            return new ActivityMagneticListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_magnetic_list is invalid. Received: " + tag);
        }
        // Worked case for a mismatch: if the LAYOUT_ACTIVITYMAIN case receives the tag
        // "layout/activity_login_0", equals is false. The code throws "The tag for activity_main
        // is invalid. Received: layout/activity_login_0".
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANUALAUTHENTICATION: {
          if ("layout/activity_manual_authentication_0".equals(tag)) {
            return new ActivityManualAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manual_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMERCHANT: {
          if ("layout/activity_merchant_0".equals(tag)) {
            return new ActivityMerchantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFLINEPAY: {
          if ("layout/activity_offline_pay_0".equals(tag)) {
            return new ActivityOfflinePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONLINECONTRACT: {
          if ("layout/activity_online_contract_0".equals(tag)) {
            return new ActivityOnlineContractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_contract is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENQRCODE: {
          if ("layout/activity_open_qr_code_0".equals(tag)) {
            return new ActivityOpenQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUALIFICATIONSUPPLEMENT: {
          if ("layout/activity_qualification_supplement_0".equals(tag)) {
            return new ActivityQualificationSupplementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qualification_supplement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALBANK: {
          if ("layout/activity_real_bank_0".equals(tag)) {
            return new ActivityRealBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAME: {
          if ("layout/activity_real_name_0".equals(tag)) {
            return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMERESULT: {
          if ("layout/activity_real_name_result_0".equals(tag)) {
            return new ActivityRealNameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTLEMENTCARD: {
          if ("layout/activity_settlement_card_0".equals(tag)) {
            return new ActivitySettlementCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settlement_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREMANAGE: {
          if ("layout/activity_store_manage_0".equals(tag)) {
            return new ActivityStoreManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADE: {
          if ("layout/activity_trade_0".equals(tag)) {
            return new ActivityTradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADEDETAIL: {
          if ("layout/activity_trade_detail_0".equals(tag)) {
            return new ActivityTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEIDCARD: {
          if ("layout/activity_update_id_card_0".equals(tag)) {
            return new ActivityUpdateIdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_id_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATELOGINPASS: {
          if ("layout/activity_update_login_pass_0".equals(tag)) {
            return new ActivityUpdateLoginPassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_login_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        // This case is for activity_web_view, local number 41. Its tag and class differ from the
        // activity_base_webview case, so the two cannot be swapped.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWRECORD: {
          if ("layout/activity_withdraw_record_0".equals(tag)) {
            return new ActivityWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw_record is invalid. Received: " + tag);
        }
        // The adapter_ cases use the same single tag test as the activity cases. Their bindings
        // are built the same way, from the component and the passed root view.
        case  LAYOUT_ADAPTERBANKSEARCHLAYOUT: {
          if ("layout/adapter_bank_search_layout_0".equals(tag)) {
            return new AdapterBankSearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bank_search_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT: {
          if ("layout/adapter_encourage_money_layout_0".equals(tag)) {
            return new AdapterEncourageMoneyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_encourage_money_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAGNETICLISTLAYOUT: {
          if ("layout/adapter_magnetic_list_layout_0".equals(tag)) {
            return new AdapterMagneticListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_magnetic_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPAYTYPELAYOUT: {
          if ("layout/adapter_paytype_layout_0".equals(tag)) {
            return new AdapterPaytypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_paytype_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSTOREMANAGELAYOUT: {
          if ("layout/adapter_store_manage_layout_0".equals(tag)) {
            return new AdapterStoreManageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_store_manage_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRADELAYOUT: {
          if ("layout/adapter_trade_layout_0".equals(tag)) {
            return new AdapterTradeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_trade_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRADESORTLAYOUT: {
          if ("layout/adapter_trade_sort_layout_0".equals(tag)) {
            return new AdapterTradeSortLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_trade_sort_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWITHDRAWALRECORDLAYOUT: {
          if ("layout/adapter_withdrawal_record_layout_0".equals(tag)) {
            return new AdapterWithdrawalRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_withdrawal_record_layout is invalid. Received: " + tag);
        }
        // The fragment cases follow the same pattern. The component passed in is handed to the
        // binding constructor unchanged.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        // This is the last case, number 55. Every number from 1 to 55 has a case, so a positive
        // lookup result always either returns a binding or throws.
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not registered in this mapper.
    // Null is the signal for the caller to try other mappers, such as those from
    // collectDependencies.
    return null;
  }

  /**
   * This is the variant for layouts whose binding covers several root views. It uses the same id
   * lookup and null-tag rule, reading the tag from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else. This guards the views[0] read below
    // against a null array or an index error on length zero.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags on the remaining views in the array are
      // never read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels in this switch, a known layout with a non-null tag leaves the switch
      // at once. The method then returns null below.
      switch(localizedLayoutId) {
      }
    }
    // Null comes back both for unknown layout ids and, given the empty switch above, for known
    // ones that passed the tag check.
    return null;
  }

  /**
   * This is the reverse of the tag check in getDataBinder. It turns a tag such as
   * "layout/activity_login_0" back into R.layout.activity_login, and returns 0 when the tag is not
   * known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. That way the lookup map, and its class, are not touched for a
    // null key.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here starts that class's static block, so the map is
    // filled on first need and not when this class loads. JVM class initialisation runs that block
    // exactly once, even under concurrent callers.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A HashMap miss gives null, which becomes 0, the same "unknown" value used throughout this
    // class. A hit is unboxed to the int layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id from InnerBrLookup. Only id 0 has an entry, giving
   * "_all". SparseArray.get with one argument returns null for any other id, so every other id
   * yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout lookup, this is the first access to InnerBrLookup, which fills its
    // one-entry array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the two library modules whose layouts this one depends on. Layout ids
   * that this mapper answers with null or 0 can then be resolved by them. A new list with new
   * mapper instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below. Adding a dependency only means adding
    // another add call; the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the base adapters mapper from androidx data binding, referred to by its full name.
    // Written that way, it does not clash with this class's own simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is the mapper from the com.chad.library module. Like the line above, it uses the fully
    // qualified name because the simple class name is the same as this one.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested class holds the variable id to name table used by convertBrIdToString. As a static
   * nested class, it is not initialised until that method first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The size hint of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all", the only variable name this mapper knows. Any other id, with no
      // entry, comes back as null from convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * This nested class holds the tag to layout id map used only by getLayoutId. It is initialised
   * on the first non-null lookup, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * It is keyed by the full tag string, so a tag differing in any character, including the
     * trailing "_0", is a miss and returns 0. The capacity hint of 55 matches the number of puts
     * below. HashMap still resizes as it fills past its load factor, so the hint does not cap its
     * size.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Every key follows the pattern "layout/" + layout name + "_0". This is the same string each
      // case in getDataBinder compares against. The two must be kept identical, or a tag would
      // resolve to a layout here but be rejected there.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_magnetic_0", R.layout.activity_add_magnetic);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_auth_result_0", R.layout.activity_auth_result);
      sKeys.put("layout/activity_bank_search_0", R.layout.activity_bank_search);
      sKeys.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
      sKeys.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_dev_0", R.layout.activity_dev);
      sKeys.put("layout/activity_encourage_money_0", R.layout.activity_encourage_money);
      sKeys.put("layout/activity_enterprise_auth_0", R.layout.activity_enterprise_auth);
      sKeys.put("layout/activity_enterprise_result_0", R.layout.activity_enterprise_result);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_magnetic_list_0", R.layout.activity_magnetic_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_manual_authentication_0", R.layout.activity_manual_authentication);
      sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
      sKeys.put("layout/activity_offline_pay_0", R.layout.activity_offline_pay);
      sKeys.put("layout/activity_online_contract_0", R.layout.activity_online_contract);
      sKeys.put("layout/activity_open_qr_code_0", R.layout.activity_open_qr_code);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_qualification_supplement_0", R.layout.activity_qualification_supplement);
      sKeys.put("layout/activity_real_bank_0", R.layout.activity_real_bank);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_real_name_result_0", R.layout.activity_real_name_result);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settlement_card_0", R.layout.activity_settlement_card);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_store_manage_0", R.layout.activity_store_manage);
      sKeys.put("layout/activity_trade_0", R.layout.activity_trade);
      sKeys.put("layout/activity_trade_detail_0", R.layout.activity_trade_detail);
      sKeys.put("layout/activity_update_id_card_0", R.layout.activity_update_id_card);
      sKeys.put("layout/activity_update_login_pass_0", R.layout.activity_update_login_pass);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/adapter_bank_search_layout_0", R.layout.adapter_bank_search_layout);
      sKeys.put("layout/adapter_encourage_money_layout_0", R.layout.adapter_encourage_money_layout);
      sKeys.put("layout/adapter_magnetic_list_layout_0", R.layout.adapter_magnetic_list_layout);
      sKeys.put("layout/adapter_paytype_layout_0", R.layout.adapter_paytype_layout);
      sKeys.put("layout/adapter_store_manage_layout_0", R.layout.adapter_store_manage_layout);
      sKeys.put("layout/adapter_trade_layout_0", R.layout.adapter_trade_layout);
      sKeys.put("layout/adapter_trade_sort_layout_0", R.layout.adapter_trade_sort_layout);
      sKeys.put("layout/adapter_withdrawal_record_layout_0", R.layout.adapter_withdrawal_record_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      // This is the last entry. Its key and the literal in the LAYOUT_ITEMCITY case are the same
      // string, which keeps getLayoutId and getDataBinder in step for item_city.
      sKeys.put("layout/item_city_0", R.layout.item_city);
    }
  }
}
