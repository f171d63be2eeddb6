/*
 * Sizes a pager to the height of one registered page. Pages register their views by position in a
 * map. resetHeight picks which position to use and asks for a new layout. onMeasure then measures
 * that view with an unbounded height and fixes the pager to the result.
 */
package com.zalrivo.xxgy.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager whose height is that of the page shown. Each page registers its view with
 * setObjectForPosition; resetHeight switches to another page's height.
 */
public class CustomViewpager extends ViewPager {

    /**
     * The map is keyed by page position; it is only ever added to, so registered views stay
     * referenced here.
     */
    private Map<Integer, View> mChildrenViews = new HashMap<>();
    /**
     * Defaults to 0, so the first page sets the height until resetHeight is called.
     */
    private int current;

    public CustomViewpager(Context context) {
        super(context);
    }

    public CustomViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = mChildrenViews.get(current);
        // When no view is registered for the current position, the pager falls back to ViewPager's
        // own measurement with the original spec.
        if (child != null) {
            // UNSPECIFIED lets the page report its full natural height, not one limited by the
            // pager's own bounds.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // EXACTLY fixes the pager to that height, so switching pages through resetHeight can
            // both grow and shrink it.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int current) {
        this.current = current;
        // requestLayout makes onMeasure run again with the new position.
        requestLayout();
    }

    public void setObjectForPosition(View view, int position) {
        // Registering a second view for the same position replaces the first one.
        mChildrenViews.put(position, view);
    }
}
