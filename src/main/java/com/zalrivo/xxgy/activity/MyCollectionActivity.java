/*
 * Collection list: initView wires the back button and attaches MyCollectionAdapter to a
 * RecyclerView, and loadData then hands the adapter three identical fixed rows.
 */
package com.zalrivo.xxgy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.MyCollectionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * My collection. No request serves collections, so the rows are filled locally.
 */
public class MyCollectionActivity extends BaseActivity {

    MyCollectionAdapter mCollectionAdapter;

    @Override
    public int getLayoutID() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.top_bar_title)).setText("我的收藏");
        findViewById(R.id.top_bar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rvMore = findViewById(R.id.rv_more);
        // A RecyclerView draws nothing without a layout manager; LinearLayoutManager gives a
        // vertical list.
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        mCollectionAdapter = new MyCollectionAdapter(this);
        rvMore.setAdapter(mCollectionAdapter);
    }

    @Override
    public void loadData() {
        List<String> data = new ArrayList<>();
        data.add("慈善募捐");
        data.add("慈善募捐");
        data.add("慈善募捐");
        // All rows carry the same text, so the list shows three copies of one entry.
        mCollectionAdapter.setNewData(data);
    }
}
