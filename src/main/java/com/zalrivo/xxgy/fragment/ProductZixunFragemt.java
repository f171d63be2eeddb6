/*
 * Lists news items found by a keyword search and opens a news detail screen for a tapped row.
 * newInstance stores the keyword under "type". initViews reads it back and sets up a vertical list
 * with HomeZiXunAdapter. loadData sends the keyword to the search endpoint and shows only the news
 * part of the result. The layout is the one ProductUnderwayFragemt uses.
 */
package com.zalrivo.xxgy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.ZiXunDetailActivity;
import com.zalrivo.xxgy.adapter.HomeZiXunAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.KeywordParams;
import com.zalrivo.xxgy.model.main.NewsResult;
import com.zalrivo.xxgy.model.main.SearchResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

public class ProductZixunFragemt extends BaseFragemt {
    @BindView(R.id.head)
    ClassicsHeader head;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;
    Unbinder unbinder;
    /**
     * Replaced by the search result's news list, which is the same object given to the adapter, so
     * click positions index the rows shown.
     */
    List<NewsResult.NewsListResult> mNewsListResults = new ArrayList<>();
    String key;
    private int page = 0;

    public static ProductZixunFragemt newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("type", key);
        ProductZixunFragemt fragment = new ProductZixunFragemt();
        fragment.setArguments(args);
        return fragment;
    }

    HomeZiXunAdapter mZiXunAdapter;

    @Override
    public void initViews(View view) {
        key = getArguments().getString("type");


        // Vertical list, not reversed, so the first item is at the top.
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rc.setLayoutManager(mLinearLayoutManager);
        mZiXunAdapter = new HomeZiXunAdapter(mContext);
        rc.setAdapter(mZiXunAdapter);


        mZiXunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZiXunDetailActivity.class);
                // Only the row's id is passed to the detail screen, under the key "id".
                intent.putExtra("id", mNewsListResults.get(position).getId());
                start(intent);
            }
        });
    }

    @Override
    protected void loadData() {

        KeywordParams params = new KeywordParams();
        params.setKeyword(key);
        // Unlike ProductUnderwayFragemt, there is no empty-key branch here: the key is always sent
        // as the search keyword.
        NetRequest.searchaction(params).compose(mObservableTransformer).subscribe(new BaseObserver<SearchResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(SearchResult result) {
                // A null result or a null news list (getNl) leaves the current rows unchanged.
                if (result != null) {
                    if (result.getNl() != null) {
                        mNewsListResults = result.getNl();
                        mZiXunAdapter.setNewData(mNewsListResults);
                    }
                }
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public int getLayoutID() {
        // Shares the layout of ProductUnderwayFragemt, which provides the head, rc and
        // refreshLayoutHome views bound above.
        return R.layout.fragment_product_underway;
    }
}
