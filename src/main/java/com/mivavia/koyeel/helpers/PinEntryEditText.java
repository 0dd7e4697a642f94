/*
 * init reads the slot count from the layout, applies it as the only length filter, hides the
 * background and caret, and copies the text paint for the lines. onDraw splits the padded width
 * into equal slots with fixed gaps and, for each slot, draws an underline coloured by whether it
 * is filled and the character at that index. Pinning the caret to the end keeps slot order equal
 * to text order.
 */
package com.mivavia.koyeel.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A PIN field that draws one underlined slot per allowed digit and each typed digit centred in its
 * slot. The slot count is android:maxLength, 4 when the layout gives none. The text stays a plain
 * Editable, so getText() and text watchers work as on any EditText.
 */
public class PinEntryEditText extends AppCompatEditText {

    private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
    private static final int DEFAULT_MAX_LENGTH = 4;

    private int maxLength = DEFAULT_MAX_LENGTH;
    private float space;
    private float lineSpacing;
    private Paint linePaint;

    public PinEntryEditText(Context context) {
        super(context);
        init(null);
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        // Gaps of 16dp between slots and 8dp between underline and baseline, in pixels for this
        // screen.
        space = 16 * density;
        lineSpacing = 8 * density;
        if (attrs != null) {
            maxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, "maxLength", DEFAULT_MAX_LENGTH);
        }
        // Replaces any filters from the layout, so the length filter matching the slot count is
        // the only one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // Removing the background drops the default underline, leaving only onDraw's slot lines.
        setBackgroundResource(0);
        setCursorVisible(false);
        // A copy keeps typeface and size while its colour and stroke width change without touching
        // the text paint.
        linePaint = new Paint(getPaint());
        linePaint.setStrokeWidth(2 * density);
    }

    /**
     * Keeps the caret after the last digit, so digits are only added or removed at the end.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        Editable text = getText();
        // Any tap or move that puts the caret elsewhere is reset; setSelection calls back here,
        // and that second call passes through.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        // Example: 4 slots in 400px at density 2 have gaps of 32px, so each slot is (400 - 96) / 4
        // = 76px wide.
        float slotWidth = (availableWidth - space * (maxLength - 1)) / maxLength;
        float startX = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();

        Editable text = getText();
        int textLength = text == null ? 0 : text.length();
        // Width of each character, used to centre it in its slot.
        float[] textWidths = new float[textLength];
        Paint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        if (textLength > 0) {
            textPaint.getTextWidths(text, 0, textLength, textWidths);
        }

        for (int i = 0; i < maxLength; i++) {
            // Filled slots take the text colour, empty ones the hint colour.
            linePaint.setColor(i < textLength ? getCurrentTextColor() : getCurrentHintTextColor());
            canvas.drawLine(startX, bottom, startX + slotWidth, bottom, linePaint);
            if (i < textLength) {
                float middle = startX + slotWidth / 2;
                // The baseline sits lineSpacing above the underline.
                canvas.drawText(text, i, i + 1, middle - textWidths[i] / 2, bottom - lineSpacing, textPaint);
            }
            startX += slotWidth + space;
        }
    }
}
