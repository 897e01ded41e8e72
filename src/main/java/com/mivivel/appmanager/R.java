package com.mivivel.appmanager;

public final class R {

    public static final class attr {
        public static final int cameraBearing = 2130771969;
        public static final int cameraTargetLat = 2130771970;
        public static final int cameraTargetLng = 2130771971;
        public static final int cameraTilt = 2130771972;
        public static final int cameraZoom = 2130771973;
        public static final int mapType = 2130771968;
        public static final int uiCompass = 2130771974;
        public static final int uiRotateGestures = 2130771975;
        public static final int uiScrollGestures = 2130771976;
        public static final int uiTiltGestures = 2130771977;
        public static final int uiZoomControls = 2130771978;
        public static final int uiZoomGestures = 2130771979;
        public static final int useViewLifecycle = 2130771980;
        public static final int zOrderOnTop = 2130771981;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 2130968585;
        public static final int common_signin_btn_dark_text_default = 2130968576;
        public static final int common_signin_btn_dark_text_disabled = 2130968578;
        public static final int common_signin_btn_dark_text_focused = 2130968579;
        public static final int common_signin_btn_dark_text_pressed = 2130968577;
        public static final int common_signin_btn_default_background = 2130968584;
        public static final int common_signin_btn_light_text_default = 2130968580;
        public static final int common_signin_btn_light_text_disabled = 2130968582;
        public static final int common_signin_btn_light_text_focused = 2130968583;
        public static final int common_signin_btn_light_text_pressed = 2130968581;
        public static final int common_signin_btn_text_dark = 2130968586;
        public static final int common_signin_btn_text_light = 2130968587;
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
        public static final int application_bar_img = 2130837505;
        public static final int bg_img = 2130837506;
        public static final int block_selected = 2130837507;
        public static final int block_transparent_img = 2130837508;
        public static final int bottom_bar_img = 2130837509;
        public static final int common_signin_btn_icon_dark = 2130837510;
        public static final int common_signin_btn_icon_disabled_dark = 2130837511;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837512;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837513;
        public static final int common_signin_btn_icon_disabled_light = 2130837514;
        public static final int common_signin_btn_icon_focus_dark = 2130837515;
        public static final int common_signin_btn_icon_focus_light = 2130837516;
        public static final int common_signin_btn_icon_light = 2130837517;
        public static final int common_signin_btn_icon_normal_dark = 2130837518;
        public static final int common_signin_btn_icon_normal_light = 2130837519;
        public static final int common_signin_btn_icon_pressed_dark = 2130837520;
        public static final int common_signin_btn_icon_pressed_light = 2130837521;
        public static final int common_signin_btn_text_dark = 2130837522;
        public static final int common_signin_btn_text_disabled_dark = 2130837523;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837524;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837525;
        public static final int common_signin_btn_text_disabled_light = 2130837526;
        public static final int common_signin_btn_text_focus_dark = 2130837527;
        public static final int common_signin_btn_text_focus_light = 2130837528;
        public static final int common_signin_btn_text_light = 2130837529;
        public static final int common_signin_btn_text_normal_dark = 2130837530;
        public static final int common_signin_btn_text_normal_light = 2130837531;
        public static final int common_signin_btn_text_pressed_dark = 2130837532;
        public static final int common_signin_btn_text_pressed_light = 2130837533;
        public static final int first_helpscreen = 2130837534;
        public static final int help_button_selector = 2130837535;
        public static final int help_pressed_btn = 2130837536;
        public static final int help_unpressed_btn = 2130837537;
        public static final int ic_launcher = 2130837538;
        public static final int logi_past_scanner = 2130837539;
        public static final int memory_icon = 2130837540;
        public static final int move_button_selector = 2130837541;
        public static final int move_pressed = 2130837542;
        public static final int move_to_phon_selector = 2130837543;
        public static final int move_to_phone_pressedbutton = 2130837544;
        public static final int move_to_phone_unpressedbutton = 2130837545;
        public static final int move_unpressed = 2130837546;
        public static final int moveable_img_selector = 2130837547;
        public static final int moveable_pressed_img = 2130837548;
        public static final int moveable_top_bar = 2130837549;
        public static final int moveable_unpressed_img = 2130837550;
        public static final int our_more_app = 2130837551;
        public static final int phon_img_selector = 2130837552;
        public static final int phone_icon = 2130837553;
        public static final int phone_only_pressed_img = 2130837554;
        public static final int phone_only_unpressed_img = 2130837555;
        public static final int review_this_app_pressed_btn = 2130837556;
        public static final int review_this_app_unpressed_btn = 2130837557;
        public static final int review_this_appbtn_selector = 2130837558;
        public static final int sd_card_pressed_img = 2130837559;
        public static final int sd_card_unpressed_img = 2130837560;
        public static final int sdcard_img_selector = 2130837561;
        public static final int second_helpscreen = 2130837562;
        public static final int share_btn_selector = 2130837563;
        public static final int share_presseed_btn = 2130837564;
        public static final int share_unpresseed_btn = 2130837565;
        public static final int splash = 2130837566;
        public static final int top_bar_img = 2130837567;
        public static final int uninstall_button_selector = 2130837568;
        public static final int uninstall_img_selector = 2130837569;
        public static final int uninstall_pressed_img = 2130837570;
        public static final int uninstall_pressedbutton = 2130837571;
        public static final int uninstall_top_bar = 2130837572;
        public static final int uninstall_unpressed_img = 2130837573;
        public static final int uninstall_unpressedbutton = 2130837574;
        public static final int whatsapp = 2130837575;
        public static final int write_to_us_btn_selector = 2130837576;
        public static final int write_to_us_pressed_btn = 2130837577;
        public static final int write_to_us_unpressed_btn = 2130837578;
    }

