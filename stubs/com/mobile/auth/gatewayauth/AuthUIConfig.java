// Stand-in for the carrier one-key login SDK's auth-page style: the builder keeps every value under its setter's name;
// the stand-in's auth page reads the ones it draws (number, login button, consent texts and box, consent alert).
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    <T> T get(String name, T fallback) {
        Object v = values.get(name);
        return v == null ? fallback : (T) v;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) { return put("AppPrivacyColor", new Object[]{base, link}); }
        public Builder setAppPrivacyOne(String name, String url) { return put("AppPrivacyOne", new Object[]{name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("AppPrivacyTwo", new Object[]{name, url}); }
        public Builder setBottomNavColor(int v) { return put("BottomNavColor", v); }
        public Builder setCheckedImgDrawable(Drawable v) { return put("CheckedImgDrawable", v); }
        public Builder setLightColor(boolean v) { return put("LightColor", v); }
        /**
         * The value is only stored, so the login button keeps the default button look here, while
         * the SDK draws it with this background.
         */
        public Builder setLogBtnBackgroundPath(String v) { return put("LogBtnBackgroundPath", v); }
        public Builder setLogBtnOffsetY(int v) { return put("LogBtnOffsetY", v); }
        public Builder setLogBtnText(String v) { return put("LogBtnText", v); }
        public Builder setLogBtnToastHidden(boolean v) { return put("LogBtnToastHidden", v); }
        /**
         * The value is only stored, because this page draws no logo, nav bar, slogan or
         * switch-account link, so LogoHidden, NavHidden, SloganHidden and SwitchAccHidden change
         * nothing here, unlike the SDK, where they hide those parts.
         */
        public Builder setLogoHidden(boolean v) { return put("LogoHidden", v); }
        public Builder setNavHidden(boolean v) { return put("NavHidden", v); }
        public Builder setNumFieldOffsetY(int v) { return put("NumFieldOffsetY", v); }
        public Builder setNumberColor(int v) { return put("NumberColor", v); }
        public Builder setNumberSizeDp(int v) { return put("NumberSizeDp", v); }
        public Builder setPrivacyAlertAlignment(int v) { return put("PrivacyAlertAlignment", v); }
        public Builder setPrivacyAlertBackgroundColor(int v) { return put("PrivacyAlertBackgroundColor", v); }
        public Builder setPrivacyAlertBtnBackgroundImgPath(String v) { return put("PrivacyAlertBtnBackgroundImgPath", v); }
        public Builder setPrivacyAlertBtnHeigth(int v) { return put("PrivacyAlertBtnHeigth", v); }
        public Builder setPrivacyAlertBtnTextColor(int v) { return put("PrivacyAlertBtnTextColor", v); }
        public Builder setPrivacyAlertBtnTextSize(int v) { return put("PrivacyAlertBtnTextSize", v); }
        public Builder setPrivacyAlertBtnWidth(int v) { return put("PrivacyAlertBtnWidth", v); }
        public Builder setPrivacyAlertContentBaseColor(int v) { return put("PrivacyAlertContentBaseColor", v); }
        public Builder setPrivacyAlertContentColor(int v) { return put("PrivacyAlertContentColor", v); }
        public Builder setPrivacyAlertContentHorizontalMargin(int v) { return put("PrivacyAlertContentHorizontalMargin", v); }
        public Builder setPrivacyAlertContentTextSize(int v) { return put("PrivacyAlertContentTextSize", v); }
        public Builder setPrivacyAlertContentVerticalMargin(int v) { return put("PrivacyAlertContentVerticalMargin", v); }
        public Builder setPrivacyAlertCornerRadiusArray(int[] v) { return put("PrivacyAlertCornerRadiusArray", v); }
        public Builder setPrivacyAlertEntryAnimation(String v) { return put("PrivacyAlertEntryAnimation", v); }
        public Builder setPrivacyAlertExitAnimation(String v) { return put("PrivacyAlertExitAnimation", v); }
        public Builder setPrivacyAlertHeight(int v) { return put("PrivacyAlertHeight", v); }
        public Builder setPrivacyAlertIsNeedAutoLogin(boolean v) { return put("PrivacyAlertIsNeedAutoLogin", v); }
        public Builder setPrivacyAlertIsNeedShow(boolean v) { return put("PrivacyAlertIsNeedShow", v); }
        public Builder setPrivacyAlertMaskAlpha(float v) { return put("PrivacyAlertMaskAlpha", v); }
        public Builder setPrivacyAlertOffsetX(int v) { return put("PrivacyAlertOffsetX", v); }
        public Builder setPrivacyAlertTitleColor(int v) { return put("PrivacyAlertTitleColor", v); }
        public Builder setPrivacyAlertTitleTextSize(int v) { return put("PrivacyAlertTitleTextSize", v); }
        public Builder setPrivacyAlertWidth(int v) { return put("PrivacyAlertWidth", v); }
        public Builder setPrivacyConectTexts(String[] v) { return put("PrivacyConectTexts", v); }
        public Builder setPrivacyState(boolean v) { return put("PrivacyState", v); }
        public Builder setProtocolGravity(int v) { return put("ProtocolGravity", v); }
        public Builder setScreenOrientation(int v) { return put("ScreenOrientation", v); }
        public Builder setSloganHidden(boolean v) { return put("SloganHidden", v); }
        public Builder setStatusBarColor(int v) { return put("StatusBarColor", v); }
        /**
         * The value is only stored, so the status bar stays shown here, unlike in the SDK.
         */
        public Builder setStatusBarHidden(boolean v) { return put("StatusBarHidden", v); }
        public Builder setSwitchAccHidden(boolean v) { return put("SwitchAccHidden", v); }
        public Builder setUncheckedImgDrawable(Drawable v) { return put("UncheckedImgDrawable", v); }
        public Builder setVendorPrivacyPrefix(String v) { return put("VendorPrivacyPrefix", v); }
        public Builder setVendorPrivacySuffix(String v) { return put("VendorPrivacySuffix", v); }
        /**
         * The WebNav and WebViewStatusBarColor values are only stored, because this page opens no
         * agreement web view, while the SDK styles its agreement page with them.
         */
        public Builder setWebNavColor(int v) { return put("WebNavColor", v); }
        public Builder setWebNavReturnImgDrawable(Drawable v) { return put("WebNavReturnImgDrawable", v); }
        public Builder setWebNavTextColor(int v) { return put("WebNavTextColor", v); }
        public Builder setWebNavTextSizeDp(int v) { return put("WebNavTextSizeDp", v); }
        public Builder setWebViewStatusBarColor(int v) { return put("WebViewStatusBarColor", v); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
