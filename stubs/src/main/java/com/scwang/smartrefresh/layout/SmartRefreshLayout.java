/*
 * Shows only a text hint while pulling; the content itself never follows the finger, as it does in
 * the library.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: stacks its children (a ClassicsHeader, shown only while
 * pulling, and the content). Pulling the content down at its top by more than 60dp calls
 * onRefresh; pulling it up at its end calls onLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int NONE = 0, REFRESH = 1, LOAD_MORE = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private final int mSlop;
    private final float mTrigger;
    private float mDownY;
    private int mMode;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = 60 * getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    /** Follows one gesture; true once it has become a pull this layout handles. */
    private boolean track(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        ClassicsHeader header = null;
        View content = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                if (header == null) header = (ClassicsHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == NONE && dy > mSlop && (content == null || !content.canScrollVertically(-1))) {
                    mMode = REFRESH;
                } else if (mMode == NONE && dy < -mSlop && (content == null || !content.canScrollVertically(1))) {
                    mMode = LOAD_MORE;
                }
                if (mMode == REFRESH && header != null) {
                    header.setText(dy > mTrigger ? "释放立即刷新" : "下拉可以刷新");
                    header.setVisibility(VISIBLE);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hides the hint on release even when onRefresh runs, whereas the library keeps
                // its header open until the refresh is finished.
                if (header != null) header.setVisibility(GONE);
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && mMode == REFRESH && dy > mTrigger && mRefreshListener != null) {
                    mRefreshListener.onRefresh(this);
                } else if (up && mMode == LOAD_MORE && -dy > mTrigger && mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(this);
                }
                mMode = NONE;
                break;
        }
        return mMode != NONE;
    }
}
