// Stand-in for the carrier one-key login SDK's auth page: the app's own layout (AuthRegisterXmlConfig) with the masked
// SIM number, a login button and the consent box over it. Login with consent answers 600000 and the SIM number's token.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class AuthPageActivity extends Activity {
    private PhoneNumberAuthHelper helper;
    private AuthUIConfig config;
    private CheckBox consent;
    private Button login;
    private ProgressBar loading;
    private String consentText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = PhoneNumberAuthHelper.current();
        helper.page = new WeakReference<>(this);
        config = helper.uiConfig;
        int orientation = get("ScreenOrientation", -100);
        if (orientation != -100) setRequestedOrientation(orientation);
        if (has("StatusBarColor")) getWindow().setStatusBarColor(get("StatusBarColor", 0));

        FrameLayout root = new FrameLayout(this);
        AuthRegisterXmlConfig xml = helper.xmlConfig;
        if (xml != null && xml.layoutId != 0) {
            View custom = getLayoutInflater().inflate(xml.layoutId, root, false);
            root.addView(custom);
            if (xml.delegate != null) xml.delegate.attach(custom);
        }
        String phone = PhoneNumberAuthHelper.simNumber();
        TextView number = new TextView(this);
        number.setText(phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone);
        // TextView.setTextSize takes sp, so this value is applied as sp rather than as dp, as the
        // name and the SDK have it; the two match only at the default font scale.
        number.setTextSize(get("NumberSizeDp", 24));
        if (has("NumberColor")) number.setTextColor(get("NumberColor", 0));
        root.addView(number, at(Gravity.TOP, get("NumFieldOffsetY", 160)));

        login = new Button(this);
        login.setText(get("LogBtnText", "本机号码一键登录"));
        login.setOnClickListener(v -> onLoginClicked());
        root.addView(login, at(Gravity.TOP, get("LogBtnOffsetY", 250)));

        LinearLayout row = new LinearLayout(this);
        consent = new CheckBox(this);
        consent.setChecked(get("PrivacyState", false));
        Drawable on = get("CheckedImgDrawable", null), off = get("UncheckedImgDrawable", null);
        if (on != null && off != null) {
            StateListDrawable box = new StateListDrawable();
            box.addState(new int[]{android.R.attr.state_checked}, on);
            box.addState(new int[]{}, off);
            consent.setButtonDrawable(box);
        }
        consent.setOnCheckedChangeListener((b, checked) -> helper.clicked("700003", "{\"isChecked\":" + checked + "}"));
        TextView terms = new TextView(this);
        consentText = consentText(helper.getCurrentCarrierName());
        terms.setText(consentText);
        Object[] colors = get("AppPrivacyColor", null);
        // Only the base color is used and the terms are plain text, so the link color and the
        // agreement URLs have no effect here, whereas the SDK shows the agreement names in the
        // link color and opens their pages when tapped.
        if (colors != null) terms.setTextColor((Integer) colors[0]);
        row.addView(consent);
        row.addView(terms);
        root.addView(row, at(Gravity.BOTTOM, 24));

        loading = new ProgressBar(this);
        loading.setVisibility(View.GONE);
        root.addView(loading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        helper.succeed("600001", "唤起授权页成功", null);
    }

    /** Test hook: the page's login button. */
    public Button getLoginButton() {
        return login;
    }

    private void onLoginClicked() {
        helper.clicked("700002", "{\"isChecked\":" + consent.isChecked() + "}");
        if (consent.isChecked()) {
            answerToken();
        } else if (get("PrivacyAlertIsNeedShow", false)) {
            // This is a plain system dialog, so none of the PrivacyAlert size, color, corner or
            // animation settings reach it, unlike the SDK's styled consent alert.
            new AlertDialog.Builder(this).setTitle("请阅读并同意以下条款").setMessage(consentText)
                    .setPositiveButton("同意", (d, w) -> {
                        consent.setChecked(true);
                        if (get("PrivacyAlertIsNeedAutoLogin", true)) answerToken();
                    })
                    .setNegativeButton("取消", null).show();
        } else {
            // This toast shows even when LogBtnToastHidden is set, while in the SDK that setting
            // hides it.
            Toast.makeText(this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
        }
    }

    private void answerToken() {
        loading.setVisibility(View.VISIBLE);
        helper.succeed("600000", "获取token成功", PhoneNumberAuthHelper.tokenFor(PhoneNumberAuthHelper.simNumber()));
    }

    void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        helper.clicked("700000", null);
        helper.fail("700000", "用户取消登录");
        if (!helper.userControlsCancel) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper.page.get() == this) helper.page = new WeakReference<>(null);
    }

    private String consentText(String carrier) {
        String vendor = "CUCC".equals(carrier) ? "联通统一认证服务条款" : "CTCC".equals(carrier) ? "天翼账号服务与隐私协议" : "中国移动认证服务条款";
        StringBuilder s = new StringBuilder("登录即同意").append(get("VendorPrivacyPrefix", "《")).append(vendor).append(get("VendorPrivacySuffix", "》"));
        String[] joins = get("PrivacyConectTexts", new String[]{"和", "、"});
        Object[] one = get("AppPrivacyOne", null), two = get("AppPrivacyTwo", null);
        if (one != null) s.append(joins.length > 0 ? joins[0] : "").append(one[0]);
        if (two != null) s.append(joins.length > 1 ? joins[1] : "").append(two[0]);
        return s.toString();
    }

    private FrameLayout.LayoutParams at(int gravity, int dp) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity | Gravity.CENTER_HORIZONTAL);
        int px = (int) (dp * getResources().getDisplayMetrics().density);
        if (gravity == Gravity.TOP) lp.topMargin = px;
        else lp.bottomMargin = px;
        return lp;
    }

    private boolean has(String name) {
        return config != null && config.values.containsKey(name);
    }

    private <T> T get(String name, T fallback) {
        return config == null ? fallback : config.get(name, fallback);
    }
}
