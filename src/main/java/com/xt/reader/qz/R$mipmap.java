/*
 * Maps each mipmap resource name to a fixed 32-bit Android resource ID, so code can refer to an
 * image by an int field instead of a string lookup. Every value shares the 0x7f package byte and
 * the 0x0f type byte, and only the low 16 bits change. Those bits count up by one from 0x0000 to
 * 0x00fb across 252 constants, in alphabetical order of name. The class holds no state and has no
 * methods: its fields are read directly, and the private constructor keeps it from being
 * instantiated.
 */
package com.xt.reader.qz;

/**
 * Declared final with only static members, so it serves purely as a namespace, and no subclass can
 * add fields that hide these IDs.
 */
public final class R$mipmap {
  /**
   * Worked split of this ID: 0x7f0f0000 is package byte 0x7f, type byte 0x0f and entry index
   * 0x0000, so this is entry 0 of the mipmap type. Every field below decodes the same way, and its
   * entry index equals its position in this alphabetical list.
   */
  public static final int a_big_icon_black = 0x7f0f0000;

  /**
   * Each constant is a static final int with a literal initializer, so Java copies the number into
   * every class that reads it at compile time. Changing a value here has no effect on callers that
   * were already compiled until they are rebuilt.
   */
  public static final int a_big_icon_white = 0x7f0f0001;

  public static final int a_small_icon_black = 0x7f0f0002;

  public static final int a_small_icon_white = 0x7f0f0003;

  /**
   * anniu sorts after the four a_ names because the underscore, code 0x5F, orders before the
   * letter n, code 0x6E, so it gets entry 4.
   */
  public static final int anniu = 0x7f0f0004;

  public static final int back_icon = 0x7f0f0005;

  public static final int back_icon_white = 0x7f0f0006;

  public static final int bainji = 0x7f0f0007;

  public static final int bg_center = 0x7f0f0008;

  public static final int bg_heigh = 0x7f0f0009;

  /**
   * Entry indices are hexadecimal and roll past 9 into letters here: 0x000a is entry 10, and
   * 0x0010 further down is entry 16. Count in base 16 when finding a field by its value.
   */
  public static final int bg_list_top = 0x7f0f000a;

  public static final int bg_reading = 0x7f0f000b;

  public static final int bg_renew_one = 0x7f0f000c;

  public static final int bg_sign_top = 0x7f0f000d;

  public static final int bg_vip = 0x7f0f000e;

  public static final int bg_vip_detail = 0x7f0f000f;

  /**
   * bg_vipcard follows bg_vip_detail because, after the shared bg_vip, the underscore 0x5F sorts
   * before c 0x63. Its value 0x0010 is one more than the previous 0x000f, with no gap.
   */
  public static final int bg_vipcard = 0x7f0f0010;

  public static final int bjs = 0x7f0f0011;

  public static final int book_cover_shadow = 0x7f0f0012;

  public static final int btn_bg_buy = 0x7f0f0013;

  public static final int btn_charge = 0x7f0f0014;

  public static final int btn_dotask = 0x7f0f0015;

  public static final int btn_dotask_pre = 0x7f0f0016;

  public static final int btn_home_search = 0x7f0f0017;

  public static final int btn_open = 0x7f0f0018;

  public static final int btn_pay_pre = 0x7f0f0019;

  public static final int btn_pay_sele = 0x7f0f001a;

  public static final int btn_reading = 0x7f0f001b;

  public static final int btn_renew = 0x7f0f001c;

  public static final int btn_sign = 0x7f0f001d;

  public static final int btn_sign_qz = 0x7f0f001e;

  public static final int btn_video = 0x7f0f001f;

  public static final int cart_bookdetails_icon = 0x7f0f0020;

  public static final int case_book_bg = 0x7f0f0021;

  public static final int case_pitch = 0x7f0f0022;

  public static final int case_pitch_pressed = 0x7f0f0023;

  public static final int case_sign_strip = 0x7f0f0024;

  public static final int checked_half_stars_two = 0x7f0f0025;

  public static final int cz_wxz = 0x7f0f0026;

  public static final int detail_press_pen_icon = 0x7f0f0027;

  public static final int detail_unfold_icon_qz = 0x7f0f0028;

  public static final int di_charge = 0x7f0f0029;

  public static final int di_read = 0x7f0f002a;

  public static final int di_read_1 = 0x7f0f002b;

  public static final int di_sign = 0x7f0f002c;

  public static final int dialog_book_bg = 0x7f0f002d;

  public static final int dialog_gift_bg = 0x7f0f002e;

