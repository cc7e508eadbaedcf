/*
 * Stand-in for the OtpView library's com.mukesh.OtpView (not served here): an EditText that shows
 * what is typed one character to a box, in itemCount boxes of itemWidth x itemHeight set itemSpacing
 * apart, each drawn over the item background, and tells its completion listener the code once every
 * box is filled. Only the members the app's OTP, school-code, WOW-code and email screens use.
 */
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {

    /** Called with the whole code when the last box is filled. */
    public interface OnOtpCompletionListener {
        void onOtpCompleted(String otp);
    }

    private int itemCount = 4;
    private int itemWidth;
    private int itemHeight;
    private int itemSpacing;
    private Drawable itemBackground;
    private OnOtpCompletionListener otpCompletionListener;

    public OtpView(Context context) {
        super(context);
        init();
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, this stub never reads OtpView's own XML attributes such as itemCount
        // or itemWidth, so they keep the init values unless set in code.
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        itemWidth = (int) (48 * density);
        itemHeight = (int) (48 * density);
        itemSpacing = (int) (4 * density);
        setCursorVisible(false);
        setBackground(null);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        requestLayout();
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
        requestLayout();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        requestLayout();
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
        requestLayout();
    }

    public Drawable getItemBackground() {
        return itemBackground;
    }

    public void setItemBackground(Drawable itemBackground) {
        this.itemBackground = itemBackground;
        invalidate();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener otpCompletionListener) {
        this.otpCompletionListener = otpCompletionListener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Called from the super constructor too, before the listener can be set.
        if (otpCompletionListener != null && text.length() == itemCount) {
            otpCompletionListener.onOtpCompleted(text.toString());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + itemCount * itemWidth + Math.max(0, itemCount - 1) * itemSpacing;
        int height = getPaddingTop() + getPaddingBottom() + itemHeight;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() == null ? "" : getText();
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int top = getScrollY() + getPaddingTop();
        for (int i = 0; i < itemCount; i++) {
            int left = getScrollX() + getPaddingLeft() + i * (itemWidth + itemSpacing);
            // Only the item background is drawn here; the library also strokes each box's outline
            // or underline in its line colour.
            if (itemBackground != null) {
                itemBackground.setBounds(left, top, left + itemWidth, top + itemHeight);
                itemBackground.draw(canvas);
            }
            if (i < text.length()) {
                float baseline = top + itemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(text, i, i + 1, left + itemWidth / 2f, baseline, paint);
            }
        }
    }
}
