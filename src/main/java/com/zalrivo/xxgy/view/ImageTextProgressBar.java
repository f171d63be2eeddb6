/*
 * Builds a horizontal bar from an inflated layout and places a label over it. The constructor
 * reads the styled attributes, applies them to the inner bar and text, and sets the starting
 * progress. setProgress updates the bar and the "N%" text, then asks for a new layout. onLayout
 * then moves the label horizontally to follow the bar's filled end, clamped to the bar's width.
 */
package com.zalrivo.xxgy.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalrivo.xxgy.R;

/**
 * Horizontal twin of VerticalImageTextProgressBar: the "N%" text moves along with the end of the
 * bar and stays inside its bounds.
 */
public class ImageTextProgressBar extends RelativeLayout {

    /**
     * This limit only decides which values setProgress accepts; the position math in onLayout uses
     * the inner bar's own getMax().
     */
    private int MAX = 100;

    private ProgressBar mProgressBar;
    private TextView mTextView;

    public ImageTextProgressBar(Context context) {
        this(context, null, 0);
    }

    public ImageTextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads the custom attributes declared for this view; attrs may be null when the view is
        // built in code, and then every default below applies.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageTextProgressBar);
        Drawable textBackground = typedArray.getDrawable(R.styleable.ImageTextProgressBar_itpbTextBackground);
        int textColor = typedArray.getColor(R.styleable.ImageTextProgressBar_itpbTextColor, Color.WHITE);
        // The attribute is read in pixels; the default stays 15sp.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ImageTextProgressBar_itpbTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        String textContent = typedArray.getString(R.styleable.ImageTextProgressBar_itpbTextContent);
        Drawable progressDrawable = typedArray.getDrawable(R.styleable.ImageTextProgressBar_itpbProgressDrawable);
        int progress = typedArray.getInteger(R.styleable.ImageTextProgressBar_itpbProgress, 0);
        // The TypedArray is recycled only after every value has been read; reading from it
        // afterwards is not allowed.
        typedArray.recycle();

        // The layout is inflated with a null parent, so its root layout params are not applied;
        // addView below sets the width and height instead.
        View view = LayoutInflater.from(context).inflate(R.layout.image_text_pb, null);
        mProgressBar = view.findViewById(R.id.pb_progressbar);
        mTextView = view.findViewById(R.id.pb_precent);
        if (textBackground != null) {
            mTextView.setBackground(textBackground);
        }
        mTextView.setTextColor(textColor);
        // The size is applied in pixels because getDimensionPixelSize has already converted it;
        // passing SP here would scale it twice.
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // setProgress below replaces this text with "N%" whenever the progress attribute lies in
        // 0..MAX, which includes the default of 0.
        mTextView.setText(textContent);
        if (progressDrawable != null) {
            mProgressBar.setProgressDrawable(progressDrawable);
        }
        // This runs before addView, so requestLayout inside it has no laid-out view to act on yet;
        // positioning happens in the first onLayout.
        setProgress(progress);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setProgress(int percent) {
        // A value outside 0..MAX is ignored without any error, so the bar and the text keep their
        // previous state.
        if (percent < 0 || percent > MAX) return;
        mProgressBar.setProgress(percent);
        mTextView.setText(percent + "%");
        // requestLayout is what makes onLayout run again, so the label moves to the new progress
        // position.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The children are laid out first, so the widths read below are current; before the first
        // layout they are 0.
        super.onLayout(changed, l, t, r, b);
        // 文字中心对准进度末端，两头不超出进度条
        int width = mProgressBar.getWidth();
        int tvWidth = mTextView.getWidth();
        // For example, with progress 40, max 100, a 500px bar and a 60px label: 0.4 * 500 - 30 =
        // 170. With progress 0 this gives -30, clamped to 0; with progress 100 it gives 470,
        // clamped to 500 - 60 = 440.
        float tvX = mProgressBar.getProgress() * 1f / mProgressBar.getMax() * width - tvWidth / 2f;
        mTextView.setTranslationX(Math.max(0, Math.min(tvX, width - tvWidth)));
    }
}