  public static final int dialog_task_ds = 0x7f0f002f;

  /**
   * Names ending in _day and _night, such as this one and the next, get adjacent indices only
   * because day sorts before night. Nothing in the code links the pair except their spelling.
   */
  public static final int directory_icon_day = 0x7f0f0030;

  public static final int directory_icon_night = 0x7f0f0031;

  public static final int drm = 0x7f0f0032;

  public static final int dsm = 0x7f0f0033;

  public static final int dtb_drm = 0x7f0f0034;

  public static final int dtb_dsm = 0x7f0f0035;

  public static final int dtb_dym = 0x7f0f0036;

  public static final int dym = 0x7f0f0037;

  public static final int facebook_bg = 0x7f0f0038;

  public static final int facebook_icon = 0x7f0f0039;

  public static final int firefill_icon = 0x7f0f003a;

  public static final int fivehundred_two = 0x7f0f003b;

  public static final int fivethousand_two = 0x7f0f003c;

  public static final int google_bg = 0x7f0f003d;

  public static final int google_icon = 0x7f0f003e;

  public static final int head_icon = 0x7f0f003f;

  public static final int hy_icon = 0x7f0f0040;

  public static final int hytc = 0x7f0f0041;

  public static final int hyzx_cz = 0x7f0f0042;

  public static final int ic_adv = 0x7f0f0043;

  public static final int ic_back = 0x7f0f0044;

  public static final int ic_back_peurse = 0x7f0f0045;

  public static final int ic_banner = 0x7f0f0046;

  public static final int ic_banner_pre = 0x7f0f0047;

  public static final int ic_book_empty = 0x7f0f0048;

  public static final int ic_bookcase_sign = 0x7f0f0049;

  public static final int ic_bout = 0x7f0f004a;

  public static final int ic_care = 0x7f0f004b;

  public static final int ic_case_edits = 0x7f0f004c;

  public static final int ic_case_recom = 0x7f0f004d;

  public static final int ic_case_update = 0x7f0f004e;

  public static final int ic_change = 0x7f0f004f;

  /**
   * ic_close_3 comes before ic_collected because, after the shared prefix ic_c, the next letters
   * are l and o, and l sorts first. Order follows character codes, not what the words mean.
   */
  public static final int ic_close_3 = 0x7f0f0050;

  public static final int ic_collected = 0x7f0f0051;

  public static final int ic_coupon = 0x7f0f0052;

  public static final int ic_customer = 0x7f0f0053;

  public static final int ic_discount = 0x7f0f0054;

  public static final int ic_doubt = 0x7f0f0055;

  public static final int ic_drama = 0x7f0f0056;

  public static final int ic_excep = 0x7f0f0057;

  public static final int ic_excl = 0x7f0f0058;

  public static final int ic_exit = 0x7f0f0059;

  public static final int ic_feedback = 0x7f0f005a;

  public static final int ic_first = 0x7f0f005b;

  public static final int ic_five = 0x7f0f005c;

  public static final int ic_five_pre = 0x7f0f005d;

  public static final int ic_free = 0x7f0f005e;

  public static final int ic_gift = 0x7f0f005f;

  public static final int ic_gift_illustration = 0x7f0f0060;

  public static final int ic_gift_pre = 0x7f0f0061;

  public static final int ic_gift_vip = 0x7f0f0062;

  public static final int ic_home_empty = 0x7f0f0063;

  public static final int ic_home_fill = 0x7f0f0064;

  public static final int ic_home_more = 0x7f0f0065;

  public static final int ic_home_search = 0x7f0f0066;

  public static final int ic_hot = 0x7f0f0067;

  public static final int ic_hot_bg = 0x7f0f0068;

  public static final int ic_language = 0x7f0f0069;

  /**
   * Each index from 0x0000 to 0x00fb is used exactly once in this class, so no two mipmap fields
   * share a value, and comparing two of these IDs with == tells them apart.
   */
  public static final int ic_launcher = 0x7f0f006a;

  public static final int ic_lock = 0x7f0f006b;

  public static final int ic_love_empty = 0x7f0f006c;

  public static final int ic_love_fill = 0x7f0f006d;

  public static final int ic_member_back = 0x7f0f006e;

  public static final int ic_member_back_white = 0x7f0f006f;

  public static final int ic_member_vip = 0x7f0f0070;

  public static final int ic_member_vip_qz = 0x7f0f0071;

  public static final int ic_menu = 0x7f0f0072;

  public static final int ic_news = 0x7f0f0073;

