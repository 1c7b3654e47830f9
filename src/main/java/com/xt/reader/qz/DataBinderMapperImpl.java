/*
 * Maps Android layout resource ids to the data binding classes that wrap inflated views, and maps
 * binding property ids and view tags back to names and layout ids. A binding request arrives with
 * an R.layout id, and layoutIdMap turns it into a local number from 1 to 142. That number picks
 * one of three switch blocks, and inside the block the view's tag must equal the expected tag
 * string before the matching binding class is constructed. createBinding holds the third block,
 * while InnerBrLookup answers convertBrIdToString and InnerLayoutIdLookup answers getLayoutId. All
 * three tables are filled in static initializers before any method here can read them.
 */
package com.xt.reader.qz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xt.reader.jz.R;

import app.binding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the androidx DataBinderMapper queries for this module's layouts. Unknown layouts,
 * property ids or tags give null or 0 rather than an exception. The exception cases are a
 * registered layout whose view has no tag, which throws RuntimeException, and a registered layout
 * whose view has the wrong tag, which throws IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 142 with no gaps, in ascending order of layout name. They
   * must start above 0 because layoutIdMap.get returns 0 for an absent key, and getDataBinder
   * treats anything not above 0 as unregistered. A constant of 0 would make its layout
   * unreachable.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;
  private static final int LAYOUT_ACTIVITYBOOKDETAILQZ = 2;
  private static final int LAYOUT_ACTIVITYCATALOGS = 3;
  private static final int LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY = 4;
  private static final int LAYOUT_ACTIVITYCOMMENTS = 5;
  private static final int LAYOUT_ACTIVITYCOMMENTSQZ = 6;
  private static final int LAYOUT_ACTIVITYFANSRANK = 7;
  private static final int LAYOUT_ACTIVITYFANSRANKJZ = 8;
  /**
   * This name is used as it stands. It is a different layout from activity_feed_back below (10),
   * with its own tag and its own binding class.
   */
  private static final int LAYOUT_ACTIVITYFEEBACKREPLIES = 9;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;
  private static final int LAYOUT_ACTIVITYINDEXSTORIESLIST = 11;
  private static final int LAYOUT_ACTIVITYINTRO = 12;
  private static final int LAYOUT_ACTIVITYMAIN = 13;
  private static final int LAYOUT_ACTIVITYMYCOUPONS = 14;
  private static final int LAYOUT_ACTIVITYMYFEEDBACKS = 15;
  private static final int LAYOUT_ACTIVITYORDERHISTORY = 16;
  private static final int LAYOUT_ACTIVITYPLAYERVIEW = 17;
  private static final int LAYOUT_ACTIVITYPOSTFEEDBACK = 18;
  /**
   * Number 19 is dispatched by the first block, since (19 - 1) / 50 = 0. Every activity layout, 1
   * through 29, lands in that same block.
   */
  private static final int LAYOUT_ACTIVITYREAD = 19;
  private static final int LAYOUT_ACTIVITYRECHARGEQZ = 20;
  private static final int LAYOUT_ACTIVITYSEARCHBOOK = 21;
  private static final int LAYOUT_ACTIVITYSEARCHBOOKQZ = 22;
  private static final int LAYOUT_ACTIVITYSIGNIN = 23;
  private static final int LAYOUT_ACTIVITYSPLASH = 24;
  private static final int LAYOUT_ACTIVITYSUBCOMMENTS = 25;
  private static final int LAYOUT_ACTIVITYSUBCOMMENTSQZ = 26;
  private static final int LAYOUT_ACTIVITYVIPCENTER = 27;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 28;
  private static final int LAYOUT_ACTIVITYWRITECOMMENT = 29;
  /**
   * Dialog layouts occupy 30 through 47, and all of them fall in the first dispatch block because
   * (47 - 1) / 50 = 0.
   */
  private static final int LAYOUT_DIALOGBUYBOOK = 30;
  private static final int LAYOUT_DIALOGBUYWHOLEBOOK = 31;
  private static final int LAYOUT_DIALOGCHECKUPDATE = 32;
  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 33;
  private static final int LAYOUT_DIALOGCUSTOMREWARDNUM = 34;
  private static final int LAYOUT_DIALOGENABLENOTIFICATION = 35;
  private static final int LAYOUT_DIALOGLOGIN = 36;
  private static final int LAYOUT_DIALOGPAYCHAPTER = 37;
  private static final int LAYOUT_DIALOGPLAYERMENU = 38;
  private static final int LAYOUT_DIALOGREADERVIEWSETTINGS = 39;
  private static final int LAYOUT_DIALOGRECHARGE = 40;
  private static final int LAYOUT_DIALOGREWARD = 41;
  private static final int LAYOUT_DIALOGSIGN = 42;
  private static final int LAYOUT_DIALOGSUREMSG = 43;
  private static final int LAYOUT_DIALOGTASKBOOK = 44;
  private static final int LAYOUT_DIALOGTASKGIFT = 45;
  private static final int LAYOUT_DIALOGTASKGIVEREWARD = 46;
  private static final int LAYOUT_DIALOGTASKVIDEO = 47;
  /**
   * Fragment layouts start at 48 and straddle a block boundary. Numbers 48 to 50 go to the first
   * switch in getDataBinder and 51 to 74 go to the second.
   */
  private static final int LAYOUT_FRAGMENTBOOKPURCHASE = 48;
  private static final int LAYOUT_FRAGMENTBOOKSHELFQZ = 49;
  /**
   * Value 50 is the last number of the first block: (50 - 1) / 50 = 0. If this constant became 51,
   * its case would also have to move to the second switch, or the layout would fall through
   * unhandled.
   */
  private static final int LAYOUT_FRAGMENTBOOKSHELFQZNEW = 50;
  /**
   * Value 51 opens the second block: (51 - 1) / 50 = 1. The subtraction is what places 51, not 50,
   * at the start of this block.
   */
  private static final int LAYOUT_FRAGMENTCATALOGS = 51;
  private static final int LAYOUT_FRAGMENTCATALOGSJZ = 52;
  private static final int LAYOUT_FRAGMENTDETAILPLAYERVIEW = 53;
  private static final int LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE = 54;
  private static final int LAYOUT_FRAGMENTGUIDECHOOSESEX = 55;
  private static final int LAYOUT_FRAGMENTHOME = 56;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE = 57;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE = 58;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL = 59;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS = 60;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK = 61;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND = 62;
  private static final int LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS = 63;
  private static final int LAYOUT_FRAGMENTHOMEFREE = 64;
  private static final int LAYOUT_FRAGMENTHOMENEW = 65;
  private static final int LAYOUT_FRAGMENTLISTPLAYER = 66;
  private static final int LAYOUT_FRAGMENTMINEQZ = 67;
  private static final int LAYOUT_FRAGMENTMYCOUPONSLIST = 68;
  private static final int LAYOUT_FRAGMENTPAGEBOOKSHELF = 69;
  private static final int LAYOUT_FRAGMENTPLAYERVIEW = 70;
  private static final int LAYOUT_FRAGMENTREADTOOLS = 71;
  private static final int LAYOUT_FRAGMENTSECTION = 72;
  private static final int LAYOUT_FRAGMENTSPLASHFIRSTLOGIN = 73;
  private static final int LAYOUT_FRAGMENTWELFARE = 74;
  /**
   * Item layouts run from 75 to 134, spread over two blocks. Numbers 75 to 100 are handled in
   * getDataBinder's second switch and 101 to 134 in createBinding.
   */
  private static final int LAYOUT_ITEMBOOK = 75;
  private static final int LAYOUT_ITEMBOOKCOMMENT = 76;
  private static final int LAYOUT_ITEMBOOKDETAILFANSRANK = 77;
  private static final int LAYOUT_ITEMBOOKDETAILFANSRANKJZ = 78;
  private static final int LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE = 79;
  private static final int LAYOUT_ITEMBOOKDUJIA = 80;
  private static final int LAYOUT_ITEMBOOKFOOTER = 81;
  private static final int LAYOUT_ITEMBOOKHIGHMARK = 82;
  private static final int LAYOUT_ITEMBOOKHIGHMARKUP = 83;
  private static final int LAYOUT_ITEMBOOKHOT2 = 84;
  private static final int LAYOUT_ITEMBOOKLABELS = 85;
  private static final int LAYOUT_ITEMBOOKNOHOT = 86;
  private static final int LAYOUT_ITEMBOOKSECTIONDETAIL = 87;
  private static final int LAYOUT_ITEMBOOKSECTIONDETAILJZ = 88;
  private static final int LAYOUT_ITEMBOOKSHELF = 89;
  private static final int LAYOUT_ITEMBOOKSHELFRECOMMEND = 90;
  private static final int LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY = 91;
  private static final int LAYOUT_ITEMCHOOSENUMITEM = 92;
  private static final int LAYOUT_ITEMCHOOSEREADERVIEWTHEME = 93;
  private static final int LAYOUT_ITEMCHOOSEREWARDNUM = 94;
  private static final int LAYOUT_ITEMCOUPONS = 95;
  private static final int LAYOUT_ITEMDIALOGPLAYERMENU = 96;
  private static final int LAYOUT_ITEMFANSRANK = 97;
  private static final int LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION = 98;
  private static final int LAYOUT_ITEMFEEDQUESTIONANSWER = 99;
  /**
   * Value 100 is the last number the second block handles, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE = 100;
  /**
   * Value 101 is the first number routed to createBinding: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL = 101;
  private static final int LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT = 102;
  private static final int LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND = 103;
  private static final int LAYOUT_ITEMHOTBOOKS = 104;
  private static final int LAYOUT_ITEMINDEXMOREBOOKS = 105;
  private static final int LAYOUT_ITEMINDEXTYPE1 = 106;
  private static final int LAYOUT_ITEMLIKETOP = 107;
  private static final int LAYOUT_ITEMMYFEEDBACK = 108;
  private static final int LAYOUT_ITEMORDERHISTORY = 109;
  private static final int LAYOUT_ITEMPAGETURNSTYLE = 110;
  private static final int LAYOUT_ITEMPRODUCTBOOKTOKEN = 111;
  private static final int LAYOUT_ITEMPRODUCTPRICES = 112;
  private static final int LAYOUT_ITEMREADHISTORIES = 113;
  private static final int LAYOUT_ITEMRECENTREWARDRANK = 114;
  private static final int LAYOUT_ITEMRECENTREWARDRANKJZ = 115;
  private static final int LAYOUT_ITEMRECOMMENDWORDS = 116;
  private static final int LAYOUT_ITEMREDPACKICONS = 117;
  private static final int LAYOUT_ITEMREDPACKICONSQZ = 118;
  private static final int LAYOUT_ITEMREPLYME = 119;
  private static final int LAYOUT_ITEMREPLYSYS = 120;
  private static final int LAYOUT_ITEMREWORDTICKTEXTS = 121;
  private static final int LAYOUT_ITEMREWORDTICKTEXTSVIDEO = 122;
  private static final int LAYOUT_ITEMSEARCHHOTBOOKS = 123;
  private static final int LAYOUT_ITEMSEARCHHOTBOOKSJZ = 124;
  private static final int LAYOUT_ITEMSEARCHRESULT = 125;
  private static final int LAYOUT_ITEMSEARCHRESULTQZ = 126;
  private static final int LAYOUT_ITEMSECTIONANDBOOKNAME = 127;
  private static final int LAYOUT_ITEMSECTIONDATATYPE1 = 128;
  private static final int LAYOUT_ITEMSECTIONDATATYPE2 = 129;
  private static final int LAYOUT_ITEMSECTIONDATATYPE3 = 130;
  private static final int LAYOUT_ITEMSECTIONDATATYPE4 = 131;
  private static final int LAYOUT_ITEMSECTIONDATATYPE5 = 132;
  private static final int LAYOUT_ITEMSUBCOMMENT = 133;
  private static final int LAYOUT_ITEMTICKTEXTS = 134;
  /**
   * Numbers 135 to 142 cover the remaining layout_ and view_ layouts, all in the third block since
   * (142 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTTVBOTTOMLINE = 135;
  private static final int LAYOUT_VIEWFONTSIZESEEKBAR = 136;
  private static final int LAYOUT_VIEWPAGEBOOKCOMMENTS = 137;
  private static final int LAYOUT_VIEWPLAYER = 138;
  private static final int LAYOUT_VIEWSIGNINREWORDSEEK = 139;
  private static final int LAYOUT_VIEWSIGNINREWORDSEEKQZ = 140;
  private static final int LAYOUT_VIEWSIGNINREWORDSEEKQZREAD = 141;
  /**
   * 142 is the highest local number. A new number from 143 to 150 would still reach createBinding
   * and needs a case there. From 151 on, rangeIndex becomes 3, which no branch tests, so
   * getDataBinder would return null for that layout.
   */
  private static final int LAYOUT_VIEWSIGNINREWORDSEEKQZVIDEO = 142;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity of 142
   * equals the number of put calls in the static block below. As a SparseIntArray, it reads a
   * missing key as 0, which is how getDataBinder recognises layouts not registered here.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(142);

  static {
    // One entry per layout, and each key appears once; a second put for the same key would replace
    // the earlier value. Adding a layout needs four coordinated edits: a constant, an entry here,
    // a case in the switch that its number selects, and its tag in InnerLayoutIdLookup. Without
    // the entry here, getDataBinder returns null; without the tag entry, getLayoutId returns 0 for
    // that tag.
    layoutIdMap.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIdMap.put(R.layout.activity_book_detail_qz, LAYOUT_ACTIVITYBOOKDETAILQZ);
    layoutIdMap.put(R.layout.activity_catalogs, LAYOUT_ACTIVITYCATALOGS);
    layoutIdMap.put(R.layout.activity_choose_book_chapter_for_buy, LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY);
    layoutIdMap.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    layoutIdMap.put(R.layout.activity_comments_qz, LAYOUT_ACTIVITYCOMMENTSQZ);
    layoutIdMap.put(R.layout.activity_fans_rank, LAYOUT_ACTIVITYFANSRANK);
    layoutIdMap.put(R.layout.activity_fans_rank_jz, LAYOUT_ACTIVITYFANSRANKJZ);
    layoutIdMap.put(R.layout.activity_feeback_replies, LAYOUT_ACTIVITYFEEBACKREPLIES);
    layoutIdMap.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    layoutIdMap.put(R.layout.activity_index_stories_list, LAYOUT_ACTIVITYINDEXSTORIESLIST);
    layoutIdMap.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutIdMap.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIdMap.put(R.layout.activity_my_coupons, LAYOUT_ACTIVITYMYCOUPONS);
    layoutIdMap.put(R.layout.activity_my_feed_backs, LAYOUT_ACTIVITYMYFEEDBACKS);
    layoutIdMap.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    layoutIdMap.put(R.layout.activity_player_view, LAYOUT_ACTIVITYPLAYERVIEW);
    layoutIdMap.put(R.layout.activity_post_feedback, LAYOUT_ACTIVITYPOSTFEEDBACK);
    layoutIdMap.put(R.layout.activity_read, LAYOUT_ACTIVITYREAD);
    layoutIdMap.put(R.layout.activity_recharge_qz, LAYOUT_ACTIVITYRECHARGEQZ);
    layoutIdMap.put(R.layout.activity_search_book, LAYOUT_ACTIVITYSEARCHBOOK);
    layoutIdMap.put(R.layout.activity_search_book_qz, LAYOUT_ACTIVITYSEARCHBOOKQZ);
    layoutIdMap.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    layoutIdMap.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIdMap.put(R.layout.activity_sub_comments, LAYOUT_ACTIVITYSUBCOMMENTS);
    layoutIdMap.put(R.layout.activity_sub_comments_qz, LAYOUT_ACTIVITYSUBCOMMENTSQZ);
    layoutIdMap.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    layoutIdMap.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIdMap.put(R.layout.activity_write_comment, LAYOUT_ACTIVITYWRITECOMMENT);
    // Dialog entries map to the numbers 30 to 47. Their order here does not affect dispatch, which
    // depends only on the number each layout receives.
    layoutIdMap.put(R.layout.dialog_buy_book, LAYOUT_DIALOGBUYBOOK);
    layoutIdMap.put(R.layout.dialog_buy_whole_book, LAYOUT_DIALOGBUYWHOLEBOOK);
    layoutIdMap.put(R.layout.dialog_checkupdate, LAYOUT_DIALOGCHECKUPDATE);
    layoutIdMap.put(R.layout.dialog_choose_language, LAYOUT_DIALOGCHOOSELANGUAGE);
    layoutIdMap.put(R.layout.dialog_custom_reward_num, LAYOUT_DIALOGCUSTOMREWARDNUM);
    layoutIdMap.put(R.layout.dialog_enable_notification, LAYOUT_DIALOGENABLENOTIFICATION);
    layoutIdMap.put(R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    layoutIdMap.put(R.layout.dialog_pay_chapter, LAYOUT_DIALOGPAYCHAPTER);
    layoutIdMap.put(R.layout.dialog_player_menu, LAYOUT_DIALOGPLAYERMENU);
    layoutIdMap.put(R.layout.dialog_reader_view_settings, LAYOUT_DIALOGREADERVIEWSETTINGS);
    layoutIdMap.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    layoutIdMap.put(R.layout.dialog_reward, LAYOUT_DIALOGREWARD);
    layoutIdMap.put(R.layout.dialog_sign, LAYOUT_DIALOGSIGN);
    layoutIdMap.put(R.layout.dialog_sure_msg, LAYOUT_DIALOGSUREMSG);
    layoutIdMap.put(R.layout.dialog_task_book, LAYOUT_DIALOGTASKBOOK);
    layoutIdMap.put(R.layout.dialog_task_gift, LAYOUT_DIALOGTASKGIFT);
    layoutIdMap.put(R.layout.dialog_task_give_reward, LAYOUT_DIALOGTASKGIVEREWARD);
    layoutIdMap.put(R.layout.dialog_task_video, LAYOUT_DIALOGTASKVIDEO);
    // From here, fragment layouts are registered with the numbers 48 to 74.
    layoutIdMap.put(R.layout.fragment_book_purchase, LAYOUT_FRAGMENTBOOKPURCHASE);
    layoutIdMap.put(R.layout.fragment_bookshelf_qz, LAYOUT_FRAGMENTBOOKSHELFQZ);
    layoutIdMap.put(R.layout.fragment_bookshelf_qz_new, LAYOUT_FRAGMENTBOOKSHELFQZNEW);
    layoutIdMap.put(R.layout.fragment_catalogs, LAYOUT_FRAGMENTCATALOGS);
    layoutIdMap.put(R.layout.fragment_catalogs_jz, LAYOUT_FRAGMENTCATALOGSJZ);
    layoutIdMap.put(R.layout.fragment_detail_player_view, LAYOUT_FRAGMENTDETAILPLAYERVIEW);
    layoutIdMap.put(R.layout.fragment_guide_choose_language, LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE);
    layoutIdMap.put(R.layout.fragment_guide_choose_sex, LAYOUT_FRAGMENTGUIDECHOOSESEX);
    layoutIdMap.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIdMap.put(R.layout.fragment_home_block_exclusive_boutique, LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE);
    layoutIdMap.put(R.layout.fragment_home_block_guess_your_like, LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE);
    layoutIdMap.put(R.layout.fragment_home_block_new_book_forestall, LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL);
    layoutIdMap.put(R.layout.fragment_home_block_newest_books, LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS);
    layoutIdMap.put(R.layout.fragment_home_block_potential_good_book, LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK);
    layoutIdMap.put(R.layout.fragment_home_block_specially_ended_recommend, LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND);
    layoutIdMap.put(R.layout.fragment_home_block_weekly_books, LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS);
    layoutIdMap.put(R.layout.fragment_home_free, LAYOUT_FRAGMENTHOMEFREE);
    layoutIdMap.put(R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    layoutIdMap.put(R.layout.fragment_list_player, LAYOUT_FRAGMENTLISTPLAYER);
    layoutIdMap.put(R.layout.fragment_mine_qz, LAYOUT_FRAGMENTMINEQZ);
    layoutIdMap.put(R.layout.fragment_my_coupons_list, LAYOUT_FRAGMENTMYCOUPONSLIST);
    layoutIdMap.put(R.layout.fragment_page_bookshelf, LAYOUT_FRAGMENTPAGEBOOKSHELF);
    layoutIdMap.put(R.layout.fragment_player_view, LAYOUT_FRAGMENTPLAYERVIEW);
    layoutIdMap.put(R.layout.fragment_read_tools, LAYOUT_FRAGMENTREADTOOLS);
    layoutIdMap.put(R.layout.fragment_section, LAYOUT_FRAGMENTSECTION);
    layoutIdMap.put(R.layout.fragment_splash_first_login, LAYOUT_FRAGMENTSPLASHFIRSTLOGIN);
    layoutIdMap.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    // Item layouts are registered with the numbers 75 to 134. They are the only group split
    // between getDataBinder's second switch and createBinding.
    layoutIdMap.put(R.layout.item_book, LAYOUT_ITEMBOOK);
    layoutIdMap.put(R.layout.item_book_comment, LAYOUT_ITEMBOOKCOMMENT);
    layoutIdMap.put(R.layout.item_book_detail_fans_rank, LAYOUT_ITEMBOOKDETAILFANSRANK);
    layoutIdMap.put(R.layout.item_book_detail_fans_rank_jz, LAYOUT_ITEMBOOKDETAILFANSRANKJZ);
    layoutIdMap.put(R.layout.item_book_detail_guess_your_like, LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE);
    layoutIdMap.put(R.layout.item_book_dujia, LAYOUT_ITEMBOOKDUJIA);
    layoutIdMap.put(R.layout.item_book_footer, LAYOUT_ITEMBOOKFOOTER);
    layoutIdMap.put(R.layout.item_book_high_mark, LAYOUT_ITEMBOOKHIGHMARK);
    layoutIdMap.put(R.layout.item_book_high_mark_up, LAYOUT_ITEMBOOKHIGHMARKUP);
    layoutIdMap.put(R.layout.item_book_hot_2, LAYOUT_ITEMBOOKHOT2);
    layoutIdMap.put(R.layout.item_book_labels, LAYOUT_ITEMBOOKLABELS);
    layoutIdMap.put(R.layout.item_book_no_hot, LAYOUT_ITEMBOOKNOHOT);
    layoutIdMap.put(R.layout.item_book_section_detail, LAYOUT_ITEMBOOKSECTIONDETAIL);
    layoutIdMap.put(R.layout.item_book_section_detail_jz, LAYOUT_ITEMBOOKSECTIONDETAILJZ);
    layoutIdMap.put(R.layout.item_book_shelf, LAYOUT_ITEMBOOKSHELF);
    layoutIdMap.put(R.layout.item_book_shelf_recommend, LAYOUT_ITEMBOOKSHELFRECOMMEND);
    layoutIdMap.put(R.layout.item_choose_book_chapter_for_buy, LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY);
    layoutIdMap.put(R.layout.item_choose_num_item, LAYOUT_ITEMCHOOSENUMITEM);
    layoutIdMap.put(R.layout.item_choose_reader_view_theme, LAYOUT_ITEMCHOOSEREADERVIEWTHEME);
    layoutIdMap.put(R.layout.item_choose_reward_num, LAYOUT_ITEMCHOOSEREWARDNUM);
    layoutIdMap.put(R.layout.item_coupons, LAYOUT_ITEMCOUPONS);
    layoutIdMap.put(R.layout.item_dialog_player_menu, LAYOUT_ITEMDIALOGPLAYERMENU);
    layoutIdMap.put(R.layout.item_fans_rank, LAYOUT_ITEMFANSRANK);
    layoutIdMap.put(R.layout.item_feed_center_choose_question, LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION);
    layoutIdMap.put(R.layout.item_feed_question_answer, LAYOUT_ITEMFEEDQUESTIONANSWER);
    layoutIdMap.put(R.layout.item_home_block_guess_your_like, LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE);
    layoutIdMap.put(R.layout.item_home_block_new_book_forestall, LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL);
    layoutIdMap.put(R.layout.item_home_block_new_book_potentially_hot, LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT);
    layoutIdMap.put(R.layout.item_home_block_today_recommend, LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND);
    layoutIdMap.put(R.layout.item_hot_books, LAYOUT_ITEMHOTBOOKS);
    layoutIdMap.put(R.layout.item_index_more_books, LAYOUT_ITEMINDEXMOREBOOKS);
    layoutIdMap.put(R.layout.item_index_type_1, LAYOUT_ITEMINDEXTYPE1);
    layoutIdMap.put(R.layout.item_like_top, LAYOUT_ITEMLIKETOP);
    layoutIdMap.put(R.layout.item_my_feed_back, LAYOUT_ITEMMYFEEDBACK);
    layoutIdMap.put(R.layout.item_order_history, LAYOUT_ITEMORDERHISTORY);
    layoutIdMap.put(R.layout.item_page_turn_style, LAYOUT_ITEMPAGETURNSTYLE);
    layoutIdMap.put(R.layout.item_product_booktoken, LAYOUT_ITEMPRODUCTBOOKTOKEN);
    layoutIdMap.put(R.layout.item_product_prices, LAYOUT_ITEMPRODUCTPRICES);
    layoutIdMap.put(R.layout.item_read_histories, LAYOUT_ITEMREADHISTORIES);
    layoutIdMap.put(R.layout.item_recent_reward_rank, LAYOUT_ITEMRECENTREWARDRANK);
    layoutIdMap.put(R.layout.item_recent_reward_rank_jz, LAYOUT_ITEMRECENTREWARDRANKJZ);
    layoutIdMap.put(R.layout.item_recommend_words, LAYOUT_ITEMRECOMMENDWORDS);
    layoutIdMap.put(R.layout.item_red_pack_icons, LAYOUT_ITEMREDPACKICONS);
    layoutIdMap.put(R.layout.item_red_pack_icons_qz, LAYOUT_ITEMREDPACKICONSQZ);
    layoutIdMap.put(R.layout.item_reply_me, LAYOUT_ITEMREPLYME);
    layoutIdMap.put(R.layout.item_reply_sys, LAYOUT_ITEMREPLYSYS);
    layoutIdMap.put(R.layout.item_reword_tick_texts, LAYOUT_ITEMREWORDTICKTEXTS);
    layoutIdMap.put(R.layout.item_reword_tick_texts_video, LAYOUT_ITEMREWORDTICKTEXTSVIDEO);
    layoutIdMap.put(R.layout.item_search_hot_books, LAYOUT_ITEMSEARCHHOTBOOKS);
    layoutIdMap.put(R.layout.item_search_hot_books_jz, LAYOUT_ITEMSEARCHHOTBOOKSJZ);
    layoutIdMap.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    layoutIdMap.put(R.layout.item_search_result_qz, LAYOUT_ITEMSEARCHRESULTQZ);
    layoutIdMap.put(R.layout.item_section_and_bookname, LAYOUT_ITEMSECTIONANDBOOKNAME);
    layoutIdMap.put(R.layout.item_section_data_type1, LAYOUT_ITEMSECTIONDATATYPE1);
    layoutIdMap.put(R.layout.item_section_data_type2, LAYOUT_ITEMSECTIONDATATYPE2);
    layoutIdMap.put(R.layout.item_section_data_type3, LAYOUT_ITEMSECTIONDATATYPE3);
    layoutIdMap.put(R.layout.item_section_data_type4, LAYOUT_ITEMSECTIONDATATYPE4);
    layoutIdMap.put(R.layout.item_section_data_type5, LAYOUT_ITEMSECTIONDATATYPE5);
    layoutIdMap.put(R.layout.item_sub_comment, LAYOUT_ITEMSUBCOMMENT);
    layoutIdMap.put(R.layout.item_tick_texts, LAYOUT_ITEMTICKTEXTS);
    // The last eight entries, 135 to 142, are all handled by createBinding.
    layoutIdMap.put(R.layout.layout_tv_bottom_line, LAYOUT_LAYOUTTVBOTTOMLINE);
    layoutIdMap.put(R.layout.view_font_size_seek_bar, LAYOUT_VIEWFONTSIZESEEKBAR);
    layoutIdMap.put(R.layout.view_page_book_comments, LAYOUT_VIEWPAGEBOOKCOMMENTS);
    layoutIdMap.put(R.layout.view_player, LAYOUT_VIEWPLAYER);
    layoutIdMap.put(R.layout.view_sign_in_reword_seek, LAYOUT_VIEWSIGNINREWORDSEEK);
    layoutIdMap.put(R.layout.view_sign_in_reword_seek_qz, LAYOUT_VIEWSIGNINREWORDSEEKQZ);
    layoutIdMap.put(R.layout.view_sign_in_reword_seek_qz_read, LAYOUT_VIEWSIGNINREWORDSEEKQZREAD);
    layoutIdMap.put(R.layout.view_sign_in_reword_seek_qz_video, LAYOUT_VIEWSIGNINREWORDSEEKQZVIDEO);
  }

  /**
   * Returns a new list on each call. It holds the androidx base adapters mapper and the mappers of
   * two other libraries, so layouts and property ids those libraries define can be resolved by
   * their own mappers. Layouts absent from layoutIdMap get null here and are left to those other
   * mappers.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls. Because the list is built fresh each time, a
    // caller that modifies it does not change what later calls return.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.belrimex.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a binding property id into its name with one SparseArray lookup. Ids 0 to 58 are
   * registered, so 46 gives "story" and 0 gives "_all". Any other int, negative ones included,
   * gives null because SparseArray.get returns null for absent keys; no bounds check is needed.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for a single inflated root view. Control passes from the layout id to a
   * local number via layoutIdMap, then to a block index, a switch case and a tag comparison, and
   * finally to a constructor. The method returns null when the layout is not registered here and
   * throws when it is registered but the tag is missing or wrong.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layoutId gives 0, so the whole body is skipped and null is returned without
    // the tag ever being read. Views of layouts that other mappers own therefore pass through
    // without an exception.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every comparison below. It is read only after the
      // layout is known to be registered.
      final Object tag = view.getTag();
      // A null tag is rejected before any switch, with a plain RuntimeException. As a result, the
      // IllegalArgumentException branches below are reached only with a non-null tag that fails to
      // match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50
      int rangeIndex = (localizedLayoutId - 1) / 50;
      // Worked values of rangeIndex: local 1 gives 0/50 = 0, 50 gives 49/50 = 0, 51 gives 50/50 =
      // 1, 100 gives 99/50 = 1, 101 gives 100/50 = 2 and 142 gives 141/50 = 2. Subtracting 1 first
      // is what keeps 50 and 100 in the lower block. Without it, 50 would land in block 1, where
      // no case exists for it.
      if(rangeIndex == 0) {
        // This switch has a case for each number from 1 through 50, and each case either returns
        // or throws. A number reaching this switch therefore never falls out of its end.
        switch(localizedLayoutId) {
          // The constructor is only reached after the tag matches. For example, a view tagged
          // "layout/activity_about_us_0" under R.layout.activity_about_us produces
          // ToolbarLogoBindingImpl. The same layout with tag "layout/activity_main_0" throws.
          case  LAYOUT_ACTIVITYABOUTUS: {
            // equals is called on the string literal, not on the tag. A tag that is not a String
            // simply fails the comparison and reaches the throw, with no ClassCastException.
            if("layout/activity_about_us_0".equals(tag)) {
              return new ToolbarLogoBindingImpl(view, component);
            }
            // The received tag is concatenated into the message through String.valueOf, so the
            // exception shows the value the view actually carried.
            throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
          }
          // activity_book_detail_qz (2) constructs BookDetailBindingImpl, while activity_comments
          // (5) constructs BookDetailBinding. The class is fixed per case, so changing one
          // layout's binding means editing only that layout's case.
          case  LAYOUT_ACTIVITYBOOKDETAILQZ: {
            if("layout/activity_book_detail_qz_0".equals(tag)) {
              return new BookDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_book_detail_qz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCATALOGS: {
            if("layout/activity_catalogs_0".equals(tag)) {
              return new HomeTabBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_catalogs is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCHOOSEBOOKCHAPTERFORBUY: {
            if("layout/activity_choose_book_chapter_for_buy_0".equals(tag)) {
              return new UserInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_choose_book_chapter_for_buy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMMENTS: {
            if("layout/activity_comments_0".equals(tag)) {
              return new BookDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYCOMMENTSQZ: {
            if("layout/activity_comments_qz_0".equals(tag)) {
              return new StoryDetailBinding5(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_comments_qz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFANSRANK: {
            if("layout/activity_fans_rank_0".equals(tag)) {
              return new FansRankingBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_fans_rank is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFANSRANKJZ: {
            if("layout/activity_fans_rank_jz_0".equals(tag)) {
              return new FansRankingActivityBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_fans_rank_jz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEBACKREPLIES: {
            if("layout/activity_feeback_replies_0".equals(tag)) {
              return new EditContentBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_feeback_replies is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYFEEDBACK: {
            if("layout/activity_feed_back_0".equals(tag)) {
              return new QuestionsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINDEXSTORIESLIST: {
            if("layout/activity_index_stories_list_0".equals(tag)) {
              return new IndexStoriesBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_index_stories_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYINTRO: {
            if("layout/activity_intro_0".equals(tag)) {
              return new ViewPagerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
          }
          // Full trace for activity_main: layoutIdMap gives 13, rangeIndex is (13 - 1) / 50 = 0,
          // and this case compares the tag and returns BottomBarBindingImpl. A view carrying this
          // tag but passed with R.layout.activity_read reaches the activity_read case (19) instead
          // and throws there.
          case  LAYOUT_ACTIVITYMAIN: {
            if("layout/activity_main_0".equals(tag)) {
              return new BottomBarBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYCOUPONS: {
            if("layout/activity_my_coupons_0".equals(tag)) {
              return new TabPagerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_my_coupons is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYMYFEEDBACKS: {
            if("layout/activity_my_feed_backs_0".equals(tag)) {
              return new ToolbarContentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_my_feed_backs is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYORDERHISTORY: {
            if("layout/activity_order_history_0".equals(tag)) {
              return new OrderHistoryBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPLAYERVIEW: {
            if("layout/activity_player_view_0".equals(tag)) {
              return new OverlayViewPagerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_player_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYPOSTFEEDBACK: {
            if("layout/activity_post_feedback_0".equals(tag)) {
              return new EditTextBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_post_feedback is invalid. Received: " + tag);
          }
          // Local 19 is handled here, in the first block. The tag must name activity_read itself;
          // any other layout's tag throws, even a valid one.
          case  LAYOUT_ACTIVITYREAD: {
            if("layout/activity_read_0".equals(tag)) {
              return new ReaderPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_read is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYRECHARGEQZ: {
            if("layout/activity_recharge_qz_0".equals(tag)) {
              return new ProductDetailBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_recharge_qz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHBOOK: {
            if("layout/activity_search_book_0".equals(tag)) {
              return new SearchBookBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_search_book is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSEARCHBOOKQZ: {
            if("layout/activity_search_book_qz_0".equals(tag)) {
              return new SearchBookBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_search_book_qz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSIGNIN: {
            if("layout/activity_sign_in_0".equals(tag)) {
              return new RewardSignInBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSPLASH: {
            if("layout/activity_splash_0".equals(tag)) {
              return new LogoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUBCOMMENTS: {
            if("layout/activity_sub_comments_0".equals(tag)) {
              return new CommentDetailBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_sub_comments is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSUBCOMMENTSQZ: {
            if("layout/activity_sub_comments_qz_0".equals(tag)) {
              return new CommentListBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_sub_comments_qz is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIPCENTER: {
            if("layout/activity_vip_center_0".equals(tag)) {
              return new UserProfileBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEW: {
            if("layout/activity_webview_0".equals(tag)) {
              return new WebViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWRITECOMMENT: {
            if("layout/activity_write_comment_0".equals(tag)) {
              return new CommentRatingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for activity_write_comment is invalid. Received: " + tag);
          }
          // Dialog cases 30 to 47 follow the same check-then-construct shape. The compared string
          // is the same one InnerLayoutIdLookup maps back to this layout's R.layout id, so
          // getLayoutId on an accepted tag returns the id that selected this case.
          case  LAYOUT_DIALOGBUYBOOK: {
            if("layout/dialog_buy_book_0".equals(tag)) {
              return new CatalogPurchaseBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_buy_book is invalid. Received: " + tag);
          }
          // dialog_buy_book (30) and dialog_buy_whole_book (31) construct two distinct classes.
          // Their tags differ, so one layout's view cannot be bound as the other.
          case  LAYOUT_DIALOGBUYWHOLEBOOK: {
            if("layout/dialog_buy_whole_book_0".equals(tag)) {
              return new CatalogPurchaseBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_buy_whole_book is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHECKUPDATE: {
            if("layout/dialog_checkupdate_0".equals(tag)) {
              return new VersionDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_checkupdate is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCHOOSELANGUAGE: {
            if("layout/dialog_choose_language_0".equals(tag)) {
              return new LanguageDialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGCUSTOMREWARDNUM: {
            if("layout/dialog_custom_reward_num_0".equals(tag)) {
              return new RewardBalanceBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_custom_reward_num is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGENABLENOTIFICATION: {
            if("layout/dialog_enable_notification_0".equals(tag)) {
              return new DualActionBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_enable_notification is invalid. Received: " + tag);
          }
          // Number 36 is handled in the first block, and a missing tag was already rejected before
          // this switch was entered.
          case  LAYOUT_DIALOGLOGIN: {
            if("layout/dialog_login_0".equals(tag)) {
              return new GoogleLoginBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPAYCHAPTER: {
            if("layout/dialog_pay_chapter_0".equals(tag)) {
              return new ChapterAutoBuyBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_pay_chapter is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGPLAYERMENU: {
            if("layout/dialog_player_menu_0".equals(tag)) {
              return new VideoListItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_player_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREADERVIEWSETTINGS: {
            if("layout/dialog_reader_view_settings_0".equals(tag)) {
              return new ReadSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_reader_view_settings is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGRECHARGE: {
            if("layout/dialog_recharge_0".equals(tag)) {
              return new ProductListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGREWARD: {
            if("layout/dialog_reward_0".equals(tag)) {
              return new RewardBalanceBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSIGN: {
            if("layout/dialog_sign_0".equals(tag)) {
              return new PopupMessageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_sign is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGSUREMSG: {
            if("layout/dialog_sure_msg_0".equals(tag)) {
              return new ConfirmDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_sure_msg is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKBOOK: {
            if("layout/dialog_task_book_0".equals(tag)) {
              return new MessageDialogBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_task_book is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKGIFT: {
            if("layout/dialog_task_gift_0".equals(tag)) {
              return new MessageDialogBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_task_gift is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKGIVEREWARD: {
            if("layout/dialog_task_give_reward_0".equals(tag)) {
              return new MessageDialogBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_task_give_reward is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGTASKVIDEO: {
            if("layout/dialog_task_video_0".equals(tag)) {
              return new MessageDialogBindingImpl2(view, component);
            }
            throw new IllegalArgumentException("The tag for dialog_task_video is invalid. Received: " + tag);
          }
          // fragment_book_purchase (48) is a fragment layout but still belongs to the first block.
          // Block membership depends only on the number, not on the kind of layout.
          case  LAYOUT_FRAGMENTBOOKPURCHASE: {
            if("layout/fragment_book_purchase_0".equals(tag)) {
              return new ChapterBuyBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_book_purchase is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTBOOKSHELFQZ: {
            if("layout/fragment_bookshelf_qz_0".equals(tag)) {
              return new CommentTabsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_bookshelf_qz is invalid. Received: " + tag);
          }
          // Case 50 closes the first block. Because every case in this switch returns or throws,
          // the rangeIndex tests below are reached only when rangeIndex is 1 or 2.
          case  LAYOUT_FRAGMENTBOOKSHELFQZNEW: {
            if("layout/fragment_bookshelf_qz_new_0".equals(tag)) {
              return new ShelfPageBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_bookshelf_qz_new is invalid. Received: " + tag);
          }
        }
      }
      // Handles numbers 51 through 100. For example, fragment_catalogs is 51, and (51 - 1) / 50 =
      // 1 brings it here.
      if(rangeIndex == 1) {
        // As in the first block, each of the 50 cases here returns or throws. Control therefore
        // reaches the rangeIndex == 2 test only with numbers 101 to 142.
        switch (localizedLayoutId) {
          case LAYOUT_FRAGMENTCATALOGS: {
            if ("layout/fragment_catalogs_0".equals(tag)) {
              return new RecyclerItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_catalogs is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTCATALOGSJZ: {
            if ("layout/fragment_catalogs_jz_0".equals(tag)) {
              return new RecyclerBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_catalogs_jz is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTDETAILPLAYERVIEW: {
            if ("layout/fragment_detail_player_view_0".equals(tag)) {
              return new PlayerViewBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_detail_player_view is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTGUIDECHOOSELANGUAGE: {
            if ("layout/fragment_guide_choose_language_0".equals(tag)) {
              return new ClickableLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_guide_choose_language is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTGUIDECHOOSESEX: {
            if ("layout/fragment_guide_choose_sex_0".equals(tag)) {
              return new ImageClickBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_guide_choose_sex is invalid. Received: " + tag);
          }
          // fragment_home (56), fragment_home_free (64) and fragment_home_new (65) each construct
          // a different class. Because each tag names its own layout, a view inflated from one
          // cannot be bound as another.
          case LAYOUT_FRAGMENTHOME: {
            if ("layout/fragment_home_0".equals(tag)) {
              return new FragmentHomeBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKEXCLUSIVEBOUTIQUE: {
            if ("layout/fragment_home_block_exclusive_boutique_0".equals(tag)) {
              return new ExclusiveBoutiqueBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_exclusive_boutique is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKGUESSYOURLIKE: {
            if ("layout/fragment_home_block_guess_your_like_0".equals(tag)) {
              return new RecommendBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_guess_your_like is invalid. Received: " + tag);
          }
          // fragment_home_block_new_book_forestall (59) is a separate layout from
          // item_home_block_new_book_forestall (101). Each has its own tag, and the item version
          // is handled in createBinding.
          case LAYOUT_FRAGMENTHOMEBLOCKNEWBOOKFORESTALL: {
            if ("layout/fragment_home_block_new_book_forestall_0".equals(tag)) {
              return new NewBookBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_new_book_forestall is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKNEWESTBOOKS: {
            if ("layout/fragment_home_block_newest_books_0".equals(tag)) {
              return new TodayRecommendBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_newest_books is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKPOTENTIALGOODBOOK: {
            if ("layout/fragment_home_block_potential_good_book_0".equals(tag)) {
              return new RecommendBooksBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_potential_good_book is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKSPECIALLYENDEDRECOMMEND: {
            if ("layout/fragment_home_block_specially_ended_recommend_0".equals(tag)) {
              return new TodayRecommendBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_specially_ended_recommend is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEBLOCKWEEKLYBOOKS: {
            if ("layout/fragment_home_block_weekly_books_0".equals(tag)) {
              return new BookListHeaderBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_block_weekly_books is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMEFREE: {
            if ("layout/fragment_home_free_0".equals(tag)) {
              return new FreeBookBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_free is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTHOMENEW: {
            if ("layout/fragment_home_new_0".equals(tag)) {
              return new BlurPagerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTLISTPLAYER: {
            if ("layout/fragment_list_player_0".equals(tag)) {
              return new StatePagerBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_list_player is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMINEQZ: {
            if ("layout/fragment_mine_qz_0".equals(tag)) {
              return new UserCenterBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_mine_qz is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTMYCOUPONSLIST: {
            if ("layout/fragment_my_coupons_list_0".equals(tag)) {
              return new CouponListBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_my_coupons_list is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPAGEBOOKSHELF: {
            if ("layout/fragment_page_bookshelf_0".equals(tag)) {
              return new BookShelfFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_page_bookshelf is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTPLAYERVIEW: {
            if ("layout/fragment_player_view_0".equals(tag)) {
              return new PlayerViewBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_player_view is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTREADTOOLS: {
            if ("layout/fragment_read_tools_0".equals(tag)) {
              return new ReaderSettingsBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_read_tools is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTSECTION: {
            if ("layout/fragment_section_0".equals(tag)) {
              return new StateRecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTSPLASHFIRSTLOGIN: {
            if ("layout/fragment_splash_first_login_0".equals(tag)) {
              return new AppInfoBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_splash_first_login is invalid. Received: " + tag);
          }
          case LAYOUT_FRAGMENTWELFARE: {
            if ("layout/fragment_welfare_0".equals(tag)) {
              return new SimpleLayoutBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
          }
          // Local 75, the first item layout, is handled here because (75 - 1) / 50 = 1. The item
          // numbers after 100 continue in createBinding.
          case LAYOUT_ITEMBOOK: {
            if ("layout/item_book_0".equals(tag)) {
              return new IndexStoryBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKCOMMENT: {
            if ("layout/item_book_comment_0".equals(tag)) {
              return new CommentItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_comment is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKDETAILFANSRANK: {
            if ("layout/item_book_detail_fans_rank_0".equals(tag)) {
              return new FansRankingItemBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_detail_fans_rank is invalid. Received: " + tag);
          }
          // The _jz variant (78) and the plain item_book_detail_fans_rank (77) are matched by full
          // tag strings. The shorter tag does not match the longer one, because equals compares
          // whole strings.
          case LAYOUT_ITEMBOOKDETAILFANSRANKJZ: {
            if ("layout/item_book_detail_fans_rank_jz_0".equals(tag)) {
              return new FansRankingBindingImpl2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_detail_fans_rank_jz is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKDETAILGUESSYOURLIKE: {
            if ("layout/item_book_detail_guess_your_like_0".equals(tag)) {
              return new StoryItemBinding10(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_detail_guess_your_like is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKDUJIA: {
            if ("layout/item_book_dujia_0".equals(tag)) {
              return new IndexStoryBinding5(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_dujia is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKFOOTER: {
            if ("layout/item_book_footer_0".equals(tag)) {
              return new ChapterNameBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_footer is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKHIGHMARK: {
            if ("layout/item_book_high_mark_0".equals(tag)) {
              return new StoryCoverBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_high_mark is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKHIGHMARKUP: {
            if ("layout/item_book_high_mark_up_0".equals(tag)) {
              return new StoryCoverItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_high_mark_up is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKHOT2: {
            if ("layout/item_book_hot_2_0".equals(tag)) {
              return new IndexStoryBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_hot_2 is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKLABELS: {
            if ("layout/item_book_labels_0".equals(tag)) {
              return new SingleTextBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_labels is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKNOHOT: {
            if ("layout/item_book_no_hot_0".equals(tag)) {
              return new IndexStoryItemBinding4(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_no_hot is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKSECTIONDETAIL: {
            if ("layout/item_book_section_detail_0".equals(tag)) {
              return new ChapterItemBinding3(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_section_detail is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKSECTIONDETAILJZ: {
            if ("layout/item_book_section_detail_jz_0".equals(tag)) {
              return new ChapterItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_section_detail_jz is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKSHELF: {
            if ("layout/item_book_shelf_0".equals(tag)) {
              return new StoryItemBinding7(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_shelf is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMBOOKSHELFRECOMMEND: {
            if ("layout/item_book_shelf_recommend_0".equals(tag)) {
              return new BookShelfRecommendBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_book_shelf_recommend is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHOOSEBOOKCHAPTERFORBUY: {
            if ("layout/item_choose_book_chapter_for_buy_0".equals(tag)) {
              return new ChapterItemBindingImpl3(view, component);
            }
            throw new IllegalArgumentException("The tag for item_choose_book_chapter_for_buy is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHOOSENUMITEM: {
            if ("layout/item_choose_num_item_0".equals(tag)) {
              return new ChooseNumItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_choose_num_item is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHOOSEREADERVIEWTHEME: {
            if ("layout/item_choose_reader_view_theme_0".equals(tag)) {
              return new ThemeChoiceItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_choose_reader_view_theme is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCHOOSEREWARDNUM: {
            if ("layout/item_choose_reward_num_0".equals(tag)) {
              return new ChooseNumItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_choose_reward_num is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMCOUPONS: {
            if ("layout/item_coupons_0".equals(tag)) {
              return new CouponBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_coupons is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMDIALOGPLAYERMENU: {
            if ("layout/item_dialog_player_menu_0".equals(tag)) {
              return new ChapterItemBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_dialog_player_menu is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMFANSRANK: {
            if ("layout/item_fans_rank_0".equals(tag)) {
              return new FansRankingBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_fans_rank is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMFEEDCENTERCHOOSEQUESTION: {
            if ("layout/item_feed_center_choose_question_0".equals(tag)) {
              return new RvChooseItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_feed_center_choose_question is invalid. Received: " + tag);
          }
          case LAYOUT_ITEMFEEDQUESTIONANSWER: {
            if ("layout/item_feed_question_answer_0".equals(tag)) {
              return new FeedbackItemBinding(view, component);
            }
            throw new IllegalArgumentException("The tag for item_feed_question_answer is invalid. Received: " + tag);
          }
          // Number 100 is the last case of the second block. Number 101, the next item layout,
          // goes to createBinding.
          case LAYOUT_ITEMHOMEBLOCKGUESSYOURLIKE: {
            if ("layout/item_home_block_guess_your_like_0".equals(tag)) {
              return new IndexStoryCoverBinding2(view, component);
            }
            throw new IllegalArgumentException("The tag for item_home_block_guess_your_like is invalid. Received: " + tag);
          }
        }
      }
      // Numbers 101 to 142 give rangeIndex 2 and are passed to createBinding. The tag has already
      // been checked for null here, and the same tag value is used in the comparisons there.
      if(rangeIndex == 2) {
        // createBinding returns null for any number it has no case for, and that null is returned
        // as it is.
        return createBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when layoutIdMap has no entry for layoutId. Every registered number from 1 to
    // 142 returns or throws in one of the blocks above.
    return null;
  }

  /**
   * Handles local numbers 101 to 142 with the same tag-then-construct rule as getDataBinder. It is
   * public and static and does no null or range check of its own. A null tag fails every equals
   * and throws IllegalArgumentException with "null" in the message. A number outside 101 to 142, 0
   * included, reaches default and gives null.
   */
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Local 101 arrives here from getDataBinder because (101 - 1) / 50 = 2. Passing
      // fragment_home_block_new_book_forestall's tag under this layout throws, because the tags
      // differ.
      case LAYOUT_ITEMHOMEBLOCKNEWBOOKFORESTALL: {
        if ("layout/item_home_block_new_book_forestall_0".equals(tag)) {
          return new IndexStoryItemBinding6(view, component);
        }
        throw new IllegalArgumentException("The tag for item_home_block_new_book_forestall is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBLOCKNEWBOOKPOTENTIALLYHOT: {
        if ("layout/item_home_block_new_book_potentially_hot_0".equals(tag)) {
          return new StoryCoverBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_home_block_new_book_potentially_hot is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOMEBLOCKTODAYRECOMMEND: {
        if ("layout/item_home_block_today_recommend_0".equals(tag)) {
          return new StoryDetailBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_home_block_today_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHOTBOOKS: {
        if ("layout/item_hot_books_0".equals(tag)) {
          return new StoryRankBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_hot_books is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMINDEXMOREBOOKS: {
        if ("layout/item_index_more_books_0".equals(tag)) {
          return new IndexStoryBinding9(view, component);
        }
        throw new IllegalArgumentException("The tag for item_index_more_books is invalid. Received: " + tag);
      }
      // item_index_type_1 is 106, in the third block. Its tag has the layout name followed by _0,
      // like every other tag in this switch.
      case LAYOUT_ITEMINDEXTYPE1: {
        if ("layout/item_index_type_1_0".equals(tag)) {
          return new IndexStoryItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_index_type_1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMLIKETOP: {
        if ("layout/item_like_top_0".equals(tag)) {
          return new StoryCoverBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_like_top is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMYFEEDBACK: {
        if ("layout/item_my_feed_back_0".equals(tag)) {
          return new FeedbackBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_my_feed_back is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORDERHISTORY: {
        if ("layout/item_order_history_0".equals(tag)) {
          return new ConsumeHistoryItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_order_history is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPAGETURNSTYLE: {
        if ("layout/item_page_turn_style_0".equals(tag)) {
          return new ChooseItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_page_turn_style is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRODUCTBOOKTOKEN: {
        if ("layout/item_product_booktoken_0".equals(tag)) {
          return new SkuItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_booktoken is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPRODUCTPRICES: {
        if ("layout/item_product_prices_0".equals(tag)) {
          return new SkuItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_product_prices is invalid. Received: " + tag);
      }
      // Number 113 is checked against its own tag only. Any other string, including another
      // registered tag, throws.
      case LAYOUT_ITEMREADHISTORIES: {
        if ("layout/item_read_histories_0".equals(tag)) {
          return new ReadHistoryItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_read_histories is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECENTREWARDRANK: {
        if ("layout/item_recent_reward_rank_0".equals(tag)) {
          return new FansRankingItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recent_reward_rank is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMRECENTREWARDRANKJZ: {
        if ("layout/item_recent_reward_rank_jz_0".equals(tag)) {
          return new FansRankingItemBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recent_reward_rank_jz is invalid. Received: " + tag);
      }
      // Number 116 is handled only here; the earlier switches in getDataBinder contain no case for
      // it.
      case LAYOUT_ITEMRECOMMENDWORDS: {
        if ("layout/item_recommend_words_0".equals(tag)) {
          return new SimpleTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_recommend_words is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREDPACKICONS: {
        if ("layout/item_red_pack_icons_0".equals(tag)) {
          return new BackgroundBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_red_pack_icons is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREDPACKICONSQZ: {
        if ("layout/item_red_pack_icons_qz_0".equals(tag)) {
          return new IconItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_red_pack_icons_qz is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREPLYME: {
        if ("layout/item_reply_me_0".equals(tag)) {
          return new FeedbackReplyBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply_me is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREPLYSYS: {
        if ("layout/item_reply_sys_0".equals(tag)) {
          return new FeedbackBinding3(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reply_sys is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREWORDTICKTEXTS: {
        if ("layout/item_reword_tick_texts_0".equals(tag)) {
          return new SubsetsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reword_tick_texts is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMREWORDTICKTEXTSVIDEO: {
        if ("layout/item_reword_tick_texts_video_0".equals(tag)) {
          return new TaskItemBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_reword_tick_texts_video is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHOTBOOKS: {
        if ("layout/item_search_hot_books_0".equals(tag)) {
          return new IndexStoryItemBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_books is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHHOTBOOKSJZ: {
        if ("layout/item_search_hot_books_jz_0".equals(tag)) {
          return new StoryDetailBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_books_jz is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new StoryItemBinding5(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSEARCHRESULTQZ: {
        if ("layout/item_search_result_qz_0".equals(tag)) {
          return new StoryItemBinding4(view, component);
        }
        throw new IllegalArgumentException("The tag for item_search_result_qz is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONANDBOOKNAME: {
        if ("layout/item_section_and_bookname_0".equals(tag)) {
          return new ChapterItemBindingImpl2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_and_bookname is invalid. Received: " + tag);
      }
      // The five item_section_data_type layouts, 128 to 132, each construct a distinct class. All
      // five are in this block, since (132 - 1) / 50 = 2.
      case LAYOUT_ITEMSECTIONDATATYPE1: {
        if ("layout/item_section_data_type1_0".equals(tag)) {
          return new BannerSectionBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_data_type1 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONDATATYPE2: {
        if ("layout/item_section_data_type2_0".equals(tag)) {
          return new SectionHeaderBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_data_type2 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONDATATYPE3: {
        if ("layout/item_section_data_type3_0".equals(tag)) {
          return new HighMarkStoryBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_data_type3 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONDATATYPE4: {
        if ("layout/item_section_data_type4_0".equals(tag)) {
          return new PotentialGoodBookBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_data_type4 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSECTIONDATATYPE5: {
        if ("layout/item_section_data_type5_0".equals(tag)) {
          return new SectionListBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for item_section_data_type5 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSUBCOMMENT: {
        if ("layout/item_sub_comment_0".equals(tag)) {
          return new SubCommentBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_sub_comment is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTICKTEXTS: {
        if ("layout/item_tick_texts_0".equals(tag)) {
          return new TextBinding2(view, component);
        }
        throw new IllegalArgumentException("The tag for item_tick_texts is invalid. Received: " + tag);
      }
      // layout_tv_bottom_line is 135, the first of the eight non-item layouts at the end of the
      // numbering.
      case LAYOUT_LAYOUTTVBOTTOMLINE: {
        if ("layout/layout_tv_bottom_line_0".equals(tag)) {
          return new ValueTextBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for layout_tv_bottom_line is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWFONTSIZESEEKBAR: {
        if ("layout/view_font_size_seek_bar_0".equals(tag)) {
          return new SelectItemBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_font_size_seek_bar is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPAGEBOOKCOMMENTS: {
        if ("layout/view_page_book_comments_0".equals(tag)) {
          return new RecyclerBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_page_book_comments is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWPLAYER: {
        if ("layout/view_player_0".equals(tag)) {
          return new PlayerControlsBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_player is invalid. Received: " + tag);
      }
      // The four view_sign_in_reword_seek variants, 139 to 142, are told apart only by the part of
      // the tag before _0. A tag that merely shares the prefix still fails, because equals
      // compares the whole string.
      case LAYOUT_VIEWSIGNINREWORDSEEK: {
        if ("layout/view_sign_in_reword_seek_0".equals(tag)) {
          return new RewardPanelBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_reword_seek is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSIGNINREWORDSEEKQZ: {
        if ("layout/view_sign_in_reword_seek_qz_0".equals(tag)) {
          return new RedPackBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_reword_seek_qz is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWSIGNINREWORDSEEKQZREAD: {
        if ("layout/view_sign_in_reword_seek_qz_read_0".equals(tag)) {
          return new RedPackDialogBindingImpl(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_reword_seek_qz_read is invalid. Received: " + tag);
      }
      // 142 is the highest local number. A layout added after it must keep the numbering free of
      // gaps, and while its number stays at or below 150 it must be added to this switch.
      case LAYOUT_VIEWSIGNINREWORDSEEKQZVIDEO: {
        if ("layout/view_sign_in_reword_seek_qz_video_0".equals(tag)) {
          return new RedPackTicksBinding(view, component);
        }
        throw new IllegalArgumentException("The tag for view_sign_in_reword_seek_qz_video is invalid. Received: " + tag);
      }
      // Covers 0 and the numbers of the other two blocks by returning null rather than throwing.
      // getDataBinder never passes those here, but a direct caller of this public method can.
      default:
        return null;
    }
  }

  /**
   * Overload for a layout whose root consists of several views. A null or empty array gives null
   * before any lookup. For a registered layout, it throws if the first view's tag is null. Every
   * other path returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // These checks must come first, because views[0] below would throw on a null array or an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, an unregistered layout gives 0 from the SparseIntArray, and
    // the tag check is skipped.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on the later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check: given a tag such as "layout/activity_main_0", it returns the
   * R.layout id registered for it in InnerLayoutIdLookup. It returns 0 when the tag is null or
   * unknown. A tag that getDataBinder accepts therefore maps back to the same layout id that
   * selected its case.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0 directly, the same answer the method gives for any unregistered tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional guards the unboxing. Assigning a null Integer straight to int would throw
    // NullPointerException for every unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Static table from binding property id to property name, read in this file only by
   * convertBrIdToString. The ids run from 0 to 58 with no gaps, and the names are in ascending
   * character order. At 0 is "_all", the id data binding uses to mean every property at once.
   */
  public static class InnerBrLookup {
    /**
     * A capacity of 59 equals the number of put calls below. Keys are plain ints, so SparseArray
     * avoids boxing them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(59);

    static {
      // Each id appears once; a repeated key would overwrite the earlier name, and
      // convertBrIdToString would then report only the later one.
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPayNum");
      sKeys.put(2, "balance");
      sKeys.put(3, "bookHasAdded");
      sKeys.put(4, "bookShelfBtnImg");
      sKeys.put(5, "btn_deleteText");
      sKeys.put(6, "comment");
      sKeys.put(7, "coupons");
      sKeys.put(8, "discountDes");
      sKeys.put(9, "extra");
      sKeys.put(10, "firstFans");
      sKeys.put(11, "firstRecommend");
      sKeys.put(12, "firstRecommendBook");
      sKeys.put(13, "freeTimeout");
      sKeys.put(14, "fullscreenMode");
      sKeys.put(15, "isAllChecked");
      sKeys.put(16, "isCheckAll");
      sKeys.put(17, "isChekedAtLeastOne");
      sKeys.put(18, "isCollect");
      sKeys.put(19, "isEditorMode");
      sKeys.put(20, "isEmpty");
      sKeys.put(21, "isFirstUseReader");
      sKeys.put(22, "isGuestLogin");
      sKeys.put(23, "isHasAddedBook");
      sKeys.put(24, "isLogin");
      sKeys.put(25, "isNight");
      sKeys.put(26, "isNightMode");
      sKeys.put(27, "isProtectEyeMode");
      sKeys.put(28, "isReaded");
      sKeys.put(29, "isSearching");
      sKeys.put(30, "isShowReardRankRv");
      sKeys.put(31, "isShowSettings");
      sKeys.put(32, "isWholeBuy");
      sKeys.put(33, "lastChapterName");
      sKeys.put(34, "loading");
      sKeys.put(35, "m");
      sKeys.put(36, "m_high");
      sKeys.put(37, "msg");
      sKeys.put(38, "price");
      sKeys.put(39, "protectEyeImg");
      sKeys.put(40, "readTimeCount");
      sKeys.put(41, "score");
      sKeys.put(42, "secondFans");
      sKeys.put(43, "sex");
      sKeys.put(44, "showHistorySearch");
      sKeys.put(45, "showOthers");
      sKeys.put(46, "story");
      sKeys.put(47, "storyName");
      sKeys.put(48, "subCommentCount");
      sKeys.put(49, "subTitle");
      sKeys.put(50, "tex_type");
      sKeys.put(51, "thirdFans");
      sKeys.put(52, "timeOutCount");
      sKeys.put(53, "title");
      sKeys.put(54, "user");
      sKeys.put(55, "v");
      sKeys.put(56, "version");
      sKeys.put(57, "videoName");
      sKeys.put(58, "vm");
    }

    /**
     * The private constructor keeps the holder from being instantiated; only its static table is
     * used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Static table from view tag string to R.layout id, read by getLayoutId. It holds one key per
   * registered layout, each the same string the matching case in getDataBinder or createBinding
   * compares against. The two must be edited together: a tag accepted there but missing here makes
   * getLayoutId return 0 for it.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 142 matches the number of put calls below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(142);

    static {
      // The values are the same R.layout constants imported at the top, written fully qualified,
      // so each entry inverts one layoutIdMap key. The tag here for activity_about_us leads back
      // to the id that layoutIdMap maps to 1.
      sKeys.put("layout/activity_about_us_0", com.xt.reader.jz.R.layout.activity_about_us);
      sKeys.put("layout/activity_book_detail_qz_0", com.xt.reader.jz.R.layout.activity_book_detail_qz);
      sKeys.put("layout/activity_catalogs_0", com.xt.reader.jz.R.layout.activity_catalogs);
      sKeys.put("layout/activity_choose_book_chapter_for_buy_0", com.xt.reader.jz.R.layout.activity_choose_book_chapter_for_buy);
      sKeys.put("layout/activity_comments_0", com.xt.reader.jz.R.layout.activity_comments);
      sKeys.put("layout/activity_comments_qz_0", com.xt.reader.jz.R.layout.activity_comments_qz);
      sKeys.put("layout/activity_fans_rank_0", com.xt.reader.jz.R.layout.activity_fans_rank);
      sKeys.put("layout/activity_fans_rank_jz_0", com.xt.reader.jz.R.layout.activity_fans_rank_jz);
      sKeys.put("layout/activity_feeback_replies_0", com.xt.reader.jz.R.layout.activity_feeback_replies);
      sKeys.put("layout/activity_feed_back_0", com.xt.reader.jz.R.layout.activity_feed_back);
      sKeys.put("layout/activity_index_stories_list_0", com.xt.reader.jz.R.layout.activity_index_stories_list);
      sKeys.put("layout/activity_intro_0", com.xt.reader.jz.R.layout.activity_intro);
      sKeys.put("layout/activity_main_0", com.xt.reader.jz.R.layout.activity_main);
      sKeys.put("layout/activity_my_coupons_0", com.xt.reader.jz.R.layout.activity_my_coupons);
      sKeys.put("layout/activity_my_feed_backs_0", com.xt.reader.jz.R.layout.activity_my_feed_backs);
      sKeys.put("layout/activity_order_history_0", com.xt.reader.jz.R.layout.activity_order_history);
      sKeys.put("layout/activity_player_view_0", com.xt.reader.jz.R.layout.activity_player_view);
      sKeys.put("layout/activity_post_feedback_0", com.xt.reader.jz.R.layout.activity_post_feedback);
      sKeys.put("layout/activity_read_0", com.xt.reader.jz.R.layout.activity_read);
      sKeys.put("layout/activity_recharge_qz_0", com.xt.reader.jz.R.layout.activity_recharge_qz);
      sKeys.put("layout/activity_search_book_0", com.xt.reader.jz.R.layout.activity_search_book);
      sKeys.put("layout/activity_search_book_qz_0", com.xt.reader.jz.R.layout.activity_search_book_qz);
      sKeys.put("layout/activity_sign_in_0", com.xt.reader.jz.R.layout.activity_sign_in);
      sKeys.put("layout/activity_splash_0", com.xt.reader.jz.R.layout.activity_splash);
      sKeys.put("layout/activity_sub_comments_0", com.xt.reader.jz.R.layout.activity_sub_comments);
      sKeys.put("layout/activity_sub_comments_qz_0", com.xt.reader.jz.R.layout.activity_sub_comments_qz);
      sKeys.put("layout/activity_vip_center_0", com.xt.reader.jz.R.layout.activity_vip_center);
      sKeys.put("layout/activity_webview_0", com.xt.reader.jz.R.layout.activity_webview);
      sKeys.put("layout/activity_write_comment_0", com.xt.reader.jz.R.layout.activity_write_comment);
      sKeys.put("layout/dialog_buy_book_0", com.xt.reader.jz.R.layout.dialog_buy_book);
      sKeys.put("layout/dialog_buy_whole_book_0", com.xt.reader.jz.R.layout.dialog_buy_whole_book);
      sKeys.put("layout/dialog_checkupdate_0", com.xt.reader.jz.R.layout.dialog_checkupdate);
      sKeys.put("layout/dialog_choose_language_0", com.xt.reader.jz.R.layout.dialog_choose_language);
      sKeys.put("layout/dialog_custom_reward_num_0", com.xt.reader.jz.R.layout.dialog_custom_reward_num);
      sKeys.put("layout/dialog_enable_notification_0", com.xt.reader.jz.R.layout.dialog_enable_notification);
      sKeys.put("layout/dialog_login_0", com.xt.reader.jz.R.layout.dialog_login);
      sKeys.put("layout/dialog_pay_chapter_0", com.xt.reader.jz.R.layout.dialog_pay_chapter);
      sKeys.put("layout/dialog_player_menu_0", com.xt.reader.jz.R.layout.dialog_player_menu);
      sKeys.put("layout/dialog_reader_view_settings_0", com.xt.reader.jz.R.layout.dialog_reader_view_settings);
      sKeys.put("layout/dialog_recharge_0", com.xt.reader.jz.R.layout.dialog_recharge);
      sKeys.put("layout/dialog_reward_0", com.xt.reader.jz.R.layout.dialog_reward);
      sKeys.put("layout/dialog_sign_0", com.xt.reader.jz.R.layout.dialog_sign);
      sKeys.put("layout/dialog_sure_msg_0", com.xt.reader.jz.R.layout.dialog_sure_msg);
      sKeys.put("layout/dialog_task_book_0", com.xt.reader.jz.R.layout.dialog_task_book);
      sKeys.put("layout/dialog_task_gift_0", com.xt.reader.jz.R.layout.dialog_task_gift);
      sKeys.put("layout/dialog_task_give_reward_0", com.xt.reader.jz.R.layout.dialog_task_give_reward);
      sKeys.put("layout/dialog_task_video_0", com.xt.reader.jz.R.layout.dialog_task_video);
      sKeys.put("layout/fragment_book_purchase_0", com.xt.reader.jz.R.layout.fragment_book_purchase);
      sKeys.put("layout/fragment_bookshelf_qz_0", com.xt.reader.jz.R.layout.fragment_bookshelf_qz);
      sKeys.put("layout/fragment_bookshelf_qz_new_0", com.xt.reader.jz.R.layout.fragment_bookshelf_qz_new);
      sKeys.put("layout/fragment_catalogs_0", com.xt.reader.jz.R.layout.fragment_catalogs);
      sKeys.put("layout/fragment_catalogs_jz_0", com.xt.reader.jz.R.layout.fragment_catalogs_jz);
      sKeys.put("layout/fragment_detail_player_view_0", com.xt.reader.jz.R.layout.fragment_detail_player_view);
      sKeys.put("layout/fragment_guide_choose_language_0", com.xt.reader.jz.R.layout.fragment_guide_choose_language);
      sKeys.put("layout/fragment_guide_choose_sex_0", com.xt.reader.jz.R.layout.fragment_guide_choose_sex);
      sKeys.put("layout/fragment_home_0", com.xt.reader.jz.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_block_exclusive_boutique_0", com.xt.reader.jz.R.layout.fragment_home_block_exclusive_boutique);
      sKeys.put("layout/fragment_home_block_guess_your_like_0", com.xt.reader.jz.R.layout.fragment_home_block_guess_your_like);
      sKeys.put("layout/fragment_home_block_new_book_forestall_0", com.xt.reader.jz.R.layout.fragment_home_block_new_book_forestall);
      sKeys.put("layout/fragment_home_block_newest_books_0", com.xt.reader.jz.R.layout.fragment_home_block_newest_books);
      sKeys.put("layout/fragment_home_block_potential_good_book_0", com.xt.reader.jz.R.layout.fragment_home_block_potential_good_book);
      sKeys.put("layout/fragment_home_block_specially_ended_recommend_0", com.xt.reader.jz.R.layout.fragment_home_block_specially_ended_recommend);
      sKeys.put("layout/fragment_home_block_weekly_books_0", com.xt.reader.jz.R.layout.fragment_home_block_weekly_books);
      sKeys.put("layout/fragment_home_free_0", com.xt.reader.jz.R.layout.fragment_home_free);
      sKeys.put("layout/fragment_home_new_0", com.xt.reader.jz.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_list_player_0", com.xt.reader.jz.R.layout.fragment_list_player);
      sKeys.put("layout/fragment_mine_qz_0", com.xt.reader.jz.R.layout.fragment_mine_qz);
      sKeys.put("layout/fragment_my_coupons_list_0", com.xt.reader.jz.R.layout.fragment_my_coupons_list);
      sKeys.put("layout/fragment_page_bookshelf_0", com.xt.reader.jz.R.layout.fragment_page_bookshelf);
      sKeys.put("layout/fragment_player_view_0", com.xt.reader.jz.R.layout.fragment_player_view);
      sKeys.put("layout/fragment_read_tools_0", com.xt.reader.jz.R.layout.fragment_read_tools);
      sKeys.put("layout/fragment_section_0", com.xt.reader.jz.R.layout.fragment_section);
      sKeys.put("layout/fragment_splash_first_login_0", com.xt.reader.jz.R.layout.fragment_splash_first_login);
      sKeys.put("layout/fragment_welfare_0", com.xt.reader.jz.R.layout.fragment_welfare);
      // Tags for item layouts follow the same pattern. This entry is the reverse of local 75,
      // which getDataBinder handles in its second switch.
      sKeys.put("layout/item_book_0", com.xt.reader.jz.R.layout.item_book);
      sKeys.put("layout/item_book_comment_0", com.xt.reader.jz.R.layout.item_book_comment);
      sKeys.put("layout/item_book_detail_fans_rank_0", com.xt.reader.jz.R.layout.item_book_detail_fans_rank);
      sKeys.put("layout/item_book_detail_fans_rank_jz_0", com.xt.reader.jz.R.layout.item_book_detail_fans_rank_jz);
      sKeys.put("layout/item_book_detail_guess_your_like_0", com.xt.reader.jz.R.layout.item_book_detail_guess_your_like);
      sKeys.put("layout/item_book_dujia_0", com.xt.reader.jz.R.layout.item_book_dujia);
      sKeys.put("layout/item_book_footer_0", com.xt.reader.jz.R.layout.item_book_footer);
      sKeys.put("layout/item_book_high_mark_0", com.xt.reader.jz.R.layout.item_book_high_mark);
      sKeys.put("layout/item_book_high_mark_up_0", com.xt.reader.jz.R.layout.item_book_high_mark_up);
      sKeys.put("layout/item_book_hot_2_0", com.xt.reader.jz.R.layout.item_book_hot_2);
      sKeys.put("layout/item_book_labels_0", com.xt.reader.jz.R.layout.item_book_labels);
      sKeys.put("layout/item_book_no_hot_0", com.xt.reader.jz.R.layout.item_book_no_hot);
      sKeys.put("layout/item_book_section_detail_0", com.xt.reader.jz.R.layout.item_book_section_detail);
      sKeys.put("layout/item_book_section_detail_jz_0", com.xt.reader.jz.R.layout.item_book_section_detail_jz);
      sKeys.put("layout/item_book_shelf_0", com.xt.reader.jz.R.layout.item_book_shelf);
      sKeys.put("layout/item_book_shelf_recommend_0", com.xt.reader.jz.R.layout.item_book_shelf_recommend);
      sKeys.put("layout/item_choose_book_chapter_for_buy_0", com.xt.reader.jz.R.layout.item_choose_book_chapter_for_buy);
      sKeys.put("layout/item_choose_num_item_0", com.xt.reader.jz.R.layout.item_choose_num_item);
      sKeys.put("layout/item_choose_reader_view_theme_0", com.xt.reader.jz.R.layout.item_choose_reader_view_theme);
      sKeys.put("layout/item_choose_reward_num_0", com.xt.reader.jz.R.layout.item_choose_reward_num);
      sKeys.put("layout/item_coupons_0", com.xt.reader.jz.R.layout.item_coupons);
      sKeys.put("layout/item_dialog_player_menu_0", com.xt.reader.jz.R.layout.item_dialog_player_menu);
      sKeys.put("layout/item_fans_rank_0", com.xt.reader.jz.R.layout.item_fans_rank);
      sKeys.put("layout/item_feed_center_choose_question_0", com.xt.reader.jz.R.layout.item_feed_center_choose_question);
      sKeys.put("layout/item_feed_question_answer_0", com.xt.reader.jz.R.layout.item_feed_question_answer);
      sKeys.put("layout/item_home_block_guess_your_like_0", com.xt.reader.jz.R.layout.item_home_block_guess_your_like);
      // This is the tag for local 101, the first layout handled by createBinding. getLayoutId
      // resolves it without regard to which block handles its binding.
      sKeys.put("layout/item_home_block_new_book_forestall_0", com.xt.reader.jz.R.layout.item_home_block_new_book_forestall);
      sKeys.put("layout/item_home_block_new_book_potentially_hot_0", com.xt.reader.jz.R.layout.item_home_block_new_book_potentially_hot);
      sKeys.put("layout/item_home_block_today_recommend_0", com.xt.reader.jz.R.layout.item_home_block_today_recommend);
      sKeys.put("layout/item_hot_books_0", com.xt.reader.jz.R.layout.item_hot_books);
      sKeys.put("layout/item_index_more_books_0", com.xt.reader.jz.R.layout.item_index_more_books);
      sKeys.put("layout/item_index_type_1_0", com.xt.reader.jz.R.layout.item_index_type_1);
      sKeys.put("layout/item_like_top_0", com.xt.reader.jz.R.layout.item_like_top);
      sKeys.put("layout/item_my_feed_back_0", com.xt.reader.jz.R.layout.item_my_feed_back);
      sKeys.put("layout/item_order_history_0", com.xt.reader.jz.R.layout.item_order_history);
      sKeys.put("layout/item_page_turn_style_0", com.xt.reader.jz.R.layout.item_page_turn_style);
      sKeys.put("layout/item_product_booktoken_0", com.xt.reader.jz.R.layout.item_product_booktoken);
      sKeys.put("layout/item_product_prices_0", com.xt.reader.jz.R.layout.item_product_prices);
      sKeys.put("layout/item_read_histories_0", com.xt.reader.jz.R.layout.item_read_histories);
      sKeys.put("layout/item_recent_reward_rank_0", com.xt.reader.jz.R.layout.item_recent_reward_rank);
      sKeys.put("layout/item_recent_reward_rank_jz_0", com.xt.reader.jz.R.layout.item_recent_reward_rank_jz);
      sKeys.put("layout/item_recommend_words_0", com.xt.reader.jz.R.layout.item_recommend_words);
      sKeys.put("layout/item_red_pack_icons_0", com.xt.reader.jz.R.layout.item_red_pack_icons);
      sKeys.put("layout/item_red_pack_icons_qz_0", com.xt.reader.jz.R.layout.item_red_pack_icons_qz);
      sKeys.put("layout/item_reply_me_0", com.xt.reader.jz.R.layout.item_reply_me);
      sKeys.put("layout/item_reply_sys_0", com.xt.reader.jz.R.layout.item_reply_sys);
      sKeys.put("layout/item_reword_tick_texts_0", com.xt.reader.jz.R.layout.item_reword_tick_texts);
      sKeys.put("layout/item_reword_tick_texts_video_0", com.xt.reader.jz.R.layout.item_reword_tick_texts_video);
      sKeys.put("layout/item_search_hot_books_0", com.xt.reader.jz.R.layout.item_search_hot_books);
      sKeys.put("layout/item_search_hot_books_jz_0", com.xt.reader.jz.R.layout.item_search_hot_books_jz);
      sKeys.put("layout/item_search_result_0", com.xt.reader.jz.R.layout.item_search_result);
      sKeys.put("layout/item_search_result_qz_0", com.xt.reader.jz.R.layout.item_search_result_qz);
      sKeys.put("layout/item_section_and_bookname_0", com.xt.reader.jz.R.layout.item_section_and_bookname);
      sKeys.put("layout/item_section_data_type1_0", com.xt.reader.jz.R.layout.item_section_data_type1);
      sKeys.put("layout/item_section_data_type2_0", com.xt.reader.jz.R.layout.item_section_data_type2);
      sKeys.put("layout/item_section_data_type3_0", com.xt.reader.jz.R.layout.item_section_data_type3);
      sKeys.put("layout/item_section_data_type4_0", com.xt.reader.jz.R.layout.item_section_data_type4);
      sKeys.put("layout/item_section_data_type5_0", com.xt.reader.jz.R.layout.item_section_data_type5);
      sKeys.put("layout/item_sub_comment_0", com.xt.reader.jz.R.layout.item_sub_comment);
      sKeys.put("layout/item_tick_texts_0", com.xt.reader.jz.R.layout.item_tick_texts);
      sKeys.put("layout/layout_tv_bottom_line_0", com.xt.reader.jz.R.layout.layout_tv_bottom_line);
      sKeys.put("layout/view_font_size_seek_bar_0", com.xt.reader.jz.R.layout.view_font_size_seek_bar);
      sKeys.put("layout/view_page_book_comments_0", com.xt.reader.jz.R.layout.view_page_book_comments);
      sKeys.put("layout/view_player_0", com.xt.reader.jz.R.layout.view_player);
      sKeys.put("layout/view_sign_in_reword_seek_0", com.xt.reader.jz.R.layout.view_sign_in_reword_seek);
      sKeys.put("layout/view_sign_in_reword_seek_qz_0", com.xt.reader.jz.R.layout.view_sign_in_reword_seek_qz);
      sKeys.put("layout/view_sign_in_reword_seek_qz_read_0", com.xt.reader.jz.R.layout.view_sign_in_reword_seek_qz_read);
      // The last entry, the reverse of local 142. With it, the table holds 142 tags, one for each
      // number in layoutIdMap.
      sKeys.put("layout/view_sign_in_reword_seek_qz_video_0", com.xt.reader.jz.R.layout.view_sign_in_reword_seek_qz_video);
    }

    /**
     * The private constructor keeps this holder from being instantiated, as with InnerBrLookup.
     */
    private InnerLayoutIdLookup() {}
  }
}
