package com.pribevia.statelayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int emptyImg = 0x7f040151;
    public static final int emptyText = 0x7f040152;
    public static final int errorImg = 0x7f040156;
    public static final int errorText = 0x7f040157;
    public static final int loadingText = 0x7f04022c;
    public static final int loginImg = 0x7f04022d;
    public static final int loginText = 0x7f04022e;
    public static final int noNetworkImg = 0x7f040275;
    public static final int noNetworkText = 0x7f040276;
    public static final int timeOutImg = 0x7f04037d;
    public static final int timeOutText = 0x7f04037e;

    private attr() {}
  }

  public static final class color {
    public static final int content_color = 0x7f060040;
    public static final int retry_color = 0x7f0600eb;
    public static final int tip_color = 0x7f0600fa;

    private color() {}
  }

  public static final class dimen {
    public static final int layout_margin = 0x7f070105;
    public static final int retry_tip = 0x7f07014a;
    public static final int text_tip = 0x7f0702dc;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_loading = 0x7f08005a;
    public static final int ic_state_empty = 0x7f0800b7;
    public static final int ic_state_error = 0x7f0800b8;
    public static final int ic_state_loading = 0x7f0800b9;
    public static final int ic_state_login = 0x7f0800ba;
    public static final int ic_state_no_network = 0x7f0800bb;
    public static final int ic_state_time_out = 0x7f0800bc;

    private drawable() {}
  }

  public static final class id {
    public static final int button = 0x7f0900a0;
    public static final int iv_img = 0x7f0901aa;
    public static final int loading_layout = 0x7f090228;
    public static final int tv_message = 0x7f090428;
    public static final int tv_retry = 0x7f09048d;

    private id() {}
  }

  public static final class layout {
    public static final int layout_empty = 0x7f0c0166;
    public static final int layout_error = 0x7f0c0167;
    public static final int layout_loading = 0x7f0c016a;
    public static final int layout_login = 0x7f0c016b;
    public static final int layout_no_network = 0x7f0c016c;
    public static final int layout_time_out = 0x7f0c0173;

    private layout() {}
  }

  public static final class string {
    public static final int btn_login = 0x7f100023;
    public static final int empty_tip = 0x7f10004a;
    public static final int error_tip = 0x7f100050;
    public static final int loading_tip = 0x7f10005a;
    public static final int no_login_tip = 0x7f10005d;
    public static final int no_network_tip = 0x7f10005e;
    public static final int retry_tip = 0x7f1000b8;
    public static final int time_out_tip = 0x7f1000bb;

    private string() {}
  }

  public static final class styleable {
    public static final int[] StateLayout = { 0x7f040151, 0x7f040152, 0x7f040156, 0x7f040157, 0x7f04022c, 0x7f04022d, 0x7f04022e, 0x7f040275, 0x7f040276, 0x7f04037d, 0x7f04037e };
    public static final int StateLayout_emptyImg = 0;
    public static final int StateLayout_emptyText = 1;
    public static final int StateLayout_errorImg = 2;
    public static final int StateLayout_errorText = 3;
    public static final int StateLayout_loadingText = 4;
    public static final int StateLayout_loginImg = 5;
    public static final int StateLayout_loginText = 6;
    public static final int StateLayout_noNetworkImg = 7;
    public static final int StateLayout_noNetworkText = 8;
    public static final int StateLayout_timeOutImg = 9;
    public static final int StateLayout_timeOutText = 10;

    private styleable() {}
  }
}
