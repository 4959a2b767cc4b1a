package com.talnonex.login;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static final int bg_checkbox_default = 0x7f080096;
  }

  public static final class id {
    private id() {}

    public static final int acbAgreement = 0x7f090024;

    public static final int acbAgreement_cb = 0x7f090025;
    public static final int account = 0x7f090048;
    public static final int aetCustom = 0x7f090064;
    public static final int againNewPassword = 0x7f090069;
    public static final int aivBack = 0x7f09006f;
    public static final int aivClose = 0x7f090076;
    public static final int aivConfirmPassword = 0x7f090077;
    public static final int aivLogo = 0x7f09008b;
    public static final int aivNewPassword = 0x7f09008d;
    public static final int aivPassword = 0x7f09008f;
    public static final int atvAgree = 0x7f0900c9;
    public static final int atvCodeTips = 0x7f0900e8;
    public static final int atvConfirmModify = 0x7f0900ee;
    public static final int atvContent = 0x7f0900f2;
    public static final int atvCustom = 0x7f0900fe;
    public static final int atvForgetPassword = 0x7f090118;
    public static final int atvFormal = 0x7f090119;

    public static final int atvGetCode = 0x7f09011b;
    public static final int atvLogin = 0x7f09013d;
    public static final int atvLoginType = 0x7f09013e;
    public static final int atvLogo = 0x7f090144;

    public static final int atvNext = 0x7f09014b;
    public static final int atvPasswordTips = 0x7f090153;
    public static final int atvRetrieveCode = 0x7f09016a;
    public static final int atvRetrievePassword = 0x7f09016b;
    public static final int atvTest = 0x7f090192;
    public static final int atvTitle = 0x7f090196;
    public static final int cetAgainNewPassword = 0x7f0901ff;
    public static final int cetCodeOrPassword = 0x7f090200;
    public static final int cetConfirmPassword = 0x7f090201;
    public static final int cetNewPassword = 0x7f09020a;
    public static final int cetPhone = 0x7f09020b;
    public static final int cetPhoneNumber = 0x7f09020c;

    public static final int cetRetrievePassword = 0x7f09020e;
    public static final int cetRetrievePhone = 0x7f09020f;
    public static final int cetVerificationCode = 0x7f090211;
    public static final int codeTips = 0x7f090265;
    public static final int gRetrievePassword = 0x7f090313;
    public static final int iv_login_apple = 0x7f090385;
    public static final int iv_login_qq = 0x7f090386;
    public static final int iv_login_wx = 0x7f090387;
    public static final int layout_other_phone = 0x7f09039f;
    public static final int layout_quick_log = 0x7f0903a0;
    public static final int newPassword = 0x7f09044a;
    public static final int newPasswordTips = 0x7f09044b;
    public static final int password = 0x7f09049f;
    public static final int progress = 0x7f0904c2;
    public static final int retrieveAccount = 0x7f0904e5;
    public static final int retrievePassword = 0x7f0904e6;
    public static final int tips = 0x7f0905d5;
    public static final int title = 0x7f0905d6;
    public static final int titleBar = 0x7f0905d8;
    public static final int tvStatus = 0x7f09060b;
    public static final int tv_left = 0x7f090633;
    public static final int tv_login_style_other = 0x7f090634;
    public static final int tv_right_change = 0x7f090647;
    public static final int tv_service_by = 0x7f09064b;
    public static final int vAccount = 0x7f090696;
    public static final int vAgainNewPassword = 0x7f090699;
    public static final int vCustom = 0x7f09069e;
    public static final int vNewPassword = 0x7f0906a8;
    public static final int vPassword = 0x7f0906ab;
    public static final int vRetrieveCode = 0x7f0906b0;
    public static final int vRetrievePassword = 0x7f0906b1;
    public static final int view_style_line_end = 0x7f0906d6;
    public static final int view_style_line_start = 0x7f0906d7;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_forget_password = 0x7f0c003c;
    public static final int activity_login = 0x7f0c0045;
    public static final int activity_modify_login_password = 0x7f0c0049;
    public static final int activity_one_key_log = 0x7f0c0050;
    public static final int layout_agree_agreement_popup = 0x7f0c00d8;
    public static final int layout_select_network_popup = 0x7f0c00e8;
    public static final int view_one_key_log = 0x7f0c0171;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_agreement_default = 0x7f0f003c;
    public static final int ic_agreement_select = 0x7f0f003d;
    public static final int ic_password_invisible = 0x7f0f009b;
    public static final int ic_password_visible = 0x7f0f009c;
    public static final int ic_psw_invisible = 0x7f0f00a3;
    public static final int ic_psw_visible = 0x7f0f00a4;
    public static final int ic_qq = 0x7f0f00a5;
    public static final int ic_wechat = 0x7f0f00c1;
    public static final int ic_weibo = 0x7f0f00c4;
  }

  public static final class string {
    private string() {}

    public static final int error_double_password = 0x7f120115;
    public static final int error_input_code = 0x7f120117;
    public static final int error_input_password = 0x7f120118;
    public static final int error_phone_number = 0x7f12011a;
    public static final int login_agree = 0x7f120149;
    public static final int login_agreement = 0x7f12014a;
    public static final int login_forget_password = 0x7f12014b;
    public static final int login_hint_again_new_password = 0x7f12014c;
    public static final int login_hint_new_password = 0x7f12014d;
    public static final int login_hint_password = 0x7f12014e;
    public static final int login_hint_phone = 0x7f12014f;
    public static final int login_hint_phone_account = 0x7f120150;

    public static final int login_hint_retrieve_password = 0x7f120151;
    public static final int login_hint_verification_code = 0x7f120152;
    public static final int login_name = 0x7f120154;
    public static final int login_privacy_agreement = 0x7f120155;
    public static final int login_style_other = 0x7f120156;
    public static final int login_user_agreement = 0x7f120157;
    public static final int register_hint_password = 0x7f12023c;
    public static final int register_name = 0x7f12023d;

    public static final int register_new_account = 0x7f12023e;

    public static final int success_login = 0x7f12026c;

    public static final int success_register = 0x7f12026d;

    public static final int tips_read_user_agreement = 0x7f120275;
  }
}
