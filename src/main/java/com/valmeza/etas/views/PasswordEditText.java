/*
 * Six-character text field. A length filter stops input beyond six characters, and a text watcher
 * reports each edit's full text to the listener and reports it again as finished whenever the text
 * reaches exactly six characters.
 */
package com.valmeza.etas.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/** PIN field of fixed length: reports each change and the PIN once all digits are in. */
public class PasswordEditText extends EditText {
    public static final int PASSWORD_LENGTH = 6;
    private OnTextInputListener listener;

    public interface OnTextInputListener {
        void onInputFinish(String text);

        void onTextChanged(String text);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFilters replaces the field's whole filter array with this single length limit.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set are not reported.
                if (listener == null) {
                    return;
                }
                String text = s.toString();
                listener.onTextChanged(text);
                // The check is equality, not a one-time flag: deleting to five and typing one more
                // fires onInputFinish again.
                if (text.length() == PASSWORD_LENGTH) {
                    listener.onInputFinish(text);
                }
            }
        });
    }

    /**
     * Setter for the single listener; a later call replaces the earlier one.
     */
    public void OnTextInputListener(OnTextInputListener listener) {
        this.listener = listener;
    }
}
