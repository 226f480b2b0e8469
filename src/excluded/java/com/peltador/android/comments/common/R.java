package com.peltador.android.comments.common;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }
    public static int comments_general_error_message=2131952048;
    public static int dt_bna_minago_format=2131952222;
    public static int dt_bna_minsago_format=2131952223;
    public static int dt_bna_moments_ago=2131952224;
    public static int dt_day_a11y_format=2131952225;
    public static int dt_day_a11y_format_plural=2131952226;
    public static int dt_day_ago_a11y_format=2131952227;
    public static int dt_day_ago_a11y_format_plural=2131952228;
    public static int dt_day_ago_format=2131952229;
    public static int dt_hour_a11y_format=2131952230;
    public static int dt_hour_a11y_format_plural=2131952231;
    public static int dt_hour_ago_a11y_format=2131952232;
    public static int dt_hour_ago_a11y_format_plural=2131952233;
    public static int dt_hour_ago_format=2131952234;
    public static int dt_just_now=2131952235;
    public static int dt_minute_a11y_format=2131952236;
    public static int dt_minute_a11y_format_plural=2131952237;
    public static int dt_minute_ago_a11y_format=2131952238;
    public static int dt_minute_ago_a11y_format_plural=2131952239;
    public static int dt_minute_ago_format=2131952240;
    public static int dt_month_format=2131952241;
    public static int dt_short_day_ago_format=2131952242;
    public static int dt_short_hour_ago_format=2131952243;
    public static int dt_short_minute_ago_format=2131952244;
    public static int dt_short_month_and_day_format=2131952245;
    public static int dt_year_format=2131952246;
    public static int no_network_message=2131952944;
  }
}
