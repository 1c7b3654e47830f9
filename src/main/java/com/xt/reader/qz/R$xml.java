/*
 * Lists thirteen XML resource IDs under package byte 0x7f and type byte 0x15, with entries 0x0000
 * to 0x000c in alphabetical order. As compile-time int constants, their values are copied into
 * callers.
 */
package com.xt.reader.qz;

public final class R$xml {
  public static final int ad_services_config = 0x7f150000;

  public static final int appsflyer_backup_rules = 0x7f150001;

  public static final int backup_descriptor = 0x7f150002;

  public static final int com_android_billingclient_phenotype = 0x7f150003;

  public static final int file_paths = 0x7f150004;

  public static final int ga_ad_services_config = 0x7f150005;

  public static final int image_share_filepaths = 0x7f150006;

  public static final int network_security_config = 0x7f150007;

  /**
   * The bare name sorts first, because a prefix comes before its longer extensions.
   */
  public static final int standalone_badge = 0x7f150008;

  public static final int standalone_badge_gravity_bottom_end = 0x7f150009;

  public static final int standalone_badge_gravity_bottom_start = 0x7f15000a;

  public static final int standalone_badge_gravity_top_start = 0x7f15000b;

  public static final int standalone_badge_offset = 0x7f15000c;

  private R$xml() {}
}
