/*
 * Shows a ProgressBar with a percent label that slides along it, inflated from a layout into this
 * RelativeLayout. The constructors read the text style, the content, the progress drawable and the
 * starting progress from XML attributes, and initView applies them. setProgress does not move the
 * bar at once: it registers a one-shot layout listener that, after the next layout pass, sets the
 * bar, writes the label and offsets it by the filled height.
 */
package com.zalrivo.xxgy.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrivo.xxgy.R;

public class VerticalImageTextProgressBar extends RelativeLayout{

    private static final String TAG = "ImageTextProgressBar";

    private View mView;

    private Drawable textBackground;

    private int textColor;
    /**
     * This is only the 15sp default for the size attribute; the constructor replaces it with a
     * pixel value.
     */
    private int textSize = 15;
    private String textContent;

    private Drawable progressDrawable;

    private int progress;
    /**
     * Upper bound for setProgress input; the label position uses the bar's own max instead.
     */
    private int MAX = 100;

    private ProgressBar mProgressBar;
    private TextView mTextView;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public VerticalImageTextProgressBar(Context context) {
        this(context,null,0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public VerticalImageTextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public VerticalImageTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextProgressBar);
        textBackground = typedArray.getDrawable(R.styleable.ImageTextProgressBar_itpbTextBackground);
        textColor = typedArray.getColor(R.styleable.ImageTextProgressBar_itpbTextColor, Color.WHITE);
        // The attribute is read in pixels; the default stays 15sp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextProgressBar_itpbTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        textContent = typedArray.getString(R.styleable.ImageTextProgressBar_itpbTextContent);
        progressDrawable = typedArray.getDrawable(R.styleable.ImageTextProgressBar_itpbProgressDrawable);
        // Starting progress is 0 when unset; setProgress later drops any value outside 0..100.
        progress = typedArray.getInteger(R.styleable.ImageTextProgressBar_itpbProgress, 0);

        typedArray.recycle();

        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void initView() {
        if (mView == null) {
            // Inflating with a null parent drops the root's layout_ attributes, so addView below
            // gives it this layout's default parameters.
            mView = LayoutInflater.from(getContext()).inflate(R.layout.image_text_pb_vertical, null);
            mProgressBar = mView.findViewById(R.id.pb_progressbar);
            mTextView = mView.findViewById(R.id.pb_precent);
            if (textBackground != null) {
                mTextView.setBackground(textBackground);
            }
            mTextView.setTextColor(textColor);
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            mTextView.setText(textContent);

            // This runs before addView, so the listener fires only once the view is attached and
            // laid out; until then the label keeps textContent.
            setProgress(progress);
            if (progressDrawable != null){
                mProgressBar.setProgressDrawable(progressDrawable);
            }

            this.addView(mView);
        }
    }

    public void setProgress(final int percent) {
        // Out-of-range values return silently and leave the bar, the label and its position
        // unchanged.
        if (percent < 0 || percent > MAX) return;

        // 等布局完成后再根据进度定位文字
        mProgressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs once; each setProgress call adds its
                // own, so several calls before one layout all run and the last one wins.
                mProgressBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = mProgressBar.getHeight();
                int tvHeight = mTextView.getMeasuredHeight();
                mProgressBar.setProgress(percent);
                mTextView.setText(percent+"%");
                // Filled height in pixels: with a bar max of 100, a height of 400 and a progress
                // of 50, tvY is 200.
                float tvY = (float) (mProgressBar.getProgress()*1.0/mProgressBar.getMax()*height);
                // With tvHeight 40: a tvY below 20 pins the label at 0; 20..360 centers it on the
                // fill edge, so 200 becomes 180; above 360 pins it at 360.
                if (tvY < tvHeight / 2) {
                    //因为可能会到不了最大值，为了避免textView超出ProgressBar的边界,此处进行手动限制
                    tvY = 0;
                } else if (tvY >= tvHeight / 2 && tvY <= height - tvHeight) {
                    tvY = tvY - tvHeight / 2;
                } else if (tvY > height - tvHeight) {
                    tvY = height - tvHeight;
                }
                Log.i(TAG, "tvHeight: "+tvHeight);
                mTextView.setTranslationY(tvY);
            }
        });
        // Asks for the layout pass that the listener waits for, also once the view is laid out.
        requestLayout();
    }


    public int getProgress() {
        // This returns the bar's value, which changes only when the layout callback runs, so right
        // after setProgress it can still be the old value.
        return mProgressBar.getProgress();
    }

    public static int dpToPx(int dp, Context context) {
        // The result is truncated toward zero: at density 1.5, 10dp gives 15px, while 3dp gives
        // 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
