package com.mivavia.koyeel.helpers;

import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Field checks for the forms. A failed check shows its message on the field's input layout and
 * returns false; a passed one clears that layout's error.
 */
public class CustomValidation {

    /**
     * Passes when the trimmed text is from minLength to maxLength characters long, both included.
     */
    public static boolean validateLength(EditText editText, TextInputLayout inputLayout, String errorMessage, String minLength, String maxLength) {
        int length = editText.getText().toString().trim().length();
        if (length < Integer.parseInt(minLength) || length > Integer.parseInt(maxLength)) {
            return showError(editText, inputLayout, errorMessage);
        }
        inputLayout.setError(null);
        return true;
    }

    public static boolean validateEmail(EditText editText, TextInputLayout inputLayout, String errorMessage) {
        if (!Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString().trim()).matches()) {
            return showError(editText, inputLayout, errorMessage);
        }
        inputLayout.setError(null);
        return true;
    }

    public static boolean validateWebURL(EditText editText, TextInputLayout inputLayout, String errorMessage) {
        if (!Patterns.WEB_URL.matcher(editText.getText().toString().trim()).matches()) {
            return showError(editText, inputLayout, errorMessage);
        }
        inputLayout.setError(null);
        return true;
    }

    private static boolean showError(EditText editText, TextInputLayout inputLayout, String errorMessage) {
        inputLayout.setError(errorMessage);
        editText.requestFocus();
        return false;
    }
}
