// Stand-in for XPopup (com.lxj.xpopup), not served by Maven Central: a popup is a full-screen
// overlay added to the activity's decor view, holding the inflated getImplLayoutId() content.
// show() adds it on the next main-loop turn (creating the content once), dismiss() removes it.
// No animations, no dragging.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    // Created before onCreate(), resumed while shown, destroyed on dismiss with isDestroyOnDismiss.
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo;
    private final FrameLayout popupContentView;
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        this(context, Gravity.CENTER, false);
    }

    /** The content sits at contentGravity; fullWidth stretches it across the overlay. */
    protected BasePopupView(Context context, int contentGravity, boolean fullWidth) {
        super(context);
        popupContentView = new ContentFrame(context);
        // Touches on the content must not count as touches outside it.
        popupContentView.setClickable(true);
        addView(popupContentView, new LayoutParams(
                fullWidth ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, contentGravity));
        setFocusableInTouchMode(true);
    }

    /** Layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest content height in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the content was inflated, before the popup is first shown. */
    protected void onCreate() {
    }

    /** The inflated getImplLayoutId() view; null until the popup was first shown. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The frame holding the content. */
    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) return this;
        showing = true;
        // Callers set data after show(): the content is created and attached on the next turn of
        // the main loop.
        activity.getWindow().getDecorView().post(() -> attach(activity));
        return this;
    }

    private void attach(Activity activity) {
        if (!showing || activity.isFinishing()) return;
        PopupInfo info = info();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                popupImplView = LayoutInflater.from(getContext())
                        .inflate(getImplLayoutId(), popupContentView, false);
                popupContentView.addView(popupImplView);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        setBackgroundColor(info.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, overlayLayoutParams());
        requestFocus();
        EditText edit = info.autoFocusEditText ? findEditText(popupContentView) : null;
        if (edit != null) {
            edit.requestFocus();
            if (info.autoOpenSoftInput) {
                InputMethodManager imm = (InputMethodManager)
                        getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }

    /** Where the overlay sits in the decor view: the whole window unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams overlayLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        PopupInfo info = info();
        if (info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
        if (info.isDestroyOnDismiss) destroy();
    }

    /** Drops the callback and anchor this popup holds; called on dismiss with isDestroyOnDismiss. */
    private void destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (popupInfo != null) {
            popupInfo.atView = null;
            popupInfo.xPopupCallback = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The content frame consumes its own touches, so anything here is outside the content.
        PopupInfo info = info();
        if (info.isTouchThrough) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && info.dismissOnTouchOutside) dismiss();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && info.dismissOnTouchOutside) dismiss();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && info().dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Content frame that keeps within getMaxHeight(). */
    private class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int size = MeasureSpec.getSize(spec);
            int mode = MeasureSpec.getMode(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
