/*
 * Shows a vertical list of crowdfunding entries fetched with NetRequest.raise and opens
 * ZhonChouDetailActivity for the tapped entry. initView sets the title, builds the RecyclerView
 * with a HomeZhongChouAdapter, then attaches the item-click listener. loadData requests type 2
 * and, on success, puts the returned list both in raiseListResults and in the adapter. The click
 * handler reads raiseListResults by adapter position, so the field and the adapter's data have to
 * be the same list. The back button in the top bar finishes the activity.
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
import com.zalrivo.xxgy.adapter.HomeZhongChouAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:众筹-列表
 */
public class ZhonChouMoreListActivity extends BaseActivity {
    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    HomeZhongChouAdapter mZhongChouAdapter;
    /**
     * Starts empty and is replaced on each successful load, so it holds whatever list the adapter
     * currently shows.
     */
    List<RaiseResult.RaiseListResult> raiseListResults = new ArrayList<>();


    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.xx_zhongchou);
        // Must run before initListener, because the listener is set on mZhongChouAdapter, which
        // stays null until initRecyclerView creates it.
        initRecyclerView();
        initListener();
    }
    private void initRecyclerView(){
        // Lays items out top to bottom, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvMore.setLayoutManager(manager);
        mZhongChouAdapter = new HomeZhongChouAdapter(this);
        mRvMore.setAdapter(mZhongChouAdapter);
    }

    private void initListener() {
        mZhongChouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ZhonChouMoreListActivity.this, ZhonChouDetailActivity.class);
                // The position indexes raiseListResults directly, e.g. tapping the third row gives
                // position 2 and sends get(2).getRid() under the key "rid".
                intent.putExtra("rid", raiseListResults.get(position).getRid());
                intent.putExtra("ercentage", raiseListResults.get(position).getErcentage());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        TypeParams params = new TypeParams();
        // Type 2 is sent as the request's type parameter.
        params.setType(2);
        NetRequest.raise(params).compose(mObservableTransformer)
                .subscribe(new BaseObserver<RaiseResult>(ZhonChouMoreListActivity.this, pd) {
                    @Override
                    public void onHandleSuccess(final RaiseResult result) {
                        // A null result or a null getSblr() skips the update, so the list shown
                        // earlier stays in place.
                        if (result != null && result.getSblr() != null) {
                            raiseListResults = result.getSblr();
                            mZhongChouAdapter.setNewData(raiseListResults);
                        }
                    }
                });
    }

    @Override
    public int getLayoutID() {
        // Same layout as ZiXunMoreListActivity; both use rv_more, refreshLayout and the top bar
        // views.
        return R.layout.activity_more_list;
    }

    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }
}
