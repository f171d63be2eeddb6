/*
 * Main screen hosting four fragment pages in a ViewPager with four tab TextViews. A tab click
 * moves the pager without animation, and the page-selected callback then marks that tab and
 * recolors all tabs, so swipes and clicks update the bar the same way. Without the signed-in flag
 * it opens LoginActivity and finishes before any view is touched.
 */
package com.zalrivo.xxgy.activity;

import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.MyViewPagerAdapter;
import com.zalrivo.xxgy.util.PreferencesUtil;

/**
 * Launcher: the four main tabs in a ViewPager, switched by the bottom bar. Opens the sign-in
 * screen instead while no user is signed in.
 */
public class MainActivity extends BaseActivity {

    ViewPager mViewPager;
    /**
     * Size must match the four ids in initView and the page count given to the adapter, since
     * selectTab walks the whole array.
     */
    TextView[] mTabs = new TextView[4];

    @Override
    public int getLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        if (!PreferencesUtil.getBoolean(PreferencesUtil.ISLOGIN, false)) {
            // Returning here leaves mViewPager and the tab slots null; the screen finishes anyway.
            start(LoginActivity.class);
            finish();
            return;
        }
        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), 4));
        // Keeps all four tabs alive, so each loads once.
        mViewPager.setOffscreenPageLimit(3);
        int[] ids = {R.id.tab_home, R.id.tab_product, R.id.tab_find, R.id.tab_mine};
        for (int i = 0; i < ids.length; i++) {
            // Copied to a final local so each anonymous listener keeps its own index.
            final int index = i;
            mTabs[i] = findViewById(ids[i]);
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // false skips the scroll animation; onPageSelected still fires when the page
                    // actually changes.
                    mViewPager.setCurrentItem(index, false);
                }
            });
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // The listener fires only on a change and page 0 is already current, so the first tab is
        // marked by hand.
        selectTab(0);
    }

    private void selectTab(int position) {
        for (int i = 0; i < mTabs.length; i++) {
            mTabs[i].setSelected(i == position);
            // Color is set along with the selected state; for position 2 only tab_find gets
            // tab_text_selected and the other three get tab_text_normal.
            mTabs[i].setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.tab_text_selected : R.color.tab_text_normal));
        }
    }

    @Override
    public void loadData() {}
}
