/*
 * Drives an on-screen digit keypad that types into whichever EditText holds focus in the host
 * Activity. The constructor loads the layout resource into a Keyboard and attaches it to the
 * CustomKeyboardView found by id, but only when the context is an Activity. registerEditText keeps
 * the system input method off a field and, each time that field gains focus, either shuffles the
 * digit keys or rebuilds them in resource order. Key presses reach the action listener, which
 * deletes the character before the cursor or inserts the key code as a character.
 */
package com.valmeza.etas.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.valmeza.etas.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 自定义数字键盘
 *
 */
public class CustomKeyboard {

    protected static final String TAG = "customKeyboard";
    /**
     * Code for blank filler keys: onKey ignores it, and CustomKeyboardView paints these keys with
     * its own background.
     */
    public static final int KEY_EMPTY = -10;
    private int viewId;
    private int layoutResId;
    private Drawable delDrawable;
    private Context mContext;

    /**
     * 软件键盘展示
     */
    private CustomKeyboardView keyboardView;
    /**
     * 键盘布局
     */
    private Keyboard keyboardNumber;

    public CustomKeyboard(Context context) {
        this(context, R.xml.keyboard_num, R.id.keyboardView, null);
    }

    public CustomKeyboard(Context aContext, int layoutResId, int viewId, Drawable delDrawable) {
        mContext = aContext;
        this.layoutResId = layoutResId;
        this.viewId = viewId;
        this.delDrawable = delDrawable;

        // The view lookup and the casts in initKeyboard and onKey need an Activity; with any other
        // context keyboardView and keyboardNumber stay null, so a later resetKeyNumber would
        // throw.
        if (aContext instanceof Activity) {
            initKeyboard();
        } else {
            Log.e(TAG, "context must be activity");
        }
    }