  public static final int ic_overdue = 0x7f0f0074;

  public static final int ic_pitch = 0x7f0f0075;

  public static final int ic_play = 0x7f0f0076;

  public static final int ic_playing = 0x7f0f0077;

  public static final int ic_positive = 0x7f0f0078;

  public static final int ic_rating = 0x7f0f0079;

  public static final int ic_rating_half = 0x7f0f007a;

  public static final int ic_read = 0x7f0f007b;

  public static final int ic_read_pre = 0x7f0f007c;

  public static final int ic_replay = 0x7f0f007d;

  public static final int ic_review = 0x7f0f007e;

  public static final int ic_review_qz = 0x7f0f007f;

  public static final int ic_reward = 0x7f0f0080;

  public static final int ic_share = 0x7f0f0081;

  public static final int ic_share_book = 0x7f0f0082;

  public static final int ic_share_new = 0x7f0f0083;

  public static final int ic_sign = 0x7f0f0084;

  public static final int ic_sign_gift = 0x7f0f0085;

  public static final int ic_sign_pre = 0x7f0f0086;

  public static final int ic_star_empty = 0x7f0f0087;

  public static final int ic_star_fill = 0x7f0f0088;

  public static final int ic_subs = 0x7f0f0089;

  public static final int ic_thumb = 0x7f0f008a;

  public static final int ic_thumb_pre = 0x7f0f008b;

  public static final int ic_title_pre = 0x7f0f008c;

  public static final int ic_topup = 0x7f0f008d;

  public static final int ic_twenty = 0x7f0f008e;

  public static final int ic_uncollect = 0x7f0f008f;

  public static final int ic_update = 0x7f0f0090;

  public static final int ic_video = 0x7f0f0091;

  public static final int ic_video_lock = 0x7f0f0092;

  public static final int ic_vip_logo = 0x7f0f0093;

  public static final int ic_vouchers = 0x7f0f0094;

  public static final int ic_welfare_left = 0x7f0f0095;

  public static final int ic_welfare_right = 0x7f0f0096;

  /**
   * The icon_ block starts here, after every ic_ name. Both prefixes share the letters ic, and
   * then the underscore 0x5F sorts before o 0x6F.
   */
  public static final int icon_add_to_book_day = 0x7f0f0097;

  public static final int icon_add_to_book_night = 0x7f0f0098;

  public static final int icon_add_to_book_shelf = 0x7f0f0099;

  public static final int icon_added_bookshelf = 0x7f0f009a;

  public static final int icon_already_added_day = 0x7f0f009b;

  public static final int icon_already_added_night = 0x7f0f009c;

  public static final int icon_arrow_right = 0x7f0f009d;

  public static final int icon_back = 0x7f0f009e;

  public static final int icon_back_white = 0x7f0f009f;

  public static final int icon_boy = 0x7f0f00a0;

  public static final int icon_close = 0x7f0f00a1;

  public static final int icon_close_black = 0x7f0f00a2;

  public static final int icon_delete_qz = 0x7f0f00a3;

  public static final int icon_font_size = 0x7f0f00a4;

  public static final int icon_free_bg = 0x7f0f00a5;

  public static final int icon_girl = 0x7f0f00a6;

  public static final int icon_history = 0x7f0f00a7;

  public static final int icon_home_search = 0x7f0f00a8;

  public static final int icon_hot_history = 0x7f0f00a9;

  public static final int icon_launch = 0x7f0f00aa;

  public static final int icon_light_day = 0x7f0f00ab;

  public static final int icon_light_night = 0x7f0f00ac;

  public static final int icon_logout = 0x7f0f00ad;

  public static final int icon_my_coupons_empty = 0x7f0f00ae;

  public static final int icon_not_first_recharge_user = 0x7f0f00af;

  public static final int icon_play = 0x7f0f00b0;

  public static final int icon_refresh = 0x7f0f00b1;

  public static final int icon_search_qz = 0x7f0f00b2;

  public static final int icon_settings_day = 0x7f0f00b3;

  public static final int icon_settings_night = 0x7f0f00b4;

  public static final int icon_splash = 0x7f0f00b5;

  public static final int icon_unck_choose_chapter_for_buy = 0x7f0f00b6;

  public static final int icon_writeoff = 0x7f0f00b7;

  /**
   * iconsearch follows all the icon_ names because the underscore sorts before s at that position.
   * Its entry is 0xb8, which is 184.
   */
  public static final int iconsearch = 0x7f0f00b8;

  public static final int img_video = 0x7f0f00b9;

  public static final int jrjt = 0x7f0f00ba;

