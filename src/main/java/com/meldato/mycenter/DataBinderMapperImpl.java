/*
 * Turns this module's 80 layouts into data-binding objects, and maps layout tags and property ids
 * back to their names and ids. getDataBinder takes an R.layout id and translates it through
 * INTERNAL_LAYOUT_ID_LOOKUP into a dense local id from 1 to 80. That local id picks one of two
 * switch methods, and the matching case checks the root view's tag and builds the binding class
 * for that layout. getLayoutId runs the other way, from a tag string back to the R.layout id, and
 * convertBrIdToString turns a property id into its name. All lookup tables are static, filled once
 * in static initializers and only read afterwards.
 */
package com.meldato.mycenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldato.mycenter.databinding.ABookRecordDetailCanOpenLockBindingImpl;
import com.meldato.mycenter.databinding.ACarYcwLifeBindingImpl;
import com.meldato.mycenter.databinding.ACarportShareBindingImpl;
import com.meldato.mycenter.databinding.ACenterBindingImpl;
import com.meldato.mycenter.databinding.ACertificationFrameNumberBindingImpl;
import com.meldato.mycenter.databinding.ACouponBindingImpl;
import com.meldato.mycenter.databinding.ADeleteCarportCertificationBindingImpl;
import com.meldato.mycenter.databinding.AEditCarportCertificationBindingImpl;
import com.meldato.mycenter.databinding.AGarageComplaintBindingImpl;
import com.meldato.mycenter.databinding.AGarageComplaintTrueBindingImpl;
import com.meldato.mycenter.databinding.AIntegralShoppingBindingImpl;
import com.meldato.mycenter.databinding.AInviteFriendsBindingImpl;
import com.meldato.mycenter.databinding.AMessageBindingImpl;
import com.meldato.mycenter.databinding.AMyCarsBindingImpl;
import com.meldato.mycenter.databinding.AMyScoresBindingImpl;
import com.meldato.mycenter.databinding.AParkCarRecordingBindingImpl;
import com.meldato.mycenter.databinding.AParkingLotDetailBindingImpl;
import com.meldato.mycenter.databinding.AParkingSpaceBook1BindingImpl;
import com.meldato.mycenter.databinding.AParkingSpaceBookBindingImpl;
import com.meldato.mycenter.databinding.APointRecordBindingImpl;
import com.meldato.mycenter.databinding.ARouteViewBindingImpl;
import com.meldato.mycenter.databinding.AScoreRankBindingImpl;
import com.meldato.mycenter.databinding.ASharedParkingBindingImpl;
import com.meldato.mycenter.databinding.ASharedRecordBindingImpl;
import com.meldato.mycenter.databinding.AShowCarInfoImageBindingImpl;
import com.meldato.mycenter.databinding.AShowThreeImageBindingImpl;
import com.meldato.mycenter.databinding.AWebViewBindingImpl;
import com.meldato.mycenter.databinding.ActivityAIntegralBindingImpl;
import com.meldato.mycenter.databinding.ActivityAddCarInfoBindingImpl;
import com.meldato.mycenter.databinding.ActivityCardBindingImpl;
import com.meldato.mycenter.databinding.ActivityCardPayBindingImpl;
import com.meldato.mycenter.databinding.ActivityCarportCertificationBindingImpl;
import com.meldato.mycenter.databinding.ActivityCommunityBindingImpl;
import com.meldato.mycenter.databinding.ActivityEarningRolloutDetailBindingImpl;
import com.meldato.mycenter.databinding.ActivityEarningsBindingImpl;
import com.meldato.mycenter.databinding.ActivityFeesDetailsBindingImpl;
import com.meldato.mycenter.databinding.ActivityFinancialDetailsBindingImpl;
import com.meldato.mycenter.databinding.ActivityGetCashBindingImpl;
import com.meldato.mycenter.databinding.ActivityMessageListBindingImpl;
import com.meldato.mycenter.databinding.ActivityMyParkingEarningsBindingImpl;
import com.meldato.mycenter.databinding.ActivityParkingListBindingImpl;
import com.meldato.mycenter.databinding.ActivityParkingListCityBindingImpl;
import com.meldato.mycenter.databinding.ActivityParkingListNavigationBindingImpl;
import com.meldato.mycenter.databinding.ActivityParkingListNavigationCityBindingImpl;
import com.meldato.mycenter.databinding.ActivityPublishCarportBindingImpl;
import com.meldato.mycenter.databinding.ActivityRefundApplyResultBindingImpl;
import com.meldato.mycenter.databinding.ActivityRefundBindingImpl;
import com.meldato.mycenter.databinding.ActivitySearchBindingImpl;
import com.meldato.mycenter.databinding.ActivitySelectPlateNumberBindingImpl;
import com.meldato.mycenter.databinding.ActivityShowImage2BindingImpl;
import com.meldato.mycenter.databinding.ActivityShowImageBindingImpl;
import com.meldato.mycenter.databinding.ActivityToBalanceBindingImpl;
import com.meldato.mycenter.databinding.ActivityUserInfoBindingImpl;
import com.meldato.mycenter.databinding.ActivityWalletBindingImpl;
import com.meldato.mycenter.databinding.ActivityWalletPwdBindingImpl;
import com.meldato.mycenter.databinding.FBookRecordBindingImpl;
import com.meldato.mycenter.databinding.FTemporaryRecordBindingImpl;
import com.meldato.mycenter.databinding.FYtkRecordBindingImpl;
import com.meldato.mycenter.databinding.FragmentParkingOneBindingImpl;
import com.meldato.mycenter.databinding.FragmentWalletChangePwdBindingImpl;
import com.meldato.mycenter.databinding.FragmentWalletPwdBindingImpl;
import com.meldato.mycenter.databinding.FragmentWalletSettingPwdBindingImpl;
import com.meldato.mycenter.databinding.ItemBookRecordBindingImpl;
import com.meldato.mycenter.databinding.ItemBookRecordDetailCanOpenLockBindingImpl;
import com.meldato.mycenter.databinding.ItemCarportBindingImpl;
import com.meldato.mycenter.databinding.ItemCouponBindingImpl;
import com.meldato.mycenter.databinding.ItemMessageBindingImpl;
import com.meldato.mycenter.databinding.ItemMessageListBindingImpl;
import com.meldato.mycenter.databinding.ItemParkingLotBindingImpl;
import com.meldato.mycenter.databinding.ItemParkingLotCityBindingImpl;
import com.meldato.mycenter.databinding.ItemParkingLotNavigationBindingImpl;
import com.meldato.mycenter.databinding.ItemParkingLotNavigationCityBindingImpl;
import com.meldato.mycenter.databinding.ItemParkingSpaceBookDataBindingImpl;
import com.meldato.mycenter.databinding.ItemPointRecordBindingImpl;
import com.meldato.mycenter.databinding.ItemRechargeBindingImpl;
import com.meldato.mycenter.databinding.ItemScoreRankBindingImpl;
import com.meldato.mycenter.databinding.ItemSharedRecordBindingImpl;
import com.meldato.mycenter.databinding.ItemTemporaryRecordBindingImpl;
import com.meldato.mycenter.databinding.ItemWalletBindingImpl;
import com.meldato.mycenter.databinding.ItemYtkRecordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every method works only from static tables and arguments. Any number
 * of instances behave the same, and collectDependencies may create fresh ones without losing
 * state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 80 with no gaps. Zero is never used, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats anything not above 0 as an unknown
   * layout. A new layout takes the next free value, 81, and needs its own case, lookup entry and
   * tag entry.
   */
  private static final int LAYOUT_ABOOKRECORDDETAILCANOPENLOCK = 1;

  /**
   * Declared before LAYOUT_ACARYCWLIFE although its value is the larger, 3 against 2. Only the
   * values matter: the switches and the lookup refer to these constants by name, and the two
   * values stay distinct.
   */
  private static final int LAYOUT_ACARPORTSHARE = 3;

  private static final int LAYOUT_ACARYCWLIFE = 2;

  private static final int LAYOUT_ACENTER = 4;

  private static final int LAYOUT_ACERTIFICATIONFRAMENUMBER = 5;

  private static final int LAYOUT_ACOUPON = 6;

  private static final int LAYOUT_ADELETECARPORTCERTIFICATION = 7;

  private static final int LAYOUT_AEDITCARPORTCERTIFICATION = 8;

  private static final int LAYOUT_AGARAGECOMPLAINT = 9;

  private static final int LAYOUT_AGARAGECOMPLAINTTRUE = 10;

  private static final int LAYOUT_AINTEGRALSHOPPING = 11;

  private static final int LAYOUT_AINVITEFRIENDS = 12;

  private static final int LAYOUT_AMESSAGE = 13;

  private static final int LAYOUT_AMYCARS = 14;

  private static final int LAYOUT_AMYSCORES = 15;

  private static final int LAYOUT_APARKCARRECORDING = 16;

  private static final int LAYOUT_APARKINGLOTDETAIL = 17;

  /**
   * Ids 18 and 19 are two separate layouts, a_parking_space_book and a_parking_space_book1, each
   * with its own binding class. The trailing 1 is part of the layout name, not an index into
   * anything here.
   */
  private static final int LAYOUT_APARKINGSPACEBOOK = 18;

  private static final int LAYOUT_APARKINGSPACEBOOK1 = 19;

  private static final int LAYOUT_APOINTRECORD = 20;

  private static final int LAYOUT_AROUTEVIEW = 21;

  private static final int LAYOUT_ASCORERANK = 22;

  private static final int LAYOUT_ASHAREDPARKING = 23;

  private static final int LAYOUT_ASHAREDRECORD = 24;

  private static final int LAYOUT_ASHOWCARINFOIMAGE = 25;

  private static final int LAYOUT_ASHOWTHREEIMAGE = 26;

  private static final int LAYOUT_AWEBVIEW = 27;

  /**
   * Layouts whose names begin with activity_ start here at 28. Numbering continues from the a_
   * group rather than restarting, because every local id must be unique across the whole lookup
   * table.
   */
  private static final int LAYOUT_ACTIVITYAINTEGRAL = 28;

  private static final int LAYOUT_ACTIVITYADDCARINFO = 29;

  private static final int LAYOUT_ACTIVITYCARD = 30;

  private static final int LAYOUT_ACTIVITYCARDPAY = 31;

  private static final int LAYOUT_ACTIVITYCARPORTCERTIFICATION = 32;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 33;

  private static final int LAYOUT_ACTIVITYEARNINGROLLOUTDETAIL = 34;

  private static final int LAYOUT_ACTIVITYEARNINGS = 35;

  private static final int LAYOUT_ACTIVITYFEESDETAILS = 36;

  private static final int LAYOUT_ACTIVITYFINANCIALDETAILS = 37;

  private static final int LAYOUT_ACTIVITYGETCASH = 38;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 39;

  private static final int LAYOUT_ACTIVITYMYPARKINGEARNINGS = 40;

  private static final int LAYOUT_ACTIVITYPARKINGLIST = 41;

  private static final int LAYOUT_ACTIVITYPARKINGLISTCITY = 42;

  private static final int LAYOUT_ACTIVITYPARKINGLISTNAVIGATION = 43;

  private static final int LAYOUT_ACTIVITYPARKINGLISTNAVIGATIONCITY = 44;

  private static final int LAYOUT_ACTIVITYPUBLISHCARPORT = 45;

  private static final int LAYOUT_ACTIVITYREFUND = 46;

  private static final int LAYOUT_ACTIVITYREFUNDAPPLYRESULT = 47;

  private static final int LAYOUT_ACTIVITYSEARCH = 48;

  private static final int LAYOUT_ACTIVITYSELECTPLATENUMBER = 49;

  /**
   * Value 50 is the last id routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSHOWIMAGE = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   * Renumbering a constant across this boundary means moving its case into the other switch
   * method, or the lookup finds the id but no case matches it.
   */
  private static final int LAYOUT_ACTIVITYSHOWIMAGE2 = 51;

  private static final int LAYOUT_ACTIVITYTOBALANCE = 52;

  private static final int LAYOUT_ACTIVITYUSERINFO = 53;

  private static final int LAYOUT_ACTIVITYWALLET = 54;

  private static final int LAYOUT_ACTIVITYWALLETPWD = 55;

  /**
   * The f_ layouts take ids 56 to 58 and sit in the second block, so their cases are in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FBOOKRECORD = 56;

  private static final int LAYOUT_FTEMPORARYRECORD = 57;

  private static final int LAYOUT_FYTKRECORD = 58;

  /**
   * The fragment_ layouts take ids 59 to 62, also in the second block.
   */
  private static final int LAYOUT_FRAGMENTPARKINGONE = 59;

  private static final int LAYOUT_FRAGMENTWALLETCHANGEPWD = 60;

  private static final int LAYOUT_FRAGMENTWALLETPWD = 61;

  private static final int LAYOUT_FRAGMENTWALLETSETTINGPWD = 62;

  /**
   * The item_ layouts take ids 63 to 80, the rest of the second block.
   */
  private static final int LAYOUT_ITEMBOOKRECORD = 63;

  private static final int LAYOUT_ITEMBOOKRECORDDETAILCANOPENLOCK = 64;

  private static final int LAYOUT_ITEMCARPORT = 65;

  private static final int LAYOUT_ITEMCOUPON = 66;

  private static final int LAYOUT_ITEMMESSAGE = 67;

  private static final int LAYOUT_ITEMMESSAGELIST = 68;

  private static final int LAYOUT_ITEMPARKINGLOT = 69;

  private static final int LAYOUT_ITEMPARKINGLOTCITY = 70;

  private static final int LAYOUT_ITEMPARKINGLOTNAVIGATION = 71;

  private static final int LAYOUT_ITEMPARKINGLOTNAVIGATIONCITY = 72;

  private static final int LAYOUT_ITEMPARKINGSPACEBOOKDATA = 73;

  private static final int LAYOUT_ITEMPOINTRECORD = 74;

  private static final int LAYOUT_ITEMRECHARGE = 75;

  private static final int LAYOUT_ITEMSCORERANK = 76;

  private static final int LAYOUT_ITEMSHAREDRECORD = 77;

  private static final int LAYOUT_ITEMTEMPORARYRECORD = 78;

  private static final int LAYOUT_ITEMWALLET = 79;

  /**
   * Highest local id. Under the 50-per-method split, ids up to 100 would still land in
   * internalGetViewDataBinding1. Id 101 gives (101 - 1) / 50 = 2, and getDataBinder has no case
   * for 2, so it would return null.
   */
  private static final int LAYOUT_ITEMYTKRECORD = 80;

  /**
   * Maps each R.layout resource id to its local id. The initial capacity of 80 equals the number
   * of put calls in the static block below. A resource id that was never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(80);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. Each key is a distinct R.layout id. If two puts shared a key, the later value
    // would replace the earlier one, and the first layout would then resolve to the other layout's
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_book_record_detail_can_open_lock, LAYOUT_ABOOKRECORDDETAILCANOPENLOCK);
    // Puts follow value order (2 before 3) even though the constant declarations above do not. The
    // order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_car_ycw_life, LAYOUT_ACARYCWLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_carport_share, LAYOUT_ACARPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_center, LAYOUT_ACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_certification_frame_number, LAYOUT_ACERTIFICATIONFRAMENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_coupon, LAYOUT_ACOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_delete_carport_certification, LAYOUT_ADELETECARPORTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_edit_carport_certification, LAYOUT_AEDITCARPORTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_garage_complaint, LAYOUT_AGARAGECOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_garage_complaint_true, LAYOUT_AGARAGECOMPLAINTTRUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_integral_shopping, LAYOUT_AINTEGRALSHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_invite_friends, LAYOUT_AINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_message, LAYOUT_AMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_my_cars, LAYOUT_AMYCARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_my_scores, LAYOUT_AMYSCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_park_car_recording, LAYOUT_APARKCARRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_parking_lot_detail, LAYOUT_APARKINGLOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_parking_space_book, LAYOUT_APARKINGSPACEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_parking_space_book1, LAYOUT_APARKINGSPACEBOOK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_point_record, LAYOUT_APOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_route_view, LAYOUT_AROUTEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_score_rank, LAYOUT_ASCORERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_shared_parking, LAYOUT_ASHAREDPARKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_shared_record, LAYOUT_ASHAREDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_show_car_info_image, LAYOUT_ASHOWCARINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_show_three_image, LAYOUT_ASHOWTHREEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.a_web_view, LAYOUT_AWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_a_integral, LAYOUT_ACTIVITYAINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_add_car_info, LAYOUT_ACTIVITYADDCARINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_card_pay, LAYOUT_ACTIVITYCARDPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_carport_certification, LAYOUT_ACTIVITYCARPORTCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_earning_rollout_detail, LAYOUT_ACTIVITYEARNINGROLLOUTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_earnings, LAYOUT_ACTIVITYEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_fees_details, LAYOUT_ACTIVITYFEESDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_financial_details, LAYOUT_ACTIVITYFINANCIALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_get_cash, LAYOUT_ACTIVITYGETCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_my_parking_earnings, LAYOUT_ACTIVITYMYPARKINGEARNINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_parking_list, LAYOUT_ACTIVITYPARKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_parking_list_city, LAYOUT_ACTIVITYPARKINGLISTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_parking_list_navigation, LAYOUT_ACTIVITYPARKINGLISTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_parking_list_navigation_city, LAYOUT_ACTIVITYPARKINGLISTNAVIGATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_publish_carport, LAYOUT_ACTIVITYPUBLISHCARPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_refund, LAYOUT_ACTIVITYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_refund_apply_result, LAYOUT_ACTIVITYREFUNDAPPLYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_select_plate_number, LAYOUT_ACTIVITYSELECTPLATENUMBER);
    // activity_show_image maps to 50, the last id of the first block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_show_image, LAYOUT_ACTIVITYSHOWIMAGE);
    // activity_show_image2 maps to 51, the first id of the second block. Its case therefore sits
    // in the other switch method from activity_show_image.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_show_image2, LAYOUT_ACTIVITYSHOWIMAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_to_balance, LAYOUT_ACTIVITYTOBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.activity_wallet_pwd, LAYOUT_ACTIVITYWALLETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.f_book_record, LAYOUT_FBOOKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.f_temporary_record, LAYOUT_FTEMPORARYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.f_ytk_record, LAYOUT_FYTKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.fragment_parking_one, LAYOUT_FRAGMENTPARKINGONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.fragment_wallet_change_pwd, LAYOUT_FRAGMENTWALLETCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.fragment_wallet_pwd, LAYOUT_FRAGMENTWALLETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.fragment_wallet_setting_pwd, LAYOUT_FRAGMENTWALLETSETTINGPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_book_record, LAYOUT_ITEMBOOKRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_book_record_detail_can_open_lock, LAYOUT_ITEMBOOKRECORDDETAILCANOPENLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_carport, LAYOUT_ITEMCARPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_parking_lot, LAYOUT_ITEMPARKINGLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_parking_lot_city, LAYOUT_ITEMPARKINGLOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_parking_lot_navigation, LAYOUT_ITEMPARKINGLOTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_parking_lot_navigation_city, LAYOUT_ITEMPARKINGLOTNAVIGATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_parking_space_book_data, LAYOUT_ITEMPARKINGSPACEBOOKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_point_record, LAYOUT_ITEMPOINTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_recharge, LAYOUT_ITEMRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_score_rank, LAYOUT_ITEMSCORERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_shared_record, LAYOUT_ITEMSHAREDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_temporary_record, LAYOUT_ITEMTEMPORARYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_wallet, LAYOUT_ITEMWALLET);
    // Last of the 80 puts. A layout with no put here is never bound by this class, because
    // getDataBinder returns null for a resource id this table does not hold.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.meldato.mycenter.R.layout.item_ytk_record, LAYOUT_ITEMYTKRECORD);
  }

  /**
   * Builds the binding for local ids 1 through 50. Each case accepts only the exact tag string of
   * its own layout; any other tag throws IllegalArgumentException naming the layout and quoting
   * the tag received. Example: local id 4 with tag "layout/a_center_0" returns a new
   * ACenterBindingImpl, while the same id with tag "layout/a_coupon_0" throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ABOOKRECORDDETAILCANOPENLOCK: {
        // The literal is the receiver of equals, so a null tag would simply fail the comparison
        // instead of raising NullPointerException. getDataBinder rejects null tags before calling
        // this method anyway.
        if ("layout/a_book_record_detail_can_open_lock_0".equals(tag)) {
          // A new binding object is built on every call, and this method keeps no cache. Two calls
          // for the same view give two separate instances.
          return new ABookRecordDetailCanOpenLockBindingImpl(component, view);
        }
        // Reached when the local id matched but the tag names another layout or carries another
        // suffix. The message joins the tag's string form onto the text, so a null or non-string
        // tag still produces a message.
        throw new IllegalArgumentException("The tag for a_book_record_detail_can_open_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACARYCWLIFE: {
        // Every expected tag has the form "layout/" + layout name + "_0", and the same strings are
        // the keys of InnerLayoutIdLookup. This check and getLayoutId therefore agree on which
        // tags are valid.
        if ("layout/a_car_ycw_life_0".equals(tag)) {
          return new ACarYcwLifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_car_ycw_life is invalid. Received: " + tag);
      }
      case  LAYOUT_ACARPORTSHARE: {
        // Id 3 is matched against its own tag only. For example, "layout/a_car_ycw_life_0", which
        // belongs to id 2, throws here.
        if ("layout/a_carport_share_0".equals(tag)) {
          return new ACarportShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_carport_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACENTER: {
        if ("layout/a_center_0".equals(tag)) {
          return new ACenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACERTIFICATIONFRAMENUMBER: {
        if ("layout/a_certification_frame_number_0".equals(tag)) {
          return new ACertificationFrameNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_certification_frame_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACOUPON: {
        if ("layout/a_coupon_0".equals(tag)) {
          return new ACouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ADELETECARPORTCERTIFICATION: {
        if ("layout/a_delete_carport_certification_0".equals(tag)) {
          return new ADeleteCarportCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_delete_carport_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_AEDITCARPORTCERTIFICATION: {
        if ("layout/a_edit_carport_certification_0".equals(tag)) {
          return new AEditCarportCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_edit_carport_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_AGARAGECOMPLAINT: {
        if ("layout/a_garage_complaint_0".equals(tag)) {
          return new AGarageComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_garage_complaint is invalid. Received: " + tag);
      }
      // Id 10 is a separate layout from a_garage_complaint (id 9). Because the whole string is
      // compared, tag "layout/a_garage_complaint_0" arriving with id 10 throws rather than
      // building either binding.
      case  LAYOUT_AGARAGECOMPLAINTTRUE: {
        if ("layout/a_garage_complaint_true_0".equals(tag)) {
          return new AGarageComplaintTrueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_garage_complaint_true is invalid. Received: " + tag);
      }
      case  LAYOUT_AINTEGRALSHOPPING: {
        if ("layout/a_integral_shopping_0".equals(tag)) {
          return new AIntegralShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_integral_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_AINVITEFRIENDS: {
        if ("layout/a_invite_friends_0".equals(tag)) {
          return new AInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_invite_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_AMESSAGE: {
        if ("layout/a_message_0".equals(tag)) {
          return new AMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_message is invalid. Received: " + tag);
      }
      case  LAYOUT_AMYCARS: {
        if ("layout/a_my_cars_0".equals(tag)) {
          return new AMyCarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_my_cars is invalid. Received: " + tag);
      }
      case  LAYOUT_AMYSCORES: {
        if ("layout/a_my_scores_0".equals(tag)) {
          return new AMyScoresBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_my_scores is invalid. Received: " + tag);
      }
      case  LAYOUT_APARKCARRECORDING: {
        if ("layout/a_park_car_recording_0".equals(tag)) {
          return new AParkCarRecordingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_park_car_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_APARKINGLOTDETAIL: {
        if ("layout/a_parking_lot_detail_0".equals(tag)) {
          return new AParkingLotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_parking_lot_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APARKINGSPACEBOOK: {
        if ("layout/a_parking_space_book_0".equals(tag)) {
          return new AParkingSpaceBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_parking_space_book is invalid. Received: " + tag);
      }
      // Id 19 expects "layout/a_parking_space_book1_0". The tag of id 18,
      // "layout/a_parking_space_book_0", is a different string and throws here.
      case  LAYOUT_APARKINGSPACEBOOK1: {
        if ("layout/a_parking_space_book1_0".equals(tag)) {
          return new AParkingSpaceBook1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_parking_space_book1 is invalid. Received: " + tag);
      }
      case  LAYOUT_APOINTRECORD: {
        if ("layout/a_point_record_0".equals(tag)) {
          return new APointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_point_record is invalid. Received: " + tag);
      }
      case  LAYOUT_AROUTEVIEW: {
        if ("layout/a_route_view_0".equals(tag)) {
          return new ARouteViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_route_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASCORERANK: {
        if ("layout/a_score_rank_0".equals(tag)) {
          return new AScoreRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_score_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ASHAREDPARKING: {
        if ("layout/a_shared_parking_0".equals(tag)) {
          return new ASharedParkingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_shared_parking is invalid. Received: " + tag);
      }
      case  LAYOUT_ASHAREDRECORD: {
        if ("layout/a_shared_record_0".equals(tag)) {
          return new ASharedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_shared_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ASHOWCARINFOIMAGE: {
        if ("layout/a_show_car_info_image_0".equals(tag)) {
          return new AShowCarInfoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_show_car_info_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ASHOWTHREEIMAGE: {
        if ("layout/a_show_three_image_0".equals(tag)) {
          return new AShowThreeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_show_three_image is invalid. Received: " + tag);
      }
      // Id 27 is the last of the a_ layouts. Routing: (27 - 1) / 50 = 0, so it is handled in this
      // method.
      case  LAYOUT_AWEBVIEW: {
        if ("layout/a_web_view_0".equals(tag)) {
          return new AWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for a_web_view is invalid. Received: " + tag);
      }
      // Id 28 starts the activity_ layouts. (28 - 1) / 50 = 0, so they stay in this method through
      // id 50.
      case  LAYOUT_ACTIVITYAINTEGRAL: {
        if ("layout/activity_a_integral_0".equals(tag)) {
          return new ActivityAIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_a_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCARINFO: {
        if ("layout/activity_add_car_info_0".equals(tag)) {
          return new ActivityAddCarInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_car_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDPAY: {
        if ("layout/activity_card_pay_0".equals(tag)) {
          return new ActivityCardPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARPORTCERTIFICATION: {
        if ("layout/activity_carport_certification_0".equals(tag)) {
          return new ActivityCarportCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carport_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITY: {
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGROLLOUTDETAIL: {
        if ("layout/activity_earning_rollout_detail_0".equals(tag)) {
          return new ActivityEarningRolloutDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earning_rollout_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNINGS: {
        if ("layout/activity_earnings_0".equals(tag)) {
          return new ActivityEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earnings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEESDETAILS: {
        if ("layout/activity_fees_details_0".equals(tag)) {
          return new ActivityFeesDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fees_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALDETAILS: {
        if ("layout/activity_financial_details_0".equals(tag)) {
          return new ActivityFinancialDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETCASH: {
        if ("layout/activity_get_cash_0".equals(tag)) {
          return new ActivityGetCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGELIST: {
        if ("layout/activity_message_list_0".equals(tag)) {
          return new ActivityMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPARKINGEARNINGS: {
        if ("layout/activity_my_parking_earnings_0".equals(tag)) {
          return new ActivityMyParkingEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_parking_earnings is invalid. Received: " + tag);
      }
      // Ids 41 to 44 are four related parking-list layouts. Each checks only its own full tag, so
      // the _city, _navigation and _navigation_city variants are never accepted for one another.
      case  LAYOUT_ACTIVITYPARKINGLIST: {
        if ("layout/activity_parking_list_0".equals(tag)) {
          return new ActivityParkingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGLISTCITY: {
        if ("layout/activity_parking_list_city_0".equals(tag)) {
          return new ActivityParkingListCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_list_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGLISTNAVIGATION: {
        if ("layout/activity_parking_list_navigation_0".equals(tag)) {
          return new ActivityParkingListNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_list_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGLISTNAVIGATIONCITY: {
        if ("layout/activity_parking_list_navigation_city_0".equals(tag)) {
          return new ActivityParkingListNavigationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_list_navigation_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHCARPORT: {
        if ("layout/activity_publish_carport_0".equals(tag)) {
          return new ActivityPublishCarportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_carport is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDAPPLYRESULT: {
        if ("layout/activity_refund_apply_result_0".equals(tag)) {
          return new ActivityRefundApplyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_apply_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTPLATENUMBER: {
        if ("layout/activity_select_plate_number_0".equals(tag)) {
          return new ActivitySelectPlateNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_plate_number is invalid. Received: " + tag);
      }
      // Last case of this method, id 50. Its similarly named sibling, activity_show_image2 (id
      // 51), is handled in internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYSHOWIMAGE: {
        if ("layout/activity_show_image_0".equals(tag)) {
          return new ActivityShowImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image is invalid. Received: " + tag);
      }
    }
    // Returned when the local id matches none of this method's cases. getDataBinder routes only
    // ids 1 to 50 here, and each of those has a case, so a null from this line comes only from an
    // id outside that range.
    return null;
  }

  /**
   * Handles local ids 51 through 80 in the same way as the first method. An exact tag match builds
   * a new binding, any other tag throws IllegalArgumentException, and an id without a case returns
   * null. Example: id 75 with tag "layout/item_recharge_0" returns a new ItemRechargeBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case in this block, reached for id 51 because (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYSHOWIMAGE2: {
        if ("layout/activity_show_image2_0".equals(tag)) {
          return new ActivityShowImage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_image2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOBALANCE: {
        if ("layout/activity_to_balance_0".equals(tag)) {
          return new ActivityToBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETPWD: {
        if ("layout/activity_wallet_pwd_0".equals(tag)) {
          return new ActivityWalletPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_pwd is invalid. Received: " + tag);
      }
      // The f_ layouts go through the same exact-tag check as the activity_ layouts, with expected
      // tags ending in "_0".
      case  LAYOUT_FBOOKRECORD: {
        if ("layout/f_book_record_0".equals(tag)) {
          return new FBookRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_book_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FTEMPORARYRECORD: {
        if ("layout/f_temporary_record_0".equals(tag)) {
          return new FTemporaryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_temporary_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FYTKRECORD: {
        if ("layout/f_ytk_record_0".equals(tag)) {
          return new FYtkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for f_ytk_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARKINGONE: {
        if ("layout/fragment_parking_one_0".equals(tag)) {
          return new FragmentParkingOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parking_one is invalid. Received: " + tag);
      }
      // Ids 60 to 62 are three wallet password layouts whose tags differ only in their middle
      // words. The full-string comparison keeps each id bound to its own class.
      case  LAYOUT_FRAGMENTWALLETCHANGEPWD: {
        if ("layout/fragment_wallet_change_pwd_0".equals(tag)) {
          return new FragmentWalletChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETPWD: {
        if ("layout/fragment_wallet_pwd_0".equals(tag)) {
          return new FragmentWalletPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLETSETTINGPWD: {
        if ("layout/fragment_wallet_setting_pwd_0".equals(tag)) {
          return new FragmentWalletSettingPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_setting_pwd is invalid. Received: " + tag);
      }
      // Id 63, "layout/item_book_record_0", is a different string from the tag of id 64, so a tag
      // is never accepted for the other layout just because it shares a prefix.
      case  LAYOUT_ITEMBOOKRECORD: {
        if ("layout/item_book_record_0".equals(tag)) {
          return new ItemBookRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_record is invalid. Received: " + tag);
      }
      // Shares its name ending with a_book_record_detail_can_open_lock (id 1, first block), but it
      // has its own id 64 and its own binding class. The two tags differ in their prefix, so
      // neither is accepted for the other.
      case  LAYOUT_ITEMBOOKRECORDDETAILCANOPENLOCK: {
        if ("layout/item_book_record_detail_can_open_lock_0".equals(tag)) {
          return new ItemBookRecordDetailCanOpenLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_book_record_detail_can_open_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARPORT: {
        if ("layout/item_carport_0".equals(tag)) {
          return new ItemCarportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carport is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGELIST: {
        if ("layout/item_message_list_0".equals(tag)) {
          return new ItemMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGLOT: {
        if ("layout/item_parking_lot_0".equals(tag)) {
          return new ItemParkingLotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_lot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGLOTCITY: {
        if ("layout/item_parking_lot_city_0".equals(tag)) {
          return new ItemParkingLotCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_lot_city is invalid. Received: " + tag);
      }
      // Ids 71 and 72 differ only by the _city suffix in their tags.
      // "layout/item_parking_lot_navigation_city_0" arriving with id 71 throws.
      case  LAYOUT_ITEMPARKINGLOTNAVIGATION: {
        if ("layout/item_parking_lot_navigation_0".equals(tag)) {
          return new ItemParkingLotNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_lot_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGLOTNAVIGATIONCITY: {
        if ("layout/item_parking_lot_navigation_city_0".equals(tag)) {
          return new ItemParkingLotNavigationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_lot_navigation_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARKINGSPACEBOOKDATA: {
        if ("layout/item_parking_space_book_data_0".equals(tag)) {
          return new ItemParkingSpaceBookDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parking_space_book_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTRECORD: {
        if ("layout/item_point_record_0".equals(tag)) {
          return new ItemPointRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGE: {
        if ("layout/item_recharge_0".equals(tag)) {
          return new ItemRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORERANK: {
        if ("layout/item_score_rank_0".equals(tag)) {
          return new ItemScoreRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHAREDRECORD: {
        if ("layout/item_shared_record_0".equals(tag)) {
          return new ItemSharedRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shared_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPORARYRECORD: {
        if ("layout/item_temporary_record_0".equals(tag)) {
          return new ItemTemporaryRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_temporary_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWALLET: {
        if ("layout/item_wallet_0".equals(tag)) {
          return new ItemWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
      }
      // Last case, id 80. Routing: (80 - 1) / 50 = 1.
      case  LAYOUT_ITEMYTKRECORD: {
        if ("layout/item_ytk_record_0".equals(tag)) {
          return new ItemYtkRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ytk_record is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case. getDataBinder sends only ids 51 to 80 here, and each
    // of those has a case.
    return null;
  }

  /**
   * Resolves the binding for one root view. An R.layout id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * gives 0, and the method returns null without looking at the view. For a known id, an untagged
   * view throws RuntimeException before any switch runs. Otherwise the local id picks a block: id
   * 4 goes to internalGetViewDataBinding0, id 75 to internalGetViewDataBinding1.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, and this is why local ids start at
    // 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts need a tag. For an unknown layout the view is never inspected, so its tag
    // may be anything, including null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null check and the string comparison in the
      // chosen case both see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split across methods in blocks of 50 ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: id 4 gives (4 - 1) / 50 = 0, and id 75 gives 74 / 50 = 1. With local ids
      // capped at 80 the index is always 0 or 1; any other index would fall through to return
      // null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this table does not know.
    return null;
  }

  /**
   * Overload for a binding built over several root views. A null or empty array returns null at
   * once. For a known layout it reads the tag of the first view only and throws if that tag is
   * null. In every case that does not throw, the result is null, because no switch follows the tag
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException on an
    // empty array. The null test comes first so that views.length is never read on a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] has its tag checked. The tags of any further views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in the switch methods: it maps a tag such as "layout/a_center_0"
   * to R.layout.a_center. It returns 0 for a null tag or for any string not in
   * InnerLayoutIdLookup, the same 0 that means "no layout" elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, giving 0 anyway. The check simply
    // returns before touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first active use of that nested class, so its
    // static block builds the 80 tag entries on the first getLayoutId call, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so a tag missing from the map cannot raise
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a property id into its name through InnerBrLookup. An id not in the table returns null,
   * because SparseArray.get gives null for a missing key, so callers must handle null. Example: 0
   * gives "_all" and 4 gives "click".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and runs its static block; later calls only read
    // from it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of six other modules, so that a caller merging mappers can also cover
   * layouts and ids that this class does not know. Each call builds a new list and new mapper
   * instances, so nothing is shared between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Mapper of the androidx data-binding base adapters; the other five entries come from other
    // modules of the build.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.global.DataBinderMapperImpl());
    result.add(new com.inuker.bluetooth.library.DataBinderMapperImpl());
    result.add(new com.garvobex.bluetoothlibrary.DataBinderMapperImpl());
    result.add(new com.waterbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names binding property ids. Entries 0, 1 and 4 use literal ids, while the rest take their ids
   * from BR, so BR's ids must not collide with 0, 1 or 4. If they did, SparseArray.put would
   * replace the earlier name with the later one, and one property would lose its name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 8 leaves room for the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is named _all, the name the data-binding library uses for a change that affects every
      // property.
      sKeys.put(0, "_all");
      // "viewmodel" at 1 and "viewModel" at 3 are separate properties. Lookups are by exact id,
      // and the names differ only in letter case.
      sKeys.put(1, "viewmodel");
      sKeys.put(BR.viewModel, "viewModel");
      // title and content take their ids from BR, so their keys here always follow whatever
      // numbers BR assigns.
      sKeys.put(BR.title, "title");
      // click uses the literal id 4. Lookups are by exact number, so this must stay equal to the
      // id the bindings use for that property, or convertBrIdToString returns the wrong name or
      // null.
      sKeys.put(4, "click");
      // Because SparseArray keys are sorted ints, the order of these puts has no effect on what a
      // lookup returns.
      sKeys.put(BR.content, "content");
      // "viewModel2" is a third, independent property name. Its id is 2, the id BR gives it.
      sKeys.put(BR.viewModel2, "viewModel2");
    }
  }

  /**
   * Maps each expected root tag back to its R.layout id. The keys are the same strings the two
   * switch methods accept, so a tag accepted there resolves here to the layout whose case accepted
   * it. As a separate nested class, it is filled only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 80, one slot for each of the 80 entries below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(80);

    static {
      // Keys have the form "layout/" + resource name + "_0". A tag with any other suffix, such as
      // "_1", is not present, and getLayoutId returns 0 for it.
      sKeys.put("layout/a_book_record_detail_can_open_lock_0", com.meldato.mycenter.R.layout.a_book_record_detail_can_open_lock);
      sKeys.put("layout/a_car_ycw_life_0", com.meldato.mycenter.R.layout.a_car_ycw_life);
      sKeys.put("layout/a_carport_share_0", com.meldato.mycenter.R.layout.a_carport_share);
      sKeys.put("layout/a_center_0", com.meldato.mycenter.R.layout.a_center);
      sKeys.put("layout/a_certification_frame_number_0", com.meldato.mycenter.R.layout.a_certification_frame_number);
      sKeys.put("layout/a_coupon_0", com.meldato.mycenter.R.layout.a_coupon);
      sKeys.put("layout/a_delete_carport_certification_0", com.meldato.mycenter.R.layout.a_delete_carport_certification);
      sKeys.put("layout/a_edit_carport_certification_0", com.meldato.mycenter.R.layout.a_edit_carport_certification);
      sKeys.put("layout/a_garage_complaint_0", com.meldato.mycenter.R.layout.a_garage_complaint);
      sKeys.put("layout/a_garage_complaint_true_0", com.meldato.mycenter.R.layout.a_garage_complaint_true);
      sKeys.put("layout/a_integral_shopping_0", com.meldato.mycenter.R.layout.a_integral_shopping);
      sKeys.put("layout/a_invite_friends_0", com.meldato.mycenter.R.layout.a_invite_friends);
      sKeys.put("layout/a_message_0", com.meldato.mycenter.R.layout.a_message);
      sKeys.put("layout/a_my_cars_0", com.meldato.mycenter.R.layout.a_my_cars);
      sKeys.put("layout/a_my_scores_0", com.meldato.mycenter.R.layout.a_my_scores);
      sKeys.put("layout/a_park_car_recording_0", com.meldato.mycenter.R.layout.a_park_car_recording);
      sKeys.put("layout/a_parking_lot_detail_0", com.meldato.mycenter.R.layout.a_parking_lot_detail);
      sKeys.put("layout/a_parking_space_book_0", com.meldato.mycenter.R.layout.a_parking_space_book);
      // The "1" before "_0" belongs to the layout name, so this key maps to a_parking_space_book1
      // and not to a second version of a_parking_space_book.
      sKeys.put("layout/a_parking_space_book1_0", com.meldato.mycenter.R.layout.a_parking_space_book1);
      sKeys.put("layout/a_point_record_0", com.meldato.mycenter.R.layout.a_point_record);
      sKeys.put("layout/a_route_view_0", com.meldato.mycenter.R.layout.a_route_view);
      sKeys.put("layout/a_score_rank_0", com.meldato.mycenter.R.layout.a_score_rank);
      sKeys.put("layout/a_shared_parking_0", com.meldato.mycenter.R.layout.a_shared_parking);
      sKeys.put("layout/a_shared_record_0", com.meldato.mycenter.R.layout.a_shared_record);
      sKeys.put("layout/a_show_car_info_image_0", com.meldato.mycenter.R.layout.a_show_car_info_image);
      sKeys.put("layout/a_show_three_image_0", com.meldato.mycenter.R.layout.a_show_three_image);
      sKeys.put("layout/a_web_view_0", com.meldato.mycenter.R.layout.a_web_view);
      sKeys.put("layout/activity_a_integral_0", com.meldato.mycenter.R.layout.activity_a_integral);
      sKeys.put("layout/activity_add_car_info_0", com.meldato.mycenter.R.layout.activity_add_car_info);
      sKeys.put("layout/activity_card_0", com.meldato.mycenter.R.layout.activity_card);
      sKeys.put("layout/activity_card_pay_0", com.meldato.mycenter.R.layout.activity_card_pay);
      sKeys.put("layout/activity_carport_certification_0", com.meldato.mycenter.R.layout.activity_carport_certification);
      sKeys.put("layout/activity_community_0", com.meldato.mycenter.R.layout.activity_community);
      sKeys.put("layout/activity_earning_rollout_detail_0", com.meldato.mycenter.R.layout.activity_earning_rollout_detail);
      sKeys.put("layout/activity_earnings_0", com.meldato.mycenter.R.layout.activity_earnings);
      sKeys.put("layout/activity_fees_details_0", com.meldato.mycenter.R.layout.activity_fees_details);
      sKeys.put("layout/activity_financial_details_0", com.meldato.mycenter.R.layout.activity_financial_details);
      sKeys.put("layout/activity_get_cash_0", com.meldato.mycenter.R.layout.activity_get_cash);
      sKeys.put("layout/activity_message_list_0", com.meldato.mycenter.R.layout.activity_message_list);
      sKeys.put("layout/activity_my_parking_earnings_0", com.meldato.mycenter.R.layout.activity_my_parking_earnings);
      sKeys.put("layout/activity_parking_list_0", com.meldato.mycenter.R.layout.activity_parking_list);
      sKeys.put("layout/activity_parking_list_city_0", com.meldato.mycenter.R.layout.activity_parking_list_city);
      sKeys.put("layout/activity_parking_list_navigation_0", com.meldato.mycenter.R.layout.activity_parking_list_navigation);
      sKeys.put("layout/activity_parking_list_navigation_city_0", com.meldato.mycenter.R.layout.activity_parking_list_navigation_city);
      sKeys.put("layout/activity_publish_carport_0", com.meldato.mycenter.R.layout.activity_publish_carport);
      sKeys.put("layout/activity_refund_0", com.meldato.mycenter.R.layout.activity_refund);
      sKeys.put("layout/activity_refund_apply_result_0", com.meldato.mycenter.R.layout.activity_refund_apply_result);
      sKeys.put("layout/activity_search_0", com.meldato.mycenter.R.layout.activity_search);
      sKeys.put("layout/activity_select_plate_number_0", com.meldato.mycenter.R.layout.activity_select_plate_number);
      sKeys.put("layout/activity_show_image_0", com.meldato.mycenter.R.layout.activity_show_image);
      // Separate key from activity_show_image above. Both strings end in "_0", and only the "2" in
      // the name tells them apart.
      sKeys.put("layout/activity_show_image2_0", com.meldato.mycenter.R.layout.activity_show_image2);
      sKeys.put("layout/activity_to_balance_0", com.meldato.mycenter.R.layout.activity_to_balance);
      sKeys.put("layout/activity_user_info_0", com.meldato.mycenter.R.layout.activity_user_info);
      sKeys.put("layout/activity_wallet_0", com.meldato.mycenter.R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_pwd_0", com.meldato.mycenter.R.layout.activity_wallet_pwd);
      sKeys.put("layout/f_book_record_0", com.meldato.mycenter.R.layout.f_book_record);
      sKeys.put("layout/f_temporary_record_0", com.meldato.mycenter.R.layout.f_temporary_record);
      sKeys.put("layout/f_ytk_record_0", com.meldato.mycenter.R.layout.f_ytk_record);
      sKeys.put("layout/fragment_parking_one_0", com.meldato.mycenter.R.layout.fragment_parking_one);
      sKeys.put("layout/fragment_wallet_change_pwd_0", com.meldato.mycenter.R.layout.fragment_wallet_change_pwd);
      sKeys.put("layout/fragment_wallet_pwd_0", com.meldato.mycenter.R.layout.fragment_wallet_pwd);
      sKeys.put("layout/fragment_wallet_setting_pwd_0", com.meldato.mycenter.R.layout.fragment_wallet_setting_pwd);
      sKeys.put("layout/item_book_record_0", com.meldato.mycenter.R.layout.item_book_record);
      sKeys.put("layout/item_book_record_detail_can_open_lock_0", com.meldato.mycenter.R.layout.item_book_record_detail_can_open_lock);
      sKeys.put("layout/item_carport_0", com.meldato.mycenter.R.layout.item_carport);
      sKeys.put("layout/item_coupon_0", com.meldato.mycenter.R.layout.item_coupon);
      sKeys.put("layout/item_message_0", com.meldato.mycenter.R.layout.item_message);
      sKeys.put("layout/item_message_list_0", com.meldato.mycenter.R.layout.item_message_list);
      sKeys.put("layout/item_parking_lot_0", com.meldato.mycenter.R.layout.item_parking_lot);
      sKeys.put("layout/item_parking_lot_city_0", com.meldato.mycenter.R.layout.item_parking_lot_city);
      sKeys.put("layout/item_parking_lot_navigation_0", com.meldato.mycenter.R.layout.item_parking_lot_navigation);
      sKeys.put("layout/item_parking_lot_navigation_city_0", com.meldato.mycenter.R.layout.item_parking_lot_navigation_city);
      sKeys.put("layout/item_parking_space_book_data_0", com.meldato.mycenter.R.layout.item_parking_space_book_data);
      sKeys.put("layout/item_point_record_0", com.meldato.mycenter.R.layout.item_point_record);
      sKeys.put("layout/item_recharge_0", com.meldato.mycenter.R.layout.item_recharge);
      sKeys.put("layout/item_score_rank_0", com.meldato.mycenter.R.layout.item_score_rank);
      sKeys.put("layout/item_shared_record_0", com.meldato.mycenter.R.layout.item_shared_record);
      sKeys.put("layout/item_temporary_record_0", com.meldato.mycenter.R.layout.item_temporary_record);
      sKeys.put("layout/item_wallet_0", com.meldato.mycenter.R.layout.item_wallet);
      // Last of the 80 entries. A layout added to the switch methods needs a matching entry here
      // with the same tag string, or getLayoutId returns 0 for a tag the binder accepts.
      sKeys.put("layout/item_ytk_record_0", com.meldato.mycenter.R.layout.item_ytk_record);
    }
  }
}