    /**
     * 键盘初始化
     */
    private void initKeyboard() {
        keyboardNumber = new Keyboard(mContext, layoutResId);
        keyboardView = ((Activity) mContext).findViewById(viewId);
        keyboardView.setKeyboard(keyboardNumber);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setDelDrawable(delDrawable);
        keyboardView.setOnKeyboardActionListener(mOnKeyboardActionListener);
        keyboardView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true only for ACTION_MOVE swallows drag events so the KeyboardView
                // never handles them, while down and up events still reach it.
                return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
            }
        });
    }

    /**
     * 监听回调
     */
    private KeyboardView.OnKeyboardActionListener mOnKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            // The target is whatever view has focus in the window, not a particular registered
            // field; if that is not an EditText the key is dropped.
            View view = ((Activity) mContext).getWindow().getCurrentFocus();
            if (view == null || !(view instanceof EditText)) {
                return;
            }
            EditText edittext = (EditText) view;
            Editable editable = edittext.getText();
            // Edits happen at the selection start; for text "123" with the cursor at 3, delete
            // removes the range 2 to 3, leaving "12".
            int start = edittext.getSelectionStart();

            if (primaryCode == Keyboard.KEYCODE_DELETE) {

                if (editable != null && start > 0) {
                    editable.delete(start - 1, start);
                }

            } else if (primaryCode != KEY_EMPTY) {
                // The key code is cast straight to a char, so layout codes must be character
                // codes: code 48 inserts "0".
                editable.insert(start, Character.toString((char) primaryCode));
            }

        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * 数字键盘 edittext绑定
     */
    public void registerEditText(EditText edittext) {
        registerEditText(edittext, false);
    }

    /**
     * The focus listener replaces any listener already set on the field, and isRandom is captured
     * so each focus gain repeats the same choice.
     */
    public void registerEditText(EditText edittext, boolean isRandom) {
        hideSystemSoftKeyboard(edittext);
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    resetKeyNumber(isRandom);
                }
            }
        });

        // 屏蔽输入法的长按弹出拷贝框
        edittext.setLongClickable(false);
        // Calling onTouchEvent directly keeps cursor placement and focus working, and returning
        // true stops the framework from running it a second time.
        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 直接交给EditText处理触摸事件，并消费该事件
                ((EditText) view).onTouchEvent(event);
                return true;
            }
        });
    }

    /**
     * 阻止EditText弹出输入法
     *
     */
    private void hideSystemSoftKeyboard(EditText edittext) {
        // If the input method service is unavailable, the field is left unchanged.
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
            }
            try {//通过反射禁止获取焦点时弹出输入法
                // When setShowSoftInputOnFocus cannot be found, the fallback gives the field input
                // type TYPE_NULL instead; any other reflection failure is only logged.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(edittext, false);
            } catch (NoSuchMethodException e) {
                edittext.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * @param isRandom 是否重置键盘数字位置
     */
    private void resetKeyNumber(boolean isRandom) {
        // Runs on every focus gain of a registered field, so the random layout is reshuffled each
        // time.
        if (isRandom){
            randomKeyboardNumber();
            keyboardView.requestLayout();
        }else {
            // Rebuilding from the layout resource puts the digits back in order after an earlier shuffle,
            // because the shuffle changes the keys in place.
            keyboardNumber = new Keyboard(mContext, layoutResId);
            keyboardView.setKeyboard(keyboardNumber);
            keyboardView.requestLayout();
        }
    }

    /**
     * 判断是否为数字按键
     */
    private boolean isNumber(String key) {
        // contains accepts any substring, so "12" or "789" count as numbers too; empty labels are
        // filtered out by the caller, since contains("") is true.
        String number = "0123456789";
        return number.contains(key);
    }

    /**
     * 数字键盘数字乱序显示
     */
    private void randomKeyboardNumber() {
        // These are the keyboard's own key objects, so changing their label and codes below
        // changes the keyboard on display in place.
        List<Keyboard.Key> keyList = keyboardNumber.getKeys();

        List<Keyboard.Key> newkeyList = new ArrayList<>();

        // 拿到keyList中不是“空白”和“删除”的按键
        for (int i = 0; i < keyList.size(); i++) {

            // Keys with no label or a non-digit label, such as delete and blank keys, keep their
            // place and content.
            if (TextUtils.isEmpty(keyList.get(i).label) || !isNumber(keyList.get(i).label.toString())) {
                continue;
            }
            newkeyList.add(keyList.get(i));
        }

        // 数字键实际数量
        int count = newkeyList.size();

        // 生成的随机数字不重复
        List<KeyModel> randomKeyModelList = new ArrayList<>();
        // The pool holds one entry per digit key, with code 48 + i (the character code of the
        // digit) and label i; ten digit keys give "0" to "9".
        LinkedList<KeyModel> list = new LinkedList<>();
        for (int i = 0; i < count; i++) {
            list.add(new KeyModel(48 + i, i + ""));
        }
        Random random = new SecureRandom();
        random.setSeed(SystemClock.currentThreadTimeMillis());
        // Draws without replacement: step i picks from the count - i entries still left and
        // removes it, so each value is used once; with 10 keys the last draw is nextInt(1), always
        // 0.
        for (int i = 0; i < count; i++) {
            int rand = random.nextInt(count - i);
            randomKeyModelList.add(new KeyModel(list.get(rand).getCode(), list.get(rand).getLabel()));
            list.remove(rand);
        }


        // Shuffled pairs go to the digit keys in layout order; only codes[0] is replaced, which is
        // the code onKey receives.
        for (int i = 0; i < newkeyList.size(); i++) {

            newkeyList.get(i).label = randomKeyModelList.get(i).getLabel();
            newkeyList.get(i).codes[0] = randomKeyModelList.get(i).getCode();
        }

        // 更新键盘
        keyboardView.setKeyboard(keyboardNumber);
    }

    /**
     * 数值ASCII实体类
     */
    class KeyModel {

        /**
         * Code and label are built as a matching pair in randomKeyboardNumber, e.g. 51 with "3".
         */
        private Integer code;
        private String label;

        public KeyModel(Integer code, String label) {
            super();
            this.code = code;
            this.label = label;
        }

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

    }
}
