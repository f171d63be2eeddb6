/*
 * Shows a vertical list of news items fetched with NetRequest.news and opens ZiXunDetailActivity
 * for the tapped item. initView sets the title, builds the RecyclerView with a HomeZiXunAdapter,
 * then attaches the item-click listener. loadData requests type 2 and, on success, stores the
 * returned list in mNewsListResults and gives the same list to the adapter. The click handler
 * indexes mNewsListResults by adapter position, so the field and the adapter data must stay the
 * same list. The back button finishes the activity.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.HomeZiXunAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.NewsResult;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ZiXunMoreListActivity extends BaseActivity {
    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    HomeZiXunAdapter mZiXunAdapter;
    /**
     * Starts empty and is replaced on every successful load.
     */
    List<NewsResult.NewsListResult> mNewsListResults = new ArrayList<>();


    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.xx_zixun);
        // Runs first because initListener uses mZiXunAdapter, which initRecyclerView creates.
        initRecyclerView();
        initListener();
    }


    private void initRecyclerView(){
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvMore.setLayoutManager(manager);
        mZiXunAdapter = new HomeZiXunAdapter(this);
        mRvMore.setAdapter(mZiXunAdapter);
    }

    private void initListener() {
        mZiXunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ZiXunMoreListActivity.this, ZiXunDetailActivity.class);
                // The position indexes mNewsListResults directly, e.g. position 0 sends the first
                // item's getId() under "id", the key ZiXunDetailActivity reads.
                intent.putExtra("id", mNewsListResults.get(position).getId());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        TypeParams params = new TypeParams();
        // Type 2 is sent as the request's type parameter.
        params.setType(2);

        NetRequest.news(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<NewsResult>(ZiXunMoreListActivity.this, pd) {
                    @Override
                    public void onHandleSuccess(NewsResult result) {
                        // A null result or a null getNlr() skips the update, so the list shown
                        // earlier stays in place.
                        if (result != null && result.getNlr() != null) {
                            mNewsListResults = result.getNlr();
                            mZiXunAdapter.setNewData(mNewsListResults);
                        }
                    }
                });
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_more_list;
    }

    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }
}