  public static final int lanmu_bg = 0x7f0f00bb;

  public static final int line_bg = 0x7f0f00bc;

  public static final int line_icon = 0x7f0f00bd;

  public static final int list_ather_bg = 0x7f0f00be;

  public static final int loading = 0x7f0f00bf;

  public static final int nav_book = 0x7f0f00c0;

  public static final int nav_frame = 0x7f0f00c1;

  public static final int nav_frame_pre = 0x7f0f00c2;

  public static final int nav_home_pre = 0x7f0f00c3;

  public static final int nav_me = 0x7f0f00c4;

  public static final int nav_me_pre = 0x7f0f00c5;

  public static final int ndhy = 0x7f0f00c6;

  public static final int not_like_thumb_up_icon = 0x7f0f00c7;

  public static final int onehundred_two = 0x7f0f00c8;

  public static final int onethousandfive_two = 0x7f0f00c9;

  public static final int packup_icon = 0x7f0f00ca;

  public static final int path7 = 0x7f0f00cb;

  public static final int protect_eye_off_day = 0x7f0f00cc;

  public static final int protect_eye_off_night = 0x7f0f00cd;

  public static final int protect_eye_on_day = 0x7f0f00ce;

  public static final int protect_eye_on_night = 0x7f0f00cf;

  public static final int publish_btn = 0x7f0f00d0;

  public static final int publish_halfstar_selected_icon = 0x7f0f00d1;

  public static final int publish_star_icon = 0x7f0f00d2;

  public static final int publish_star_selected_icon = 0x7f0f00d3;

  public static final int reader_green_bg = 0x7f0f00d4;

  public static final int reader_grey_bg = 0x7f0f00d5;

  public static final int reader_yellow_bg = 0x7f0f00d6;

  public static final int return_icon = 0x7f0f00d7;

  public static final int reward_dialog_explain_icon = 0x7f0f00d8;

  public static final int rqz = 0x7f0f00d9;

  public static final int selected_star_icon = 0x7f0f00da;

  public static final int sign_in_process_icon1 = 0x7f0f00db;

  public static final int sign_in_process_icon2 = 0x7f0f00dc;

  public static final int sp_bg = 0x7f0f00dd;

  public static final int sp_img = 0x7f0f00de;

  public static final int splash_wenzi = 0x7f0f00df;

  public static final int splitter_bar_sq = 0x7f0f00e0;

  public static final int star_empty = 0x7f0f00e1;

  public static final int star_full = 0x7f0f00e2;

  public static final int star_half = 0x7f0f00e3;

  public static final int tenthousand_two = 0x7f0f00e4;

  public static final int thecustom_two = 0x7f0f00e5;

  public static final int title_sign_left = 0x7f0f00e6;

  public static final int title_sign_right = 0x7f0f00e7;

  public static final int top_book_bg = 0x7f0f00e8;

  public static final int top_cover_shadow = 0x7f0f00e9;

  public static final int top_one_icon = 0x7f0f00ea;

  public static final int top_three_icon = 0x7f0f00eb;

  public static final int top_two_icon = 0x7f0f00ec;

  /**
   * un_splitter_bar_sq lies far from splitter_bar_sq at 0xe0, because sorting goes by the leading
   * characters. Related names can therefore end up apart in this list.
   */
  public static final int un_splitter_bar_sq = 0x7f0f00ed;

  public static final int unfold_icon = 0x7f0f00ee;

  public static final int unrecord_icon = 0x7f0f00ef;

  public static final int unselected_star_icon = 0x7f0f00f0;

  public static final int unused_ticket_qz = 0x7f0f00f1;

  public static final int used_ticket_qz = 0x7f0f00f2;

  public static final int user_guide_first_use_reader_view = 0x7f0f00f3;

  public static final int vip_price_bg_selected = 0x7f0f00f4;

  public static final int vip_price_bg_unselected = 0x7f0f00f5;

  public static final int vipitem_bg = 0x7f0f00f6;

  public static final int xiaofeijilu = 0x7f0f00f7;

  public static final int yb = 0x7f0f00f8;

  public static final int yixuanze = 0x7f0f00f9;

  public static final int zb = 0x7f0f00fa;

  /**
   * This is the last entry, index 0xfb or 251, so the type holds 252 IDs. The 16-bit entry field
   * could number up to 65536 before running out.
   */
  public static final int zjdt = 0x7f0f00fb;

  /**
   * The private constructor blocks instantiation; no instance is needed, because every field is
   * read statically.
   */
  private R$mipmap() {}
}
