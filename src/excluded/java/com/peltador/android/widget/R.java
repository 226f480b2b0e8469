package com.peltador.android.widget;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int large_widget_preview = 2131231624;

    public static int logo_svg = 2131231643;

    public static int medium_widget_preview = 2131231669;

    public static int small_widget_preview = 2131231884;

    public static int t_logo_svg = 2131231896;

    private drawable() {
    }
  }

  public static final class string {
    public static int widget_config_cancel = 2131953938;

    public static int widget_config_error = 2131953939;

    public static int widget_config_game = 2131953940;

    public static int widget_config_podcast = 2131953941;

    public static int widget_config_rotate = 2131953942;

    public static int widget_config_save = 2131953943;

    public static int widget_config_saving = 2131953944;

    public static int widget_config_text = 2131953945;

    public static int widget_disabled_message = 2131953946;

    public static int widget_game_streak_format = 2131953947;

    public static int widget_no_network_message = 2131953948;

    public static int widget_today_label = 2131953950;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Widget_LargeConfigure = 2132018289;

    private style() {
    }
  }

  public static final class xml {
    public static int widget_large = 2132213783;

    public static int widget_medium = 2132213784;

    public static int widget_small = 2132213785;

    private xml() {
    }
  }
}
