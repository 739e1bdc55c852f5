/*
 * Builds the data-binding object for each bound layout in this package. getDataBinder turns an
 * R.layout value into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * three switch methods by that id's block of fifty, checks the root view's tag against the
 * layout's exact tag string, and either constructs the matching binding class or throws.
 * getLayoutId goes the other way, from a tag string to an R.layout value, through a map in
 * InnerLayoutIdLookup that is built on first use. convertBrIdToString reads a one-entry table, and
 * collectDependencies returns two more mappers from other packages. The shared state is a set of
 * static tables that are filled once in static initializers and only read after that.
 */
package com.priribex.client;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priribex.client.databinding.ActivityAboutUsBindingImpl;
import com.priribex.client.databinding.ActivityAddDevBindingImpl;
import com.priribex.client.databinding.ActivityAddMagneticBindingImpl;
import com.priribex.client.databinding.ActivityAddStoreBindingImpl;
import com.priribex.client.databinding.ActivityAddressBindingImpl;
import com.priribex.client.databinding.ActivityAuthResultBindingImpl;
import com.priribex.client.databinding.ActivityBankSearchBindingImpl;
import com.priribex.client.databinding.ActivityBaseWebviewBindingImpl;
import com.priribex.client.databinding.ActivityBindDevBindingImpl;
import com.priribex.client.databinding.ActivityBindDeviceBindingImpl;
import com.priribex.client.databinding.ActivityCameraBindingImpl;
import com.priribex.client.databinding.ActivityCashierBindingImpl;
import com.priribex.client.databinding.ActivityChangeStoreBindingImpl;
import com.priribex.client.databinding.ActivityCollectionBindingImpl;
import com.priribex.client.databinding.ActivityDevBindingImpl;
import com.priribex.client.databinding.ActivityEncourageMoneyBindingImpl;
import com.priribex.client.databinding.ActivityEnterpriseQueryBindingImpl;
import com.priribex.client.databinding.ActivityFaceRecognitionBindingImpl;
import com.priribex.client.databinding.ActivityFaceWebBindingImpl;
import com.priribex.client.databinding.ActivityForgetPasswordBindingImpl;
import com.priribex.client.databinding.ActivityInviteBindingImpl;
import com.priribex.client.databinding.ActivityLoginBindingImpl;
import com.priribex.client.databinding.ActivityMagneticListBindingImpl;
import com.priribex.client.databinding.ActivityMainBindingImpl;
import com.priribex.client.databinding.ActivityMerchantBindingImpl;
import com.priribex.client.databinding.ActivityMerchantListBindingImpl;
import com.priribex.client.databinding.ActivityMerchantSettlementBindingImpl;
import com.priribex.client.databinding.ActivityMyWalletBindingImpl;
import com.priribex.client.databinding.ActivityNoticeListBindingImpl;
import com.priribex.client.databinding.ActivityOfflinePayBindingImpl;
import com.priribex.client.databinding.ActivityOnlineContractBindingImpl;
import com.priribex.client.databinding.ActivityQrCodeBindingImpl;
import com.priribex.client.databinding.ActivityQualificationSupplementBindingImpl;
import com.priribex.client.databinding.ActivityRealNameResultBindingImpl;
import com.priribex.client.databinding.ActivityRegisterBindingImpl;
import com.priribex.client.databinding.ActivityRelatedSettlementCardBindingImpl;
import com.priribex.client.databinding.ActivityReportStateBindingImpl;
import com.priribex.client.databinding.ActivityScanBindingImpl;
import com.priribex.client.databinding.ActivityServiceFeeDescBindingImpl;
import com.priribex.client.databinding.ActivityServiceFeeDetailsBindingImpl;
import com.priribex.client.databinding.ActivityServiceFeeWithdrawRecordBindingImpl;
import com.priribex.client.databinding.ActivitySettingBindingImpl;
import com.priribex.client.databinding.ActivitySettlementCardBindingImpl;
import com.priribex.client.databinding.ActivityStartBindingImpl;
import com.priribex.client.databinding.ActivityStoreDetailsBindingImpl;
import com.priribex.client.databinding.ActivityStoreListBindingImpl;
import com.priribex.client.databinding.ActivitySupplementListBindingImpl;
import com.priribex.client.databinding.ActivityTradeBindingImpl;
import com.priribex.client.databinding.ActivityTradeDetailBindingImpl;
import com.priribex.client.databinding.ActivityUpdateLoginPassBindingImpl;
import com.priribex.client.databinding.ActivityUpdateMerchantNameBindingImpl;
import com.priribex.client.databinding.ActivityUpdatePhoneBindingImpl;
import com.priribex.client.databinding.ActivityUpdateStoreNameBindingImpl;
import com.priribex.client.databinding.ActivityWebViewBindingImpl;
import com.priribex.client.databinding.ActivityWithdrawBindingImpl;
import com.priribex.client.databinding.ActivityWithdrawRecordBindingImpl;
import com.priribex.client.databinding.AdapterAddStoreEnterpriseBindingImpl;
import com.priribex.client.databinding.AdapterAssessmentTaskLayoutBindingImpl;
import com.priribex.client.databinding.AdapterBankSearchLayoutBindingImpl;
import com.priribex.client.databinding.AdapterChangeStoreBindingImpl;
import com.priribex.client.databinding.AdapterDeviceListBindingImpl;
import com.priribex.client.databinding.AdapterEncourageMoneyLayoutBindingImpl;
import com.priribex.client.databinding.AdapterEnterpriseQueryItemBindingImpl;
import com.priribex.client.databinding.AdapterMagneticListLayoutBindingImpl;
import com.priribex.client.databinding.AdapterMerchantItemBindingImpl;
import com.priribex.client.databinding.AdapterMerchantListBindingImpl;
import com.priribex.client.databinding.AdapterMineMenuItemBindingImpl;
import com.priribex.client.databinding.AdapterMineMenuListBindingImpl;
import com.priribex.client.databinding.AdapterNoticeItemBindingImpl;
import com.priribex.client.databinding.AdapterPaytypeLayoutBindingImpl;
import com.priribex.client.databinding.AdapterRelatedSettlementCardBindingImpl;
import com.priribex.client.databinding.AdapterReportStateBindingImpl;
import com.priribex.client.databinding.AdapterStoreListBindingImpl;
import com.priribex.client.databinding.AdapterSupplementItemBindingImpl;
import com.priribex.client.databinding.AdapterTradeLayoutBindingImpl;
import com.priribex.client.databinding.AdapterTradeSortLayoutBindingImpl;
import com.priribex.client.databinding.AdapterWithdrawalRecordLayoutBindingImpl;
import com.priribex.client.databinding.FragmentEnterpriseBindingImpl;
import com.priribex.client.databinding.FragmentEnterpriseShopBindingImpl;
import com.priribex.client.databinding.FragmentHomeBindingImpl;
import com.priribex.client.databinding.FragmentMineBindingImpl;
import com.priribex.client.databinding.FragmentShopBindingImpl;
import com.priribex.client.databinding.FragmentSmallMicroBindingImpl;
import com.priribex.client.databinding.FragmentSmallMicroShopBindingImpl;
import com.priribex.client.databinding.HeaderAddStoreBusinessBindingImpl;
import com.priribex.client.databinding.HeaderAddStoreInfoBindingImpl;
import com.priribex.client.databinding.HeaderEnterpriseQueryBindingImpl;
import com.priribex.client.databinding.ItemCityBindingImpl;
import com.priribex.client.databinding.ActivityBfSignBindingImpl;
import com.priribex.client.databinding.ActivityBindDeviceChannelBindingImpl;
import com.priribex.client.databinding.ActivityDeviceChannelBindingImpl;
import com.priribex.client.databinding.ActivityNewQrCodeBindingImpl;
import com.priribex.client.databinding.ActivityNewQrCodeApplyBindingImpl;
import com.priribex.client.databinding.ActivityNewQrCodeStatusBindingImpl;
import com.priribex.client.databinding.ActivitySginWebBindingImpl;
import com.priribex.client.databinding.AdapterNewQrcodemerchantListBindingImpl;
import com.priribex.rtf.databinding.ActivityEnterpriseAuthBindingImpl;
import com.priribex.rtf.databinding.ActivityEnterpriseResultBindingImpl;
import com.priribex.rtf.databinding.ActivityManualAuthenticationBindingImpl;
import com.priribex.rtf.databinding.ActivityOpenQrCodeBindingImpl;
import com.priribex.rtf.databinding.ActivityRealBankBindingImpl;
import com.priribex.rtf.databinding.ActivityRealNameBindingImpl;
import com.priribex.rtf.databinding.ActivityUpdateIdCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's 103 bound layouts to their binding classes, and maps tag strings back to
 * layout ids. Each layout appears in three places that must agree: its constant plus its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case with its exact tag string, and an
 * InnerLayoutIdLookup entry. A layout present in the first but without a case makes getDataBinder
 * return null. A layout absent from the last makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 103 with no gaps. They must stay positive, because
   * SparseIntArray.get returns 0 for an unknown key and getDataBinder treats 0 as "not ours". Ids
   * 1..50 must have their case in internalGetViewDataBinding0, ids 51..100 in
   * internalGetViewDataBinding1 and ids 101..150 in internalGetViewDataBinding2. Giving two constants the same value would put a duplicate case
   * label in a switch, and that does not compile.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDDEV = 2;

  private static final int LAYOUT_ACTIVITYADDMAGNETIC = 3;

  /**
   * This constant is declared before LAYOUT_ACTIVITYADDSTORE, yet it holds 5 while that one holds
   * 4. Declaration order means nothing here; only the value counts. Both the static block and the
   * switch list activity_add_store first. Swapping the two values would still compile and route
   * correctly, as long as each value stays unique and inside 1..50.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 5;

  /**
   * Holds 4, which fills the slot between LAYOUT_ACTIVITYADDMAGNETIC (3) and
   * LAYOUT_ACTIVITYADDRESS (5), so the run 1..103 keeps no gap.
   */
  private static final int LAYOUT_ACTIVITYADDSTORE = 4;

  private static final int LAYOUT_ACTIVITYAUTHRESULT = 6;

  private static final int LAYOUT_ACTIVITYBANKSEARCH = 7;

  private static final int LAYOUT_ACTIVITYBASEWEBVIEW = 8;

  private static final int LAYOUT_ACTIVITYBINDDEV = 9;

  private static final int LAYOUT_ACTIVITYBINDDEVICE = 10;

  private static final int LAYOUT_ACTIVITYCAMERA = 11;

  private static final int LAYOUT_ACTIVITYCASHIER = 12;

  private static final int LAYOUT_ACTIVITYCHANGESTORE = 13;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 14;

  private static final int LAYOUT_ACTIVITYDEV = 15;

  private static final int LAYOUT_ACTIVITYENCOURAGEMONEY = 16;

  private static final int LAYOUT_ACTIVITYENTERPRISEQUERY = 17;

  private static final int LAYOUT_ACTIVITYFACERECOGNITION = 18;

  private static final int LAYOUT_ACTIVITYFACEWEB = 19;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 20;

  private static final int LAYOUT_ACTIVITYINVITE = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYMAGNETICLIST = 23;

  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMERCHANT = 25;

  private static final int LAYOUT_ACTIVITYMERCHANTLIST = 26;

  private static final int LAYOUT_ACTIVITYMERCHANTSETTLEMENT = 27;

  private static final int LAYOUT_ACTIVITYMYWALLET = 28;

  private static final int LAYOUT_ACTIVITYNOTICELIST = 29;

  private static final int LAYOUT_ACTIVITYOFFLINEPAY = 30;

  private static final int LAYOUT_ACTIVITYONLINECONTRACT = 31;

  private static final int LAYOUT_ACTIVITYQRCODE = 32;

  private static final int LAYOUT_ACTIVITYQUALIFICATIONSUPPLEMENT = 33;

  private static final int LAYOUT_ACTIVITYREALNAMERESULT = 34;

  private static final int LAYOUT_ACTIVITYREGISTER = 35;

  private static final int LAYOUT_ACTIVITYRELATEDSETTLEMENTCARD = 36;

  private static final int LAYOUT_ACTIVITYREPORTSTATE = 37;

  private static final int LAYOUT_ACTIVITYSCAN = 38;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDESC = 39;

  private static final int LAYOUT_ACTIVITYSERVICEFEEDETAILS = 40;

  private static final int LAYOUT_ACTIVITYSERVICEFEEWITHDRAWRECORD = 41;

  private static final int LAYOUT_ACTIVITYSETTING = 42;

  private static final int LAYOUT_ACTIVITYSETTLEMENTCARD = 43;

  private static final int LAYOUT_ACTIVITYSTART = 44;

  private static final int LAYOUT_ACTIVITYSTOREDETAILS = 45;

  private static final int LAYOUT_ACTIVITYSTORELIST = 46;

  private static final int LAYOUT_ACTIVITYSUPPLEMENTLIST = 47;

  private static final int LAYOUT_ACTIVITYTRADE = 48;

  private static final int LAYOUT_ACTIVITYTRADEDETAIL = 49;

  /**
   * Id 50 closes the first block. Moving this value to any unused number above 50 would send
   * activity_update_login_pass to a method that has no case for it, and getDataBinder would then
   * return null for that layout.
   */
  private static final int LAYOUT_ACTIVITYUPDATELOGINPASS = 50;

  /**
   * Id 51 opens the second block. That block holds every adapter, fragment and header layout, plus
   * several activities, up to id 100.
   */
  private static final int LAYOUT_ACTIVITYUPDATEMERCHANTNAME = 51;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 52;

  private static final int LAYOUT_ACTIVITYUPDATESTORENAME = 53;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 54;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 55;

  private static final int LAYOUT_ACTIVITYWITHDRAWRECORD = 56;

  private static final int LAYOUT_ADAPTERADDSTOREENTERPRISE = 57;

  private static final int LAYOUT_ADAPTERASSESSMENTTASKLAYOUT = 58;

  private static final int LAYOUT_ADAPTERBANKSEARCHLAYOUT = 59;

  private static final int LAYOUT_ADAPTERCHANGESTORE = 60;

  private static final int LAYOUT_ADAPTERDEVICELIST = 61;

  private static final int LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT = 62;

  private static final int LAYOUT_ADAPTERENTERPRISEQUERYITEM = 63;

  private static final int LAYOUT_ADAPTERMAGNETICLISTLAYOUT = 64;

  private static final int LAYOUT_ADAPTERMERCHANTITEM = 65;

  private static final int LAYOUT_ADAPTERMERCHANTLIST = 66;

  private static final int LAYOUT_ADAPTERMINEMENUITEM = 67;

  private static final int LAYOUT_ADAPTERMINEMENULIST = 68;

  private static final int LAYOUT_ADAPTERNOTICEITEM = 69;

  private static final int LAYOUT_ADAPTERPAYTYPELAYOUT = 70;

  private static final int LAYOUT_ADAPTERRELATEDSETTLEMENTCARD = 71;

  private static final int LAYOUT_ADAPTERREPORTSTATE = 72;

  private static final int LAYOUT_ADAPTERSTORELIST = 73;

  private static final int LAYOUT_ADAPTERSUPPLEMENTITEM = 74;

  private static final int LAYOUT_ADAPTERTRADELAYOUT = 75;

  private static final int LAYOUT_ADAPTERTRADESORTLAYOUT = 76;

  private static final int LAYOUT_ADAPTERWITHDRAWALRECORDLAYOUT = 77;

  /**
   * Fragment layouts take ids 78..84, and all of them give (id - 1) / 50 = 1. For example, 84
   * gives 83 / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTENTERPRISE = 78;

  private static final int LAYOUT_FRAGMENTENTERPRISESHOP = 79;

  private static final int LAYOUT_FRAGMENTHOME = 80;

  private static final int LAYOUT_FRAGMENTMINE = 81;

  private static final int LAYOUT_FRAGMENTSHOP = 82;

  private static final int LAYOUT_FRAGMENTSMALLMICRO = 83;

  private static final int LAYOUT_FRAGMENTSMALLMICROSHOP = 84;

  private static final int LAYOUT_HEADERADDSTOREBUSINESS = 85;

  private static final int LAYOUT_HEADERADDSTOREINFO = 86;

  private static final int LAYOUT_HEADERENTERPRISEQUERY = 87;

  private static final int LAYOUT_ITEMCITY = 88;

  /**
   * Ids 89..96 come after item_city even though their names would sort earlier. The numbering does
   * not need to follow name order; it only needs each layout's constant, case and tag entry to
   * agree.
   */
  private static final int LAYOUT_ACTIVITYBFSIGN = 89;

  private static final int LAYOUT_ACTIVITYBINDDEVICECHANNEL = 90;

  private static final int LAYOUT_ACTIVITYDEVICECHANNEL = 91;

  private static final int LAYOUT_ACTIVITYNEWQRCODE = 92;

  private static final int LAYOUT_ACTIVITYNEWQRCODEAPPLY = 93;

  private static final int LAYOUT_ACTIVITYNEWQRCODESTATUS = 94;

  private static final int LAYOUT_ACTIVITYSGINWEB = 95;

  private static final int LAYOUT_ADAPTERNEWQRCODEMERCHANTLIST = 96;

  /**
   * Ids 97..103 belong to layouts whose binding classes are imported from
   * com.priribex.rtf.databinding. Their R.layout keys still come from the unqualified R, which
   * inside com.priribex.client resolves to this package's R class, as for every other entry.
   */
  private static final int LAYOUT_ACTIVITYENTERPRISEAUTH = 97;

  private static final int LAYOUT_ACTIVITYENTERPRISERESULT = 98;

  private static final int LAYOUT_ACTIVITYMANUALAUTHENTICATION = 99;

  /**
   * Id 100 is the highest id that reaches internalGetViewDataBinding1, because 99 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYOPENQRCODE = 100;

  /**
   * Id 101 starts the third block. Ids 101, 102 and 103 are the only ones
   * internalGetViewDataBinding2 has to handle.
   */
  private static final int LAYOUT_ACTIVITYREALBANK = 101;

  private static final int LAYOUT_ACTIVITYREALNAME = 102;

  /**
   * Id 103 is the highest. A new layout would take 104, which gives 103 / 50 = 2, so its case
   * would belong in internalGetViewDataBinding2. It would also need a put in both static tables
   * and a tag literal matching its InnerLayoutIdLookup key.
   */
  private static final int LAYOUT_ACTIVITYUPDATEIDCARD = 103;

  /**
   * Keys are R.layout values, which are large and scattered. Mapping them to 1..103 lets the
   * switch statements use small, dense case labels. The capacity of 103 equals the number of puts
   * below, so filling the table needs no growth. The field is declared above the static block, and
   * Java runs static initializers in text order, so the array exists before the first put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Keys are this package's R.layout values and values are the internal ids. SparseIntArray
    // keeps its keys sorted, so the order of the puts does not matter for lookup. get runs a
    // binary search over the 103 keys, which takes at most seven comparisons, since 2^7 = 128.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_dev, LAYOUT_ACTIVITYADDDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_magnetic, LAYOUT_ACTIVITYADDMAGNETIC);
    // activity_add_store maps to 4 and activity_address, on the next line, maps to 5. The puts
    // follow the constants' values, not the order in which the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_store, LAYOUT_ACTIVITYADDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth_result, LAYOUT_ACTIVITYAUTHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_search, LAYOUT_ACTIVITYBANKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_webview, LAYOUT_ACTIVITYBASEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_dev, LAYOUT_ACTIVITYBINDDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_store, LAYOUT_ACTIVITYCHANGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dev, LAYOUT_ACTIVITYDEV);
    // activity_encourage_money maps to 16, while the similarly named
    // adapter_encourage_money_layout maps to 62 further down. These are two separate keys with two
    // separate cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_encourage_money, LAYOUT_ACTIVITYENCOURAGEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_query, LAYOUT_ACTIVITYENTERPRISEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_recognition, LAYOUT_ACTIVITYFACERECOGNITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_web, LAYOUT_ACTIVITYFACEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    // Pairs activity_login with 22. getDataBinder then computes (22 - 1) / 50 = 0 and reaches the
    // LAYOUT_ACTIVITYLOGIN case in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_magnetic_list, LAYOUT_ACTIVITYMAGNETICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_list, LAYOUT_ACTIVITYMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_settlement, LAYOUT_ACTIVITYMERCHANTSETTLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_pay, LAYOUT_ACTIVITYOFFLINEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_contract, LAYOUT_ACTIVITYONLINECONTRACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qualification_supplement, LAYOUT_ACTIVITYQUALIFICATIONSUPPLEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_result, LAYOUT_ACTIVITYREALNAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_related_settlement_card, LAYOUT_ACTIVITYRELATEDSETTLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_state, LAYOUT_ACTIVITYREPORTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_fee_desc, LAYOUT_ACTIVITYSERVICEFEEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_fee_details, LAYOUT_ACTIVITYSERVICEFEEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_fee_withdraw_record, LAYOUT_ACTIVITYSERVICEFEEWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    // activity_settlement_card (43) and activity_related_settlement_card (36) are separate keys,
    // even though one name contains the other. Each resolves to its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settlement_card, LAYOUT_ACTIVITYSETTLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_details, LAYOUT_ACTIVITYSTOREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_list, LAYOUT_ACTIVITYSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supplement_list, LAYOUT_ACTIVITYSUPPLEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade, LAYOUT_ACTIVITYTRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_detail, LAYOUT_ACTIVITYTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_login_pass, LAYOUT_ACTIVITYUPDATELOGINPASS);
    // First put of the second block. If a later put reused an internal id already used here,
    // SparseIntArray would keep both keys pointing at the same id. The second layout would then
    // reach this layout's case, fail its tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_merchant_name, LAYOUT_ACTIVITYUPDATEMERCHANTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_store_name, LAYOUT_ACTIVITYUPDATESTORENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_record, LAYOUT_ACTIVITYWITHDRAWRECORD);
    // A put whose key is already present replaces the stored value. A layout listed twice would
    // therefore keep only its later internal id, and the earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_store_enterprise, LAYOUT_ADAPTERADDSTOREENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_assessment_task_layout, LAYOUT_ADAPTERASSESSMENTTASKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bank_search_layout, LAYOUT_ADAPTERBANKSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_change_store, LAYOUT_ADAPTERCHANGESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_device_list, LAYOUT_ADAPTERDEVICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_encourage_money_layout, LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_enterprise_query_item, LAYOUT_ADAPTERENTERPRISEQUERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_magnetic_list_layout, LAYOUT_ADAPTERMAGNETICLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_merchant_item, LAYOUT_ADAPTERMERCHANTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_merchant_list, LAYOUT_ADAPTERMERCHANTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_menu_item, LAYOUT_ADAPTERMINEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_mine_menu_list, LAYOUT_ADAPTERMINEMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_notice_item, LAYOUT_ADAPTERNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_paytype_layout, LAYOUT_ADAPTERPAYTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_related_settlement_card, LAYOUT_ADAPTERRELATEDSETTLEMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_report_state, LAYOUT_ADAPTERREPORTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_store_list, LAYOUT_ADAPTERSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_supplement_item, LAYOUT_ADAPTERSUPPLEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_layout, LAYOUT_ADAPTERTRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_trade_sort_layout, LAYOUT_ADAPTERTRADESORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_withdrawal_record_layout, LAYOUT_ADAPTERWITHDRAWALRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise, LAYOUT_FRAGMENTENTERPRISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enterprise_shop, LAYOUT_FRAGMENTENTERPRISESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_micro, LAYOUT_FRAGMENTSMALLMICRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_small_micro_shop, LAYOUT_FRAGMENTSMALLMICROSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_add_store_business, LAYOUT_HEADERADDSTOREBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_add_store_info, LAYOUT_HEADERADDSTOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_enterprise_query, LAYOUT_HEADERENTERPRISEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    // From here on the puts no longer follow alphabetical order. SparseIntArray.put inserts each
    // key at its sorted position, so this costs only some array shifting while the class
    // initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bf_sign, LAYOUT_ACTIVITYBFSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device_channel, LAYOUT_ACTIVITYBINDDEVICECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_channel, LAYOUT_ACTIVITYDEVICECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_qr_code, LAYOUT_ACTIVITYNEWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_qr_code_apply, LAYOUT_ACTIVITYNEWQRCODEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_qr_code_status, LAYOUT_ACTIVITYNEWQRCODESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sgin_web, LAYOUT_ACTIVITYSGINWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_qrcodemerchant_list, LAYOUT_ADAPTERNEWQRCODEMERCHANTLIST);
    // These layouts' binding classes come from the com.priribex.rtf.databinding package, but the
    // keys are still R.layout values of this package's R class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_auth, LAYOUT_ACTIVITYENTERPRISEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enterprise_result, LAYOUT_ACTIVITYENTERPRISERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manual_authentication, LAYOUT_ACTIVITYMANUALAUTHENTICATION);
    // activity_open_qr_code maps to 100, the last id that getDataBinder routes to the second
    // method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_qr_code, LAYOUT_ACTIVITYOPENQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_bank, LAYOUT_ACTIVITYREALBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    // The JVM runs this static block once, under its class-initialization lock. Every thread that
    // later calls getDataBinder therefore sees all 103 entries, and after that the table is only
    // read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_id_card, LAYOUT_ACTIVITYUPDATEIDCARD);
  }

  /**
   * Handles ids 1..50. Each case accepts exactly one tag string and builds that layout's binding,
   * and throws IllegalArgumentException for any other tag. An id with no case here falls through
   * to null. component and view are passed unchanged to the binding's constructor.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch keys on the internal id, which getDataBinder has already limited to this block.
    // It does not key on the R.layout value.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUTUS: {
        // equals is called on the literal rather than on tag, so no cast is needed. A tag that is
        // not a String, or a String that differs in any character, is simply unequal and leads to
        // the throw below.
        if ("layout/activity_about_us_0".equals(tag)) {
          // The new binding is returned directly. Nothing is cached here, so every call builds a
          // fresh object.
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a known layout with a wrong tag fail at once.
        // The caller does not quietly move on to another mapper, and the message names both the
        // layout and the tag that was received.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDDEV: {
        if ("layout/activity_add_dev_0".equals(tag)) {
          return new ActivityAddDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_dev is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMAGNETIC: {
        if ("layout/activity_add_magnetic_0".equals(tag)) {
          return new ActivityAddMagneticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_magnetic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTORE: {
        if ("layout/activity_add_store_0".equals(tag)) {
          return new ActivityAddStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_store is invalid. Received: " + tag);
      }
      // Reached for internal id 5, the value of LAYOUT_ACTIVITYADDRESS. The order of cases inside
      // a switch has no effect on which case matches.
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
      // activity_base_webview (id 8) and activity_web_view (id 54) are distinct layouts in
      // different blocks. 7 / 50 = 0 sends the first here, and 53 / 50 = 1 sends the second to
      // internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYBASEWEBVIEW: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new ActivityBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDEV: {
        if ("layout/activity_bind_dev_0".equals(tag)) {
          return new ActivityBindDevBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_dev is invalid. Received: " + tag);
      }
      // The tags of activity_bind_dev and activity_bind_device differ only in dev versus device.
      // Exact equality is what keeps a view of one layout from being built as the other's binding.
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
      // activity_cashier is id 12, and (12 - 1) / 50 = 11 / 50 = 0 under integer division, so its
      // case has to be in this method.
      case  LAYOUT_ACTIVITYCASHIER: {
        if ("layout/activity_cashier_0".equals(tag)) {
          return new ActivityCashierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGESTORE: {
        if ("layout/activity_change_store_0".equals(tag)) {
          return new ActivityChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      // activity_dev (id 15) shares a prefix with activity_device_channel (id 91). The comparison
      // uses the full string, so neither tag can match the other's case.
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
      case  LAYOUT_ACTIVITYENTERPRISEQUERY: {
        if ("layout/activity_enterprise_query_0".equals(tag)) {
          return new ActivityEnterpriseQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_query is invalid. Received: " + tag);
      }
      // activity_face_recognition is id 18 and activity_face_web is id 19. Both stay in this
      // block, since 17 / 50 and 18 / 50 are both 0.
      case  LAYOUT_ACTIVITYFACERECOGNITION: {
        if ("layout/activity_face_recognition_0".equals(tag)) {
          return new ActivityFaceRecognitionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_recognition is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEWEB: {
        if ("layout/activity_face_web_0".equals(tag)) {
          return new ActivityFaceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITE: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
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
      // activity_main has id 24. Only a view passed with R.layout.activity_main and tagged
      // layout/activity_main_0 yields ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANT: {
        if ("layout/activity_merchant_0".equals(tag)) {
          return new ActivityMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTLIST: {
        if ("layout/activity_merchant_list_0".equals(tag)) {
          return new ActivityMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSETTLEMENT: {
        if ("layout/activity_merchant_settlement_0".equals(tag)) {
          return new ActivityMerchantSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_settlement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ActivityMyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      // activity_notice_list is id 29. A view tagged layout/adapter_notice_item_0 but passed with
      // R.layout.activity_notice_list reaches this case and throws.
      case  LAYOUT_ACTIVITYNOTICELIST: {
        if ("layout/activity_notice_list_0".equals(tag)) {
          return new ActivityNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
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
      // activity_qr_code (32) has three similarly named layouts: activity_new_qr_code (92),
      // activity_new_qr_code_apply (93) and activity_open_qr_code (100). Each has its own case in
      // internalGetViewDataBinding1.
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
      case  LAYOUT_ACTIVITYREALNAMERESULT: {
        if ("layout/activity_real_name_result_0".equals(tag)) {
          return new ActivityRealNameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_result is invalid. Received: " + tag);
      }
      // activity_register is id 35. A view carrying another layout's tag, such as
      // layout/activity_login_0, still reaches this case when passed with
      // R.layout.activity_register, and throws here.
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRELATEDSETTLEMENTCARD: {
        if ("layout/activity_related_settlement_card_0".equals(tag)) {
          return new ActivityRelatedSettlementCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_related_settlement_card is invalid. Received: " + tag);
      }
      // activity_report_state (id 37) has a namesake, adapter_report_state (id 72). They resolve
      // through different methods, because 36 / 50 = 0 and 71 / 50 = 1.
      case  LAYOUT_ACTIVITYREPORTSTATE: {
        if ("layout/activity_report_state_0".equals(tag)) {
          return new ActivityReportStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCAN: {
        if ("layout/activity_scan_0".equals(tag)) {
          return new ActivityScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEEDESC: {
        if ("layout/activity_service_fee_desc_0".equals(tag)) {
          return new ActivityServiceFeeDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_fee_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICEFEEDETAILS: {
        if ("layout/activity_service_fee_details_0".equals(tag)) {
          return new ActivityServiceFeeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_fee_details is invalid. Received: " + tag);
      }
      // activity_service_fee_withdraw_record (41) and activity_withdraw_record (56) are separate
      // entries with separate tag strings. Each is accepted only by its own case.
      case  LAYOUT_ACTIVITYSERVICEFEEWITHDRAWRECORD: {
        if ("layout/activity_service_fee_withdraw_record_0".equals(tag)) {
          return new ActivityServiceFeeWithdrawRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_fee_withdraw_record is invalid. Received: " + tag);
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
      // activity_start has id 44, and (44 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREDETAILS: {
        if ("layout/activity_store_details_0".equals(tag)) {
          return new ActivityStoreDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELIST: {
        if ("layout/activity_store_list_0".equals(tag)) {
          return new ActivityStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLEMENTLIST: {
        if ("layout/activity_supplement_list_0".equals(tag)) {
          return new ActivitySupplementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplement_list is invalid. Received: " + tag);
      }
      // activity_trade (id 48) and activity_trade_detail (id 49) both stay here, since 47 / 50 and
      // 48 / 50 are both 0.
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
      // Last case of this block. A case added here for an id above 50 would never be reached from
      // getDataBinder, because those ids are routed to a later method.
      case  LAYOUT_ACTIVITYUPDATELOGINPASS: {
        if ("layout/activity_update_login_pass_0".equals(tag)) {
          return new ActivityUpdateLoginPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_login_pass is invalid. Received: " + tag);
      }
    }
    // Only an id with no case above arrives here. getDataBinder passes only ids 1..50 to this
    // method, and each of them has a case, so this line is reached only by a call with some other
    // id.
    return null;
  }

  /**
   * Builds the binding for internal ids 51..100. Its cases must stay in this method for as long as
   * (id - 1) / 50 evaluates to 1 for them.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The cases cover ids 51..100 and follow the same rule as the first method: the exact tag
    // builds the binding, and anything else throws.
    switch(internalId) {
      case  LAYOUT_ACTIVITYUPDATEMERCHANTNAME: {
        if ("layout/activity_update_merchant_name_0".equals(tag)) {
          return new ActivityUpdateMerchantNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_merchant_name is invalid. Received: " + tag);
      }
      // activity_update_phone is id 52, and (52 - 1) / 50 = 51 / 50 = 1.
      case  LAYOUT_ACTIVITYUPDATEPHONE: {
        if ("layout/activity_update_phone_0".equals(tag)) {
          return new ActivityUpdatePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATESTORENAME: {
        if ("layout/activity_update_store_name_0".equals(tag)) {
          return new ActivityUpdateStoreNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_store_name is invalid. Received: " + tag);
      }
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
      // The adapter layouts, ids 57..77, all fall in this block. For example, 77 gives 76 / 50 =
      // 1.
      case  LAYOUT_ADAPTERADDSTOREENTERPRISE: {
        if ("layout/adapter_add_store_enterprise_0".equals(tag)) {
          return new AdapterAddStoreEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_store_enterprise is invalid. Received: " + tag);
      }
      // adapter_assessment_task_layout is id 58, and 57 / 50 = 1.
      case  LAYOUT_ADAPTERASSESSMENTTASKLAYOUT: {
        if ("layout/adapter_assessment_task_layout_0".equals(tag)) {
          return new AdapterAssessmentTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_assessment_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBANKSEARCHLAYOUT: {
        if ("layout/adapter_bank_search_layout_0".equals(tag)) {
          return new AdapterBankSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bank_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHANGESTORE: {
        if ("layout/adapter_change_store_0".equals(tag)) {
          return new AdapterChangeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_change_store is invalid. Received: " + tag);
      }
      // adapter_device_list (id 61) is separate from the device channel activities at 90 and 91,
      // which are handled further down in this same method.
      case  LAYOUT_ADAPTERDEVICELIST: {
        if ("layout/adapter_device_list_0".equals(tag)) {
          return new AdapterDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERENCOURAGEMONEYLAYOUT: {
        if ("layout/adapter_encourage_money_layout_0".equals(tag)) {
          return new AdapterEncourageMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_encourage_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERENTERPRISEQUERYITEM: {
        if ("layout/adapter_enterprise_query_item_0".equals(tag)) {
          return new AdapterEnterpriseQueryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_enterprise_query_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMAGNETICLISTLAYOUT: {
        if ("layout/adapter_magnetic_list_layout_0".equals(tag)) {
          return new AdapterMagneticListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_magnetic_list_layout is invalid. Received: " + tag);
      }
      // adapter_merchant_item (65) and adapter_merchant_list (66) have separate tags. A view of
      // one passed under the other's layout id throws rather than binding the wrong class.
      case  LAYOUT_ADAPTERMERCHANTITEM: {
        if ("layout/adapter_merchant_item_0".equals(tag)) {
          return new AdapterMerchantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_merchant_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMERCHANTLIST: {
        if ("layout/adapter_merchant_list_0".equals(tag)) {
          return new AdapterMerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_merchant_list is invalid. Received: " + tag);
      }
      // adapter_mine_menu_item (67) and adapter_mine_menu_list (68) differ only in their last
      // word, so their tags are told apart only because they are matched in full.
      case  LAYOUT_ADAPTERMINEMENUITEM: {
        if ("layout/adapter_mine_menu_item_0".equals(tag)) {
          return new AdapterMineMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_menu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMINEMENULIST: {
        if ("layout/adapter_mine_menu_list_0".equals(tag)) {
          return new AdapterMineMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_mine_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNOTICEITEM: {
        if ("layout/adapter_notice_item_0".equals(tag)) {
          return new AdapterNoticeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_notice_item is invalid. Received: " + tag);
      }
      // adapter_paytype_layout is id 70, and 69 / 50 = 1.
      case  LAYOUT_ADAPTERPAYTYPELAYOUT: {
        if ("layout/adapter_paytype_layout_0".equals(tag)) {
          return new AdapterPaytypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_paytype_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERRELATEDSETTLEMENTCARD: {
        if ("layout/adapter_related_settlement_card_0".equals(tag)) {
          return new AdapterRelatedSettlementCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_related_settlement_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERREPORTSTATE: {
        if ("layout/adapter_report_state_0".equals(tag)) {
          return new AdapterReportStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_report_state is invalid. Received: " + tag);
      }
      // adapter_store_list is id 73, while activity_store_list is id 46 and resolves in the first
      // method.
      case  LAYOUT_ADAPTERSTORELIST: {
        if ("layout/adapter_store_list_0".equals(tag)) {
          return new AdapterStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSUPPLEMENTITEM: {
        if ("layout/adapter_supplement_item_0".equals(tag)) {
          return new AdapterSupplementItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_supplement_item is invalid. Received: " + tag);
      }
      // adapter_trade_layout is id 75 and adapter_trade_sort_layout is id 76. Each accepts only
      // its own tag string.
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
      // Fragment layouts start at id 78, and 77 / 50 = 1 keeps them in this method.
      case  LAYOUT_FRAGMENTENTERPRISE: {
        if ("layout/fragment_enterprise_0".equals(tag)) {
          return new FragmentEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPRISESHOP: {
        if ("layout/fragment_enterprise_shop_0".equals(tag)) {
          return new FragmentEnterpriseShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enterprise_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_mine is id 81, and 80 / 50 = 1.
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
      case  LAYOUT_FRAGMENTSMALLMICRO: {
        if ("layout/fragment_small_micro_0".equals(tag)) {
          return new FragmentSmallMicroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_micro is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMALLMICROSHOP: {
        if ("layout/fragment_small_micro_shop_0".equals(tag)) {
          return new FragmentSmallMicroShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_small_micro_shop is invalid. Received: " + tag);
      }
      // The three header layouts take ids 85..87, all of which give 1 as their block index.
      case  LAYOUT_HEADERADDSTOREBUSINESS: {
        if ("layout/header_add_store_business_0".equals(tag)) {
          return new HeaderAddStoreBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_add_store_business is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERADDSTOREINFO: {
        if ("layout/header_add_store_info_0".equals(tag)) {
          return new HeaderAddStoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_add_store_info is invalid. Received: " + tag);
      }
      // header_enterprise_query (87) shares its name stem with activity_enterprise_query (17) and
      // adapter_enterprise_query_item (63). Each is a separate key in both tables and has its own
      // case.
      case  LAYOUT_HEADERENTERPRISEQUERY: {
        if ("layout/header_enterprise_query_0".equals(tag)) {
          return new HeaderEnterpriseQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_enterprise_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITY: {
        if ("layout/item_city_0".equals(tag)) {
          return new ItemCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
      }
      // activity_bf_sign (id 89) begins the layouts numbered after item_city. It is in this method
      // because 88 / 50 = 1.
      case  LAYOUT_ACTIVITYBFSIGN: {
        if ("layout/activity_bf_sign_0".equals(tag)) {
          return new ActivityBfSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bf_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDDEVICECHANNEL: {
        if ("layout/activity_bind_device_channel_0".equals(tag)) {
          return new ActivityBindDeviceChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device_channel is invalid. Received: " + tag);
      }
      // activity_device_channel (id 91) and activity_bind_device_channel (id 90) both give (id -
      // 1) / 50 = 1.
      case  LAYOUT_ACTIVITYDEVICECHANNEL: {
        if ("layout/activity_device_channel_0".equals(tag)) {
          return new ActivityDeviceChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWQRCODE: {
        if ("layout/activity_new_qr_code_0".equals(tag)) {
          return new ActivityNewQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_qr_code is invalid. Received: " + tag);
      }
      // activity_new_qr_code_apply is id 93 and activity_new_qr_code_status is id 94. Neither tag
      // can match the other or activity_new_qr_code's tag, because equals compares the whole
      // string.
      case  LAYOUT_ACTIVITYNEWQRCODEAPPLY: {
        if ("layout/activity_new_qr_code_apply_0".equals(tag)) {
          return new ActivityNewQrCodeApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_qr_code_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWQRCODESTATUS: {
        if ("layout/activity_new_qr_code_status_0".equals(tag)) {
          return new ActivityNewQrCodeStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_qr_code_status is invalid. Received: " + tag);
      }
      // The literal checked here must equal this layout's key in InnerLayoutIdLookup,
      // layout/activity_sgin_web_0, so that getLayoutId and this case agree on the same tag.
      case  LAYOUT_ACTIVITYSGINWEB: {
        if ("layout/activity_sgin_web_0".equals(tag)) {
          return new ActivitySginWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sgin_web is invalid. Received: " + tag);
      }
      // adapter_new_qrcodemerchant_list is id 96, and 95 / 50 = 1.
      case  LAYOUT_ADAPTERNEWQRCODEMERCHANTLIST: {
        if ("layout/adapter_new_qrcodemerchant_list_0".equals(tag)) {
          return new AdapterNewQrcodemerchantListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_qrcodemerchant_list is invalid. Received: " + tag);
      }
      // First of the ids whose binding classes come from com.priribex.rtf.databinding. Id 97 gives
      // 96 / 50 = 1, so the package a class comes from has no effect on which method holds its
      // case.
      case  LAYOUT_ACTIVITYENTERPRISEAUTH: {
        if ("layout/activity_enterprise_auth_0".equals(tag)) {
          return new ActivityEnterpriseAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_auth is invalid. Received: " + tag);
      }
      // activity_enterprise_result is id 98, and 97 / 50 = 1.
      case  LAYOUT_ACTIVITYENTERPRISERESULT: {
        if ("layout/activity_enterprise_result_0".equals(tag)) {
          return new ActivityEnterpriseResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enterprise_result is invalid. Received: " + tag);
      }
      // activity_manual_authentication is id 99, and 98 / 50 = 1.
      case  LAYOUT_ACTIVITYMANUALAUTHENTICATION: {
        if ("layout/activity_manual_authentication_0".equals(tag)) {
          return new ActivityManualAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manual_authentication is invalid. Received: " + tag);
      }
      // activity_open_qr_code holds id 100, the last id this method receives, since 99 / 50 = 1.
      case  LAYOUT_ACTIVITYOPENQRCODE: {
        if ("layout/activity_open_qr_code_0".equals(tag)) {
          return new ActivityOpenQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_qr_code is invalid. Received: " + tag);
      }
    }
    // The lookup yields only ids 1..103 or 0. Ids 51..100 each have a case above, so calls from
    // getDataBinder do not reach this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 101..103. Its cases must stay in this method for as long as
   * (id - 1) / 50 evaluates to 2 for them.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only three cases are needed because no id above 103 is assigned.
    switch(internalId) {
      // activity_real_bank (101) and activity_real_name (102) are separate from
      // activity_real_name_result (34), which is handled in internalGetViewDataBinding0.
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
      // activity_update_id_card holds the highest id, 103, and 102 / 50 = 2.
      case  LAYOUT_ACTIVITYUPDATEIDCARD: {
        if ("layout/activity_update_id_card_0".equals(tag)) {
          return new ActivityUpdateIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_id_card is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 101..103 here, and each of them has a case above.
    return null;
  }

  /**
   * Returns null when layoutId is not one of the 103 layouts in INTERNAL_LAYOUT_ID_LOOKUP. That
   * null lets a caller holding several mappers try the next one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that is not among the 103 keys yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking the id before reading the tag lets a view without a tag, passed with a layout that
    // is not listed, reach the final null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view being bound. It is compared later against the layout's
      // expected tag string inside the chosen method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout without any tag throws RuntimeException. The caller gets neither null nor
        // a binding, so it cannot fall back to another mapper.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50, one lookup method per block
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the block split: id 1 gives (1 - 1) / 50 = 0, and id 50
      // (activity_update_login_pass) gives 49 / 50 = 0, so both go to the first method. Id 51
      // (activity_update_merchant_name) gives 50 / 50 = 1, and id 88 (item_city) gives 87 / 50 =
      // 1, so both go to the second. Id 101 (activity_real_bank) gives 100 / 50 = 2 and goes to
      // the third. An internal id above 150 would give index 3, match no case here, and make this
      // method return null.
      switch(methodIndex) {
        // Each case passes the translated internal id, not layoutId, so the three methods never
        // see R.layout values.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached directly when localizedLayoutId is 0.
    return null;
  }

  /**
   * Overload that takes an array of views; only views[0] supplies the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always within
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from R.layout value to internal id as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws, even though the switch below has no
      // case that would use the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases and matches nothing, so for every known layout whose first view
      // has a tag, the method goes on to return null.
      switch(localizedLayoutId) {
      }
    }
    // Also the result for any layoutId that is not among the 103 keys.
    return null;
  }

  /**
   * Maps a tag string to its R.layout value, not to the internal id, so the result can be passed
   * straight back to getDataBinder as layoutId. For example, layout/activity_login_0 yields
   * R.layout.activity_login, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 22.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so a null query does not cause
    // the map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access loads and initializes InnerLayoutIdLookup, so the 103-entry map is built
    // only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an absent key. The null check guards the unboxing and turns an
    // unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. In this table only id 0 has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put, so any id other than 0 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding two newly created mappers, in the order of the add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies are named with their full package because their simple name,
    // DataBinderMapperImpl, is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is built on the first convertBrIdToString call, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named _all, and it is the only entry.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The JVM initializes this class at most once and makes any thread that uses it wait until its
   * static block finishes. Concurrent first calls to getLayoutId therefore all see the complete
   * map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 103, HashMap rounds the table up to 128 buckets with a resize
     * threshold of 96 at the 0.75 load factor, so the 97th of the 103 puts resizes the table once
     * (to 256 buckets).
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key is the same literal that the matching switch case compares against, and each
      // value is the R.layout value that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. A typo in
      // either place breaks the path from tag to binding.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_dev_0", R.layout.activity_add_dev);
      sKeys.put("layout/activity_add_magnetic_0", R.layout.activity_add_magnetic);
      // activity_add_store and activity_address keep the same relative order here as in the first
      // static block, although order has no effect on HashMap lookup.
      sKeys.put("layout/activity_add_store_0", R.layout.activity_add_store);
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_auth_result_0", R.layout.activity_auth_result);
      sKeys.put("layout/activity_bank_search_0", R.layout.activity_bank_search);
      sKeys.put("layout/activity_base_webview_0", R.layout.activity_base_webview);
      sKeys.put("layout/activity_bind_dev_0", R.layout.activity_bind_dev);
      sKeys.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_change_store_0", R.layout.activity_change_store);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_dev_0", R.layout.activity_dev);
      sKeys.put("layout/activity_encourage_money_0", R.layout.activity_encourage_money);
      sKeys.put("layout/activity_enterprise_query_0", R.layout.activity_enterprise_query);
      sKeys.put("layout/activity_face_recognition_0", R.layout.activity_face_recognition);
      sKeys.put("layout/activity_face_web_0", R.layout.activity_face_web);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_magnetic_list_0", R.layout.activity_magnetic_list);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
      sKeys.put("layout/activity_merchant_list_0", R.layout.activity_merchant_list);
      sKeys.put("layout/activity_merchant_settlement_0", R.layout.activity_merchant_settlement);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/activity_offline_pay_0", R.layout.activity_offline_pay);
      sKeys.put("layout/activity_online_contract_0", R.layout.activity_online_contract);
      sKeys.put("layout/activity_qr_code_0", R.layout.activity_qr_code);
      sKeys.put("layout/activity_qualification_supplement_0", R.layout.activity_qualification_supplement);
      sKeys.put("layout/activity_real_name_result_0", R.layout.activity_real_name_result);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_related_settlement_card_0", R.layout.activity_related_settlement_card);
      sKeys.put("layout/activity_report_state_0", R.layout.activity_report_state);
      sKeys.put("layout/activity_scan_0", R.layout.activity_scan);
      sKeys.put("layout/activity_service_fee_desc_0", R.layout.activity_service_fee_desc);
      sKeys.put("layout/activity_service_fee_details_0", R.layout.activity_service_fee_details);
      sKeys.put("layout/activity_service_fee_withdraw_record_0", R.layout.activity_service_fee_withdraw_record);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settlement_card_0", R.layout.activity_settlement_card);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_store_details_0", R.layout.activity_store_details);
      sKeys.put("layout/activity_store_list_0", R.layout.activity_store_list);
      sKeys.put("layout/activity_supplement_list_0", R.layout.activity_supplement_list);
      sKeys.put("layout/activity_trade_0", R.layout.activity_trade);
      sKeys.put("layout/activity_trade_detail_0", R.layout.activity_trade_detail);
      // These values need no block split, unlike the internal ids. The map is keyed by string and
      // read only by getLayoutId.
      sKeys.put("layout/activity_update_login_pass_0", R.layout.activity_update_login_pass);
      sKeys.put("layout/activity_update_merchant_name_0", R.layout.activity_update_merchant_name);
      sKeys.put("layout/activity_update_phone_0", R.layout.activity_update_phone);
      sKeys.put("layout/activity_update_store_name_0", R.layout.activity_update_store_name);
      // The key for activity_web_view differs from activity_base_webview's key both in the base_
      // prefix and in web_view versus webview, so the two map to different R.layout values.
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_record_0", R.layout.activity_withdraw_record);
      sKeys.put("layout/adapter_add_store_enterprise_0", R.layout.adapter_add_store_enterprise);
      sKeys.put("layout/adapter_assessment_task_layout_0", R.layout.adapter_assessment_task_layout);
      sKeys.put("layout/adapter_bank_search_layout_0", R.layout.adapter_bank_search_layout);
      sKeys.put("layout/adapter_change_store_0", R.layout.adapter_change_store);
      sKeys.put("layout/adapter_device_list_0", R.layout.adapter_device_list);
      sKeys.put("layout/adapter_encourage_money_layout_0", R.layout.adapter_encourage_money_layout);
      sKeys.put("layout/adapter_enterprise_query_item_0", R.layout.adapter_enterprise_query_item);
      sKeys.put("layout/adapter_magnetic_list_layout_0", R.layout.adapter_magnetic_list_layout);
      sKeys.put("layout/adapter_merchant_item_0", R.layout.adapter_merchant_item);
      sKeys.put("layout/adapter_merchant_list_0", R.layout.adapter_merchant_list);
      sKeys.put("layout/adapter_mine_menu_item_0", R.layout.adapter_mine_menu_item);
      sKeys.put("layout/adapter_mine_menu_list_0", R.layout.adapter_mine_menu_list);
      sKeys.put("layout/adapter_notice_item_0", R.layout.adapter_notice_item);
      sKeys.put("layout/adapter_paytype_layout_0", R.layout.adapter_paytype_layout);
      sKeys.put("layout/adapter_related_settlement_card_0", R.layout.adapter_related_settlement_card);
      sKeys.put("layout/adapter_report_state_0", R.layout.adapter_report_state);
      sKeys.put("layout/adapter_store_list_0", R.layout.adapter_store_list);
      sKeys.put("layout/adapter_supplement_item_0", R.layout.adapter_supplement_item);
      sKeys.put("layout/adapter_trade_layout_0", R.layout.adapter_trade_layout);
      sKeys.put("layout/adapter_trade_sort_layout_0", R.layout.adapter_trade_sort_layout);
      sKeys.put("layout/adapter_withdrawal_record_layout_0", R.layout.adapter_withdrawal_record_layout);
      // Fragment tags map to fragment layout values in the same way. getLayoutId treats
      // activities, fragments and adapters alike.
      sKeys.put("layout/fragment_enterprise_0", R.layout.fragment_enterprise);
      sKeys.put("layout/fragment_enterprise_shop_0", R.layout.fragment_enterprise_shop);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_shop_0", R.layout.fragment_shop);
      sKeys.put("layout/fragment_small_micro_0", R.layout.fragment_small_micro);
      sKeys.put("layout/fragment_small_micro_shop_0", R.layout.fragment_small_micro_shop);
      sKeys.put("layout/header_add_store_business_0", R.layout.header_add_store_business);
      sKeys.put("layout/header_add_store_info_0", R.layout.header_add_store_info);
      sKeys.put("layout/header_enterprise_query_0", R.layout.header_enterprise_query);
      // Putting an existing key again replaces its value, so a tag listed twice would keep only
      // the later layout.
      sKeys.put("layout/item_city_0", R.layout.item_city);
      sKeys.put("layout/activity_bf_sign_0", R.layout.activity_bf_sign);
      sKeys.put("layout/activity_bind_device_channel_0", R.layout.activity_bind_device_channel);
      sKeys.put("layout/activity_device_channel_0", R.layout.activity_device_channel);
      sKeys.put("layout/activity_new_qr_code_0", R.layout.activity_new_qr_code);
      sKeys.put("layout/activity_new_qr_code_apply_0", R.layout.activity_new_qr_code_apply);
      sKeys.put("layout/activity_new_qr_code_status_0", R.layout.activity_new_qr_code_status);
      sKeys.put("layout/activity_sgin_web_0", R.layout.activity_sgin_web);
      // This key and the matching switch case share the string
      // layout/adapter_new_qrcodemerchant_list_0. Changing one without the other makes getLayoutId
      // and getDataBinder disagree about this layout.
      sKeys.put("layout/adapter_new_qrcodemerchant_list_0", R.layout.adapter_new_qrcodemerchant_list);
      sKeys.put("layout/activity_enterprise_auth_0", R.layout.activity_enterprise_auth);
      sKeys.put("layout/activity_enterprise_result_0", R.layout.activity_enterprise_result);
      sKeys.put("layout/activity_manual_authentication_0", R.layout.activity_manual_authentication);
      sKeys.put("layout/activity_open_qr_code_0", R.layout.activity_open_qr_code);
      sKeys.put("layout/activity_real_bank_0", R.layout.activity_real_bank);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      // With this entry the map holds as many keys as INTERNAL_LAYOUT_ID_LOOKUP, one per bound
      // layout.
      sKeys.put("layout/activity_update_id_card_0", R.layout.activity_update_id_card);
    }
  }
}
