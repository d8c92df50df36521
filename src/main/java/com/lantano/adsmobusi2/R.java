package com.lantano.adsmobusi2;

public final class R {
  public static final class attr {
    public static final int adSize = 2130837538;
    public static final int adSizes = 2130837539;
    public static final int adUnitId = 2130837540;
    public static final int buttonSize = 2130837573;
    public static final int circleCrop = 2130837580;
    public static final int colorScheme = 2130837595;
    public static final int imageAspectRatio = 2130837647;
    public static final int imageAspectRatioAdjust = 2130837648;
    public static final int scopeUris = 2130837695;
  }

  public static final class color {
    public static final int common_google_signin_btn_text_dark = 2130968618;
    public static final int common_google_signin_btn_text_dark_default = 2130968619;
    public static final int common_google_signin_btn_text_dark_disabled = 2130968620;
    public static final int common_google_signin_btn_text_dark_focused = 2130968621;
    public static final int common_google_signin_btn_text_dark_pressed = 2130968622;
    public static final int common_google_signin_btn_text_light = 2130968623;
    public static final int common_google_signin_btn_text_light_default = 2130968624;
    public static final int common_google_signin_btn_text_light_disabled = 2130968625;
    public static final int common_google_signin_btn_text_light_focused = 2130968626;
    public static final int common_google_signin_btn_text_light_pressed = 2130968627;
    public static final int common_google_signin_btn_tint = 2130968628;
  }

  public static final class dimen {
    public static final int padding_close_button = 2131034220;
  }

  public static final class drawable {
    public static final int common_full_open_on_phone = 2131099752;
    public static final int common_google_signin_btn_icon_dark = 2131099753;
    public static final int common_google_signin_btn_icon_dark_focused = 2131099754;
    public static final int common_google_signin_btn_icon_dark_normal = 2131099755;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131099756;
    public static final int common_google_signin_btn_icon_disabled = 2131099757;
    public static final int common_google_signin_btn_icon_light = 2131099758;
    public static final int common_google_signin_btn_icon_light_focused = 2131099759;
    public static final int common_google_signin_btn_icon_light_normal = 2131099760;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131099761;
    public static final int common_google_signin_btn_text_dark = 2131099762;
    public static final int common_google_signin_btn_text_dark_focused = 2131099763;
    public static final int common_google_signin_btn_text_dark_normal = 2131099764;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131099765;
    public static final int common_google_signin_btn_text_disabled = 2131099766;
    public static final int common_google_signin_btn_text_light = 2131099767;
    public static final int common_google_signin_btn_text_light_focused = 2131099768;
    public static final int common_google_signin_btn_text_light_normal = 2131099769;
    public static final int common_google_signin_btn_text_light_normal_background = 2131099770;
    public static final int googleg_disabled_color_18 = 2131099778;
    public static final int googleg_standard_color_18 = 2131099779;
    public static final int ic_ads_close = 2131099780;
  }

  public static final class id {
    public static final int adjust_height = 2131165211;
    public static final int adjust_width = 2131165212;
    public static final int auto = 2131165216;
    public static final int close = 2131165247;
    public static final int dark = 2131165253;
    public static final int icon_only = 2131165274;
    public static final int light = 2131165286;
    public static final int none = 2131165311;
    public static final int normal = 2131165312;
    public static final int progressBar = 2131165318;
    public static final int radio = 2131165322;
    public static final int root = 2131165327;
    public static final int standard = 2131165353;
    public static final int text = 2131165358;
    public static final int text2 = 2131165359;
    public static final int webView = 2131165376;
    public static final int wide = 2131165377;
    public static final int wrap_content = 2131165379;
  }

  public static final class integer {
    public static final int google_play_services_version = 2131230725;
  }

  public static final class layout {
    public static final int layout_ads_interstitial = 2131296286;
    public static final int layout_ads_video = 2131296287;
  }

  public static final class string {
    public static final int common_google_play_services_enable_button = 2131558433;
    public static final int common_google_play_services_enable_text = 2131558434;
    public static final int common_google_play_services_enable_title = 2131558435;
    public static final int common_google_play_services_install_button = 2131558436;
    public static final int common_google_play_services_install_text = 2131558437;
    public static final int common_google_play_services_install_title = 2131558438;
    public static final int common_google_play_services_notification_ticker = 2131558440;
    public static final int common_google_play_services_unknown_issue = 2131558441;
    public static final int common_google_play_services_unsupported_text = 2131558442;
    public static final int common_google_play_services_update_button = 2131558443;
    public static final int common_google_play_services_update_text = 2131558444;
    public static final int common_google_play_services_update_title = 2131558445;
    public static final int common_google_play_services_updating_text = 2131558446;
    public static final int common_google_play_services_wear_update_text = 2131558447;
    public static final int common_open_on_phone = 2131558448;
    public static final int common_signin_button_text = 2131558449;
    public static final int common_signin_button_text_long = 2131558450;
    public static final int s1 = 2131558469;
    public static final int s2 = 2131558470;
    public static final int s3 = 2131558471;
    public static final int s4 = 2131558472;
    public static final int s5 = 2131558473;
    public static final int s6 = 2131558474;
  }

  public static final class styleable {
    public static final int[] AdsAttrs = new int[] { 2130837538, 2130837539, 2130837540 };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] LoadingImageView = new int[] { 2130837580, 2130837647, 2130837648 };
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int[] SignInButton = new int[] { 2130837573, 2130837595, 2130837695 };
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }

  public static final class style {
    public static final int Theme_IAPTheme = 2131624220;
  }

}
