// Stand-in for AndroidPicker's global dialog setting: the style picked for dialogs created from now on.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
