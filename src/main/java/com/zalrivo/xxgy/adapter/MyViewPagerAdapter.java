/*
 * Supplies the four main tab fragments by position to a ViewPager; the page count is whatever the
 * caller passes in.
 */
package com.zalrivo.xxgy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zalrivo.xxgy.fragment.FindFragemt;
import com.zalrivo.xxgy.fragment.HomeFragemt;
import com.zalrivo.xxgy.fragment.MineFragemt;
import com.zalrivo.xxgy.fragment.ProductFragemt;

public class MyViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Returned as the page count; it should be at most 4, since only positions 0 to 3 produce a
     * fragment.
     */
    int itemCount;

    public MyViewPagerAdapter(FragmentManager fm, int itemCount) {
        super(fm);
        this.itemCount = itemCount;
    }


    @Override
    public Fragment getItem(int position) {
        // Each fragment receives its position plus "a" as its argument; for example, position 2
        // creates FindFragemt with "2a".
        if (position == 0) {
            return HomeFragemt.newInstance(position + "a");
        } else if (position == 1) {
            return ProductFragemt.newInstance(position + "a");
        } else if (position==2){
            return FindFragemt.newInstance(position + "a");
        } else if (position==3){
            return MineFragemt.newInstance(position + "a");
        }

        // Reached only for positions outside 0 to 3.
        return null;
    }

    @Override
    public int getCount() {
        return itemCount;
    }
}