    public static final class id {
        public static final int app_top_bar_id = 2131034124;
        public static final int appicon_master_gridchild_id = 2131034120;
        public static final int application_bar_master_id = 2131034127;
        public static final int appname_master_gridchild_id = 2131034123;
        public static final int bottom_bar_master_img = 2131034130;
        public static final int bottom_layout_id = 2131034144;
        public static final int first_layout_id = 2131034139;
        public static final int gridview_master_id = 2131034134;
        public static final int hybrid = 2131034116;
        public static final int layer = 2131034117;
        public static final int linearlayout_master_grid = 2131034119;
        public static final int moreapp_btn_id = 2131034138;
        public static final int move_app_id = 2131034131;
        public static final int moveable_screen_id = 2131034142;
        public static final int none = 2131034112;
        public static final int normal = 2131034113;
        public static final int phon_memory_icon = 2131034122;
        public static final int phone_only_screen_id = 2131034140;
        public static final int plus_one_small_button = 2131034136;
        public static final int progress_bar_id = 2131034133;
        public static final int review_btn_id = 2131034145;
        public static final int satellite = 2131034114;
        public static final int sdvard_screen_id = 2131034141;
        public static final int share_btn_id = 2131034146;
        public static final int size_master_gridcild_id = 2131034121;
        public static final int terrain = 2131034115;
        public static final int top_bar_id = 2131034135;
        public static final int top_bar_image_id = 2131034125;
        public static final int top_txt_id = 2131034126;
        public static final int total_no_app_id = 2131034128;
        public static final int total_selected_app_id = 2131034129;
        public static final int uninstall_app_id = 2131034132;
        public static final int uninstall_screen_id = 2131034143;
        public static final int upperLayout_id = 2131034118;
        public static final int whats_app_id = 2131034137;
        public static final int write_to_us_btn_id = 2131034147;
    }

    public static final class layout {
        public static final int horizontal = 2130903040;
        public static final int master_gridview_layout = 2130903041;
        public static final int master_screen = 2130903042;
        public static final int menu_screen_layout = 2130903043;
        public static final int splash_screen = 2130903044;
    }

    public static final class string {
        public static final int app_name = 2131099670;
        public static final int auth_client_needs_enabling_title = 2131099664;
        public static final int auth_client_needs_installation_title = 2131099665;
        public static final int auth_client_needs_update_title = 2131099666;
        public static final int auth_client_play_services_err_notification_msg = 2131099667;
        public static final int auth_client_requested_by_msg = 2131099668;
        public static final int auth_client_using_bad_version_title = 2131099663;
        public static final int common_google_play_services_enable_button = 2131099654;
        public static final int common_google_play_services_enable_text = 2131099653;
        public static final int common_google_play_services_enable_title = 2131099652;
        public static final int common_google_play_services_install_button = 2131099651;
        public static final int common_google_play_services_install_text_phone = 2131099649;
        public static final int common_google_play_services_install_text_tablet = 2131099650;
        public static final int common_google_play_services_install_title = 2131099648;
        public static final int common_google_play_services_unknown_issue = 2131099657;
        public static final int common_google_play_services_unsupported_text = 2131099659;
        public static final int common_google_play_services_unsupported_title = 2131099658;
        public static final int common_google_play_services_update_button = 2131099660;
        public static final int common_google_play_services_update_text = 2131099656;
        public static final int common_google_play_services_update_title = 2131099655;
        public static final int common_signin_button_text = 2131099661;
        public static final int common_signin_button_text_long = 2131099662;
        public static final int hello = 2131099669;
    }

    public static final class styleable {
        public static final int[] MapAttrs = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981};
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
