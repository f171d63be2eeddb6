/*
 * Search screen whose pager shows two pages, projects and news, for the keyword in the search
 * field. Each tap on search builds a new adapter for the trimmed keyword and sets it on the pager;
 * the tab layout follows the pager's pages.
 */
package com.zalrivo.xxgy.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.fragment.ProductFragemt;

/**
 * Keyword search: lists the projects and news that match the typed keyword.
 */
public class SearchActivity extends BaseActivity {

    EditText mEtSearch;
    ViewPager mViewPager;
    /**
     * Counts searches; each one offsets the page ids so its fragments are made anew.
     */
    int mSearchCount;

    @Override
    public int getLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        mEtSearch = findViewById(R.id.et_search);
        mViewPager = findViewById(R.id.view_pager);
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(mViewPager);
        findViewById(R.id.top_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Increment first, so the first search uses base 2. Each adapter has two pages, so
                // search 1 uses item ids 2 and 3, search 2 uses 4 and 5, and ids never repeat.
                // Because of this the FragmentManager does not reuse fragments made for an earlier
                // keyword.
                mSearchCount++;
                mViewPager.setAdapter(new ProductFragemt.PageAdapter(getSupportFragmentManager(),
                        mEtSearch.getText().toString().trim(), mSearchCount * 2L));
            }
        });
    }

    @Override
    public void loadData() {}
}
