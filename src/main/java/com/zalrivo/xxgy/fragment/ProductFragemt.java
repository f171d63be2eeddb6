package com.zalrivo.xxgy.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zalrivo.xxgy.R;

/**
 * Projects tab: two pages, all projects and news, over fragment_product_underway.
 */
public class ProductFragemt extends BaseFragemt {

    public static ProductFragemt newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        ProductFragemt fragment = new ProductFragemt();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_product;
    }

    @Override
    public void initViews(View view) {
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // Child fragments, so the pages live and die with this tab.
        viewPager.setAdapter(new PageAdapter(getChildFragmentManager(), "", 0));
        ((TabLayout) view.findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    protected void loadData() {}

    /**
     * Projects and news made with one key (empty: all projects). A FragmentPagerAdapter gives the
     * shown page the visible hint BaseFragemt waits for. base offsets the item ids, so a new key
     * gets new fragments instead of the cached ones.
     */
    public static class PageAdapter extends FragmentPagerAdapter {
        private String key;
        private long base;

        public PageAdapter(FragmentManager fm, String key, long base) {
            super(fm);
            this.key = key;
            this.base = base;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return ProductUnderwayFragemt.newInstance(key);
            }
            return ProductZixunFragemt.newInstance(key);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "项目" : "资讯";
        }

        @Override
        public long getItemId(int position) {
            return base + position;
        }
    }
}
