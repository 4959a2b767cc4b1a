package com.talnonex.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int background = 2130968656;
        public static final int bg_color = 2130968716;
        public static final int bottomText = 2130968730;
        public static final int bottomTextColor = 2130968731;
        public static final int bottomTextVisible = 2130968732;
        public static final int emptyImage = 2130969103;
        public static final int emptyPaddingBottom = 2130969104;
        public static final int emptyText = 2130969105;
        public static final int leftIcon = 2130969484;
        public static final int leftText = 2130969486;
        public static final int leftTextBold = 2130969487;
        public static final int leftTextColor = 2130969488;
        public static final int leftTextSize = 2130969489;
        public static final int leftVisible = 2130969490;
        public static final int middleText = 2130969589;
        public static final int middleTextBold = 2130969590;
        public static final int middleTextColor = 2130969591;
        public static final int middleTextVisible = 2130969592;
        public static final int rightIcon = 2130969769;
        public static final int rightIconVisible = 2130969770;
        public static final int rightText = 2130969772;
        public static final int rightTextBold = 2130969773;
        public static final int rightTextColor = 2130969774;
        public static final int rightTextSize = 2130969775;
        public static final int rightVisible = 2130969776;
        public static final int showDividerLine = 2130969824;
        public static final int showStatusBar = 2130969830;
        public static final int vimg_ratio = 2130970190;
        public static final int vimg_woffset = 2130970191;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099689;
        public static final int black_18 = 2131099690;
        public static final int black_19 = 2131099691;
        public static final int black_60 = 2131099692;
        public static final int black_80 = 2131099693;
        public static final int brown = 2131099701;
        public static final int brown_80 = 2131099702;
        public static final int colorAccent = 2131099713;
        public static final int colorPrimary = 2131099716;
        public static final int colorPrimaryDark = 2131099717;
        public static final int color_0159a5 = 2131099720;
        public static final int color_0165b8 = 2131099722;
        public static final int color_19dd7cf3 = 2131099724;
        public static final int color_19ee9b62 = 2131099725;
        public static final int color_19eedc3b = 2131099726;
        public static final int color_19ff9690 = 2131099727;
        public static final int color_222427 = 2131099728;
        public static final int color_333333 = 2131099729;
        public static final int color_4f5356 = 2131099730;
        public static final int color_550165b8 = 2131099731;
        public static final int color_666666 = 2131099732;
        public static final int color_80333333 = 2131099733;
        public static final int color_80666666 = 2131099734;
        public static final int color_80f2f2f2 = 2131099735;
        public static final int color_898e92 = 2131099736;
        public static final int color_8f8e94 = 2131099737;
        public static final int color_999999 = 2131099738;
        public static final int color_999999_50 = 2131099739;
        public static final int color_acb1b6 = 2131099741;
        public static final int color_b2b2b2 = 2131099742;
        public static final int color_b2d0e9 = 2131099743;
        public static final int color_d65600 = 2131099744;
        public static final int color_db6f26 = 2131099745;
        public static final int color_db6f26_10 = 2131099746;
        public static final int color_dce0e4 = 2131099747;
        public static final int color_f2f2f2 = 2131099748;
        public static final int color_f3f7f8 = 2131099750;
        public static final int color_f5f5f5 = 2131099751;
        public static final int color_f6f6f6 = 2131099752;
        public static final int color_fd5000 = 2131099754;
        public static final int color_ff9639 = 2131099755;
        public static final int color_fff6f3 = 2131099756;
        public static final int color_forty_five_translucence = 2131099757;
        public static final int color_translucence = 2131099759;
        public static final int dialog_bg = 2131099802;
        public static final int dialog_bg_press = 2131099803;
        public static final int dialog_cancel = 2131099804;
        public static final int dialog_confirm = 2131099805;
        public static final int faint_pink = 2131099848;
        public static final int faint_yellow = 2131099849;
        public static final int gray = 2131099866;
        public static final int line_color = 2131099880;
        public static final int orange = 2131100539;
        public static final int orange_19 = 2131100540;
        public static final int orange_80 = 2131100541;
        public static final int purple = 2131100600;
        public static final int red = 2131100604;
        public static final int silver = 2131100612;
        public static final int silver_80 = 2131100613;
        public static final int transparent = 2131100627;
        public static final int white = 2131100658;
        public static final int yellow = 2131100660;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dialog_line_size = 2131165329;
        public static final int dialog_message_round_size = 2131165330;
        public static final int dialog_message_width = 2131165331;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_black_19_corners_2 = 2131230857;
        public static final int bg_black_60_corners_40 = 2131230858;
        public static final int bg_black_80_corners_4 = 2131230859;
        public static final int bg_black_corners_30 = 2131230860;
        public static final int bg_black_corners_4 = 2131230861;
        public static final int bg_black_corners_40 = 2131230862;
        public static final int bg_black_corners_8 = 2131230863;
        public static final int bg_black_stroke_corners_36 = 2131230864;
        public static final int bg_black_stroke_corners_4 = 2131230865;
        public static final int bg_black_stroke_corners_40 = 2131230866;
        public static final int bg_black_stroke_corners_8 = 2131230867;
        public static final int bg_button_selector_black_4 = 2131230869;
        public static final int bg_choice = 2131230871;
        public static final int bg_faint_yellow_corners_bottom_8 = 2131230873;
        public static final int bg_gray_circle = 2131230874;
        public static final int bg_label = 2131230875;
        public static final int bg_orange_stroke = 2131230877;
        public static final int bg_orange_stroke_2 = 2131230878;
        public static final int bg_orange_stroke_corners_2 = 2131230879;
        public static final int bg_purple_19dd7cf3_corners_8 = 2131230880;
        public static final int bg_rectangle_black_horizontal = 2131230881;
        public static final int bg_rectangle_orange_vertical = 2131230882;
        public static final int bg_red_19ff9690_corners_8 = 2131230883;
        public static final int bg_red_circle = 2131230884;
        public static final int bg_red_corners_8 = 2131230885;
        public static final int bg_silver_corners_8 = 2131230886;
        public static final int bg_silver_stroke = 2131230887;
        public static final int bg_silver_stroke_4 = 2131230888;
        public static final int bg_translucence_corners_30 = 2131230890;
        public static final int bg_translucence_corners_8 = 2131230891;
        public static final int bg_transparent = 2131230892;
        public static final int bg_transparent_to_white = 2131230893;
        public static final int bg_white_80f2f2f2_corners_8 = 2131230894;
        public static final int bg_white_corners_20 = 2131230895;
        public static final int bg_white_corners_40 = 2131230896;
        public static final int bg_white_corners_8 = 2131230897;
        public static final int bg_white_corners_bottom_20 = 2131230898;
        public static final int bg_white_corners_bottom_8 = 2131230899;
        public static final int bg_white_corners_end_8 = 2131230900;
        public static final int bg_white_corners_start_8 = 2131230901;
        public static final int bg_white_corners_top_8 = 2131230902;
        public static final int bg_white_f2f2f2_corners_30 = 2131230903;
        public static final int bg_white_f2f2f2_corners_4 = 2131230904;
        public static final int bg_white_f2f2f2_corners_top_8 = 2131230905;
        public static final int bg_white_f5f5f5_corners_2 = 2131230906;
        public static final int bg_white_f5f5f5_corners_30 = 2131230907;
        public static final int bg_white_f5f5f5_corners_4 = 2131230908;
        public static final int bg_white_stroke_corners_36 = 2131230909;
        public static final int bg_yellow_19eedc3b_corners_8 = 2131230910;
        public static final int cb_choice = 2131230919;
        public static final int drawable_db6f26_10_r2_shape = 2131230930;
        public static final int drawable_db6f26__w1_ee9b62_r40_shape = 2131230931;
        public static final int drawable_db6f26_w1_r40_shape = 2131230932;
        public static final int drawable_fff6f3_bottom_8 = 2131230934;
        public static final int drawable_fff6f3_top_r8_shape = 2131230935;
        public static final int drawable_fffbf4_bottom_8 = 2131230936;
        public static final int drawable_switch_selector = 2131230939;
        public static final int drawable_white_r8_shape = 2131230940;
        public static final int ic_back_black = 2131230949;
        public static final int ic_back_white = 2131230950;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aivBanner = 2131296368;
        public static final int aivClose = 2131296374;
        public static final int aivGoods = 2131296383;
        public static final int aivPaymentAlipay = 2131296400;
        public static final int aivPaymentWechat = 2131296401;
        public static final int atvCancel = 2131296478;
        public static final int atvConfirm = 2131296493;
        public static final int atvContent = 2131296498;
        public static final int atvCopyLink = 2131296500;
        public static final int atvGoStroll = 2131296540;
        public static final int atvGoodsName = 2131296552;
        public static final int atvGoodsPrice = 2131296558;
        public static final int atvPayment = 2131296597;
        public static final int atvPaymentAlipay = 2131296598;
        public static final int atvPaymentAmount = 2131296599;
        public static final int atvPaymentWechat = 2131296602;
        public static final int atvQQFriends = 2131296613;
        public static final int atvSubContent = 2131296653;
        public static final int atvTitle = 2131296662;
        public static final int atvWechatFriends = 2131296673;
        public static final int atvWechatMoments = 2131296674;
        public static final int btn_update_cancel = 2131296737;
        public static final int btn_update_sure = 2131296738;
        public static final int divider_line = 2131296943;
        public static final int indicator_container = 2131297115;
        public static final int iv_close = 2131297148;
        public static final int iv_left_icon = 2131297155;
        public static final int iv_no_data = 2131297161;
        public static final int iv_right_icon = 2131297168;
        public static final int iv_show = 2131297171;
        public static final int iv_update_logo = 2131297174;
        public static final int linear = 2131297193;
        public static final int ll_back_layer = 2131297199;
        public static final int ll_root = 2131297211;
        public static final int ll_right_layer = 2131297210;
        public static final int recycler_view = 2131297504;
        public static final int refresh_layout = 2131297506;
        public static final int root = 2131297523;
        public static final int scroll_view = 2131297583;
        public static final int shareLinear = 2131297604;
        public static final int title = 2131297750;
        public static final int title_container = 2131297760;
        public static final int tvShare = 2131297801;
        public static final int tv_left = 2131297843;
        public static final int tv_middle = 2131297846;
        public static final int tv_no_data = 2131297851;
        public static final int tv_permission_description_message = 2131297854;
        public static final int tv_right = 2131297862;
        public static final int tv_update = 2131297878;
        public static final int tv_update_content = 2131297879;
        public static final int tv_update_title = 2131297880;
        public static final int tv_update_version_name = 2131297881;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_banner = 2131493045;
        public static final int item_mall_tab = 2131493061;
        public static final int layout_custom_confirm_popup = 2131493084;
        public static final int layout_normal_recyclerview = 2131493087;
        public static final int layout_payment_popup = 2131493089;
        public static final int layout_permission_description_popup = 2131493090;
        public static final int layout_share_popup = 2131493098;
        public static final int layout_title_bar = 2131493100;
        public static final int pager_navigator_layout = 2131493168;
        public static final int pager_navigator_layout_no_scroll = 2131493169;
        public static final int view_coupon_show_layout = 2131493217;
        public static final int view_empty_data = 2131493219;
        public static final int view_update_dialog_cool = 2131493235;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg_update = 2131689489;
        public static final int default_head = 2131689498;
        public static final int ic_address = 2131689530;
        public static final int ic_address_shop = 2131689531;
        public static final int ic_authentication = 2131689534;
        public static final int ic_chenggong = 2131689537;
        public static final int ic_choice_default = 2131689538;
        public static final int ic_choice_not_sell = 2131689539;
        public static final int ic_choice_select = 2131689540;
        public static final int ic_clock = 2131689542;
        public static final int ic_close_1 = 2131689544;
        public static final int ic_close_popup = 2131689545;
        public static final int ic_collect_normal = 2131689546;
        public static final int ic_collect_normal_new = 2131689547;
        public static final int ic_collect_selected = 2131689548;
        public static final int ic_collect_selected_new = 2131689549;
        public static final int ic_copy_link = 2131689550;
        public static final int ic_customer_service = 2131689551;
        public static final int ic_dakuanzhong = 2131689552;
        public static final int ic_empty_data = 2131689555;
        public static final int ic_goods_back = 2131689559;
        public static final int ic_goods_details_city = 2131689561;
        public static final int ic_goods_direct_sales = 2131689562;
        public static final int ic_goods_second_hand = 2131689565;
        public static final int ic_head_portrait_default = 2131689571;
        public static final int ic_launcher = 2131689573;
        public static final int ic_launcher_1 = 2131689574;
        public static final int ic_left_arrow = 2131689575;
        public static final int ic_network_anomaly = 2131689611;
        public static final int ic_next = 2131689612;
        public static final int ic_order_after_sales = 2131689618;
        public static final int ic_order_all = 2131689619;
        public static final int ic_order_obligation = 2131689622;
        public static final int ic_order_shipped = 2131689624;
        public static final int ic_order_wait_deliver_goods = 2131689626;
        public static final int ic_payment_alipay = 2131689629;
        public static final int ic_payment_completion = 2131689630;
        public static final int ic_payment_wechat = 2131689631;
        public static final int ic_person = 2131689632;
        public static final int ic_phone = 2131689633;
        public static final int ic_qq_friends = 2131689638;
        public static final int ic_right_arrow = 2131689641;
        public static final int ic_right_arrow_black = 2131689642;
        public static final int ic_search = 2131689644;
        public static final int ic_search_white = 2131689646;
        public static final int ic_settled_empty = 2131689649;
        public static final int ic_share_1 = 2131689651;
        public static final int ic_shibai = 2131689652;
        public static final int ic_shop_add_1 = 2131689654;
        public static final int ic_shop_share = 2131689655;
        public static final int ic_shopping_add = 2131689656;
        public static final int ic_shopping_reduce = 2131689657;
        public static final int ic_store_default = 2131689658;
        public static final int ic_success = 2131689659;
        public static final int ic_wechat_friends = 2131689666;
        public static final int ic_wechat_moments = 2131689667;
        public static final int icon_customer = 2131689673;
        public static final int icon_tips = 2131689674;
        public static final int img_main_tab_indicator = 2131689675;
        public static final int img_main_tab_indicator_video = 2131689676;
        public static final int pic_you = 2131689694;
        public static final int pic_zuo = 2131689695;
        public static final int switch_close = 2131689699;
        public static final int switch_open = 2131689700;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int collect_cancel = 2131886161;
        public static final int collect_success = 2131886163;
        public static final int common_permission_access_media_location = 2131886164;
        public static final int common_permission_activity_recognition_api29 = 2131886165;
        public static final int common_permission_activity_recognition_api30 = 2131886166;
        public static final int common_permission_alarms_reminders = 2131886167;
        public static final int common_permission_alert = 2131886168;
        public static final int common_permission_all_file_access = 2131886169;
        public static final int common_permission_allow_notifications = 2131886170;
        public static final int common_permission_allow_notifications_access = 2131886171;
        public static final int common_permission_apps_with_usage_access = 2131886172;
        public static final int common_permission_background_default_option_label = 2131886173;
        public static final int common_permission_background_location_fail_hint = 2131886174;
        public static final int common_permission_background_sensors_fail_hint = 2131886175;
        public static final int common_permission_body_sensors = 2131886176;
        public static final int common_permission_body_sensors_background = 2131886177;
        public static final int common_permission_calendar = 2131886178;
        public static final int common_permission_call_logs = 2131886179;
        public static final int common_permission_camera = 2131886180;
        public static final int common_permission_colon = 2131886181;
        public static final int common_permission_comma = 2131886182;
        public static final int common_permission_contacts = 2131886183;
        public static final int common_permission_denied = 2131886184;
        public static final int common_permission_description_title = 2131886185;
        public static final int common_permission_display_over_other_apps = 2131886186;
        public static final int common_permission_do_not_disturb_access = 2131886187;
        public static final int common_permission_fail_assign_hint = 2131886188;
        public static final int common_permission_fail_hint = 2131886189;
        public static final int common_permission_get_installed_apps = 2131886190;
        public static final int common_permission_goto_setting_page = 2131886191;
        public static final int common_permission_granted = 2131886192;
        public static final int common_permission_ignore_battery_optimize = 2131886193;
        public static final int common_permission_image_and_video = 2131886194;
        public static final int common_permission_install_unknown_apps = 2131886195;
        public static final int common_permission_location = 2131886196;
        public static final int common_permission_location_background = 2131886197;
        public static final int common_permission_manual_assign_fail_background_location_hint = 2131886198;
        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886199;
        public static final int common_permission_manual_assign_fail_hint = 2131886200;
        public static final int common_permission_manual_fail_hint = 2131886201;
        public static final int common_permission_media_location_hint_fail = 2131886202;
        public static final int common_permission_microphone = 2131886203;
        public static final int common_permission_modify_system_settings = 2131886204;
        public static final int common_permission_music_and_audio = 2131886205;
        public static final int common_permission_nearby_devices = 2131886206;
        public static final int common_permission_phone = 2131886207;
        public static final int common_permission_picture_in_picture = 2131886208;
        public static final int common_permission_post_notifications = 2131886209;
        public static final int common_permission_sms = 2131886210;
        public static final int common_permission_storage = 2131886211;
        public static final int common_permission_unknown = 2131886212;
        public static final int common_permission_vpn = 2131886213;
        public static final int default_agree_permission = 2131886214;
        public static final int default_cancel = 2131886215;
        public static final int default_confirm = 2131886216;
        public static final int default_developing = 2131886217;
        public static final int default_loading = 2131886218;
        public static final int default_no_data = 2131886219;
        public static final int default_save = 2131886220;
        public static final int default_save_fail = 2131886221;
        public static final int default_save_success = 2131886222;
        public static final int dialog_tips_title = 2131886226;
        public static final int error_network = 2131886361;
        public static final int login_know_more_android = 2131886419;
        public static final int setting_privacy_policy = 2131886674;
        public static final int share_default_desc = 2131886676;

        private string() {
        }
    }

    public static final class style {
        public static final int tabLayoutStyle = 2131952793;
        public static final int titleBarStyle = 2131952794;

        private style() {
        }
    }

    public static final class styleable {
        public static final int EmptyDataView_bg_color = 0x00000000;
        public static final int EmptyDataView_emptyImage = 0x00000001;
        public static final int EmptyDataView_emptyPaddingBottom = 0x00000002;
        public static final int EmptyDataView_emptyText = 0x00000003;
        public static final int TitleBar_background = 0x00000000;
        public static final int TitleBar_bottomText = 0x00000001;
        public static final int TitleBar_bottomTextColor = 0x00000002;
        public static final int TitleBar_bottomTextVisible = 0x00000003;
        public static final int TitleBar_leftIcon = 0x00000004;
        public static final int TitleBar_leftText = 0x00000005;
        public static final int TitleBar_leftTextBold = 0x00000006;
        public static final int TitleBar_leftTextColor = 0x00000007;
        public static final int TitleBar_leftTextSize = 0x00000008;
        public static final int TitleBar_leftVisible = 0x00000009;
        public static final int TitleBar_middleText = 0x0000000a;
        public static final int TitleBar_middleTextBold = 0x0000000b;
        public static final int TitleBar_middleTextColor = 0x0000000c;
        public static final int TitleBar_middleTextVisible = 0x0000000d;
        public static final int TitleBar_rightIcon = 0x0000000e;
        public static final int TitleBar_rightIconVisible = 0x0000000f;
        public static final int TitleBar_rightText = 0x00000010;
        public static final int TitleBar_rightTextBold = 0x00000011;
        public static final int TitleBar_rightTextColor = 0x00000012;
        public static final int TitleBar_rightTextSize = 0x00000013;
        public static final int TitleBar_rightVisible = 0x00000014;
        public static final int TitleBar_showDividerLine = 0x00000015;
        public static final int TitleBar_showStatusBar = 0x00000016;
        public static final int VideoImageView_vimg_ratio = 0x00000000;
        public static final int VideoImageView_vimg_woffset = 0x00000001;
        public static final int[] EmptyDataView = new int[]{
            2130968716, 2130969103, 2130969104, 2130969105
        };
        public static final int[] TitleBar = new int[]{
            2130968656, 2130968730, 2130968731, 2130968732, 2130969484,
            2130969486, 2130969487, 2130969488, 2130969489, 2130969490,
            2130969589, 2130969590, 2130969591, 2130969592, 2130969769,
            2130969770, 2130969772, 2130969773, 2130969774, 2130969775,
            2130969776, 2130969824, 2130969830
        };
        public static final int[] VideoImageView = new int[]{
            2130970190, 2130970191
        };

        private styleable() {
        }
    }
}
