package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout whose error line the forms switch with two short calls: setErrorEnabled() when
 * the form is set up, errorEnable(false) as soon as the user edits the field again.
 */
public class CustomTextInputLayout extends TextInputLayout {

    public CustomTextInputLayout(Context context) {
        super(context);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setErrorEnabled() {
        setErrorEnabled(true);
    }

    /**
     * false also clears the error shown; setError enables the line again when a check fails.
     */
    public void errorEnable(boolean enable) {
        if (!enable) {
            setError(null);
        }
        setErrorEnabled(enable);
    }
}
