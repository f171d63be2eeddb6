/*
 * Shows a two-column grid of activities fetched from the server and opens the detail screen for
 * the tapped item. loadData asks for type 2 activities and shows the underway list from the reply.
 * That reply becomes both the adapter's data and mActionListResults, so a tapped position indexes
 * the same list the grid shows. The views are bound in onCreate, and the back button closes the
 * screen.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.HomeHuoDongAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HuoDongMoreListActivity extends BaseActivity {

    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Created in initRecyclerView; initListener then attaches the item click handler to it, so
     * initRecyclerView must run first.
     */
    HomeHuoDongAdapter mHuoDongAdapter;
    /**
     * Starts empty, so the grid shows nothing until a successful reply. It is then replaced by the
     * same list object handed to the adapter, which keeps click positions aligned with the rows.
     */
    List<ActivitiesResult.ActionListResult> mActionListResults=new ArrayList<>();
    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.xx_huodong);

        initRecyclerView();

        initListener();
    }

    private void initRecyclerView() {
        // Two items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        mRvMore.setLayoutManager(manager);
        mHuoDongAdapter = new HomeHuoDongAdapter(this);
        mRvMore.setAdapter(mHuoDongAdapter);
    }

    private void initListener() {
        mHuoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(HuoDongMoreListActivity.this, HuoDongDetailActivity.class);
                // The detail screen receives the item id under the key "id".
                intent.putExtra("id",mActionListResults.get(position).getId());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        TypeParams params=new TypeParams();
        // The request type is set to 2, and only the underway list of the reply is used.
        params.setType(2);
        NetRequest.activities(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<ActivitiesResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(ActivitiesResult result) {
                        // If the reply or its underway list is null, both the list and the grid
                        // keep their previous contents.
                        if (result!=null&&result.getUnderway()!=null){
                            mActionListResults=result.getUnderway();
                            mHuoDongAdapter.setNewData(mActionListResults);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and the back-button handler to the inflated layout.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        // Bound to the top-bar back view; it ignores which view fired.
        finish();
    }

    @Override
    public int getLayoutID() {
        // Same layout as the other record screens, which is why the view ids here match theirs.
        return R.layout.activity_more_list;
    }
}
