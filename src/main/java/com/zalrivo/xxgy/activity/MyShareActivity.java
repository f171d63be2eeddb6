/*
 * Shows the signed-in user's list fetched with myshare in a vertical RecyclerView, and opens a
 * detail screen for a tapped row. initView sets the title and creates the adapter and its click
 * listener. loadData requests the list for the user id kept in preferences and passes it to the
 * adapter. The myShareLists field is shared between the response handler, which replaces it, and
 * the click listener, which reads it by adapter position.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.MyShareAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MyShareListResult;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyShareActivity extends BaseActivity {

    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    MyShareAdapter myShareAdapter;
    /**
     * Starts empty, so no rows can be tapped before data arrives; each usable response replaces it
     * rather than adding to it.
     */
    private List<MyShareListResult.MyShareList> myShareLists = new ArrayList<>();


    @Override
    public int getLayoutID() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.my_share);
        initRecyclerView();
        // Order matters: initListener calls into the adapter built by initRecyclerView, so calling
        // it first would throw a NullPointerException.
        initListener();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMore.setLayoutManager(mLayoutManager);
        myShareAdapter = new MyShareAdapter(this);
        mRvMore.setAdapter(myShareAdapter);
    }

    private void initListener() {
        myShareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyShareActivity.this, ZhonChouDetailActivity.class);
                // position indexes myShareLists, the list object last handed to setNewData, so row
                // and item match; the item's rid is passed under the key "rid".
                intent.putExtra("rid", myShareLists.get(position).getRid());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        UserIdParams params = new UserIdParams();
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.myshare(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<MyShareListResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(MyShareListResult myShareListResult) {
                        // A null result or null list keeps the previous list and adapter contents,
                        // so such a response never clears the rows already shown.
                        if (myShareListResult != null && myShareListResult.getNl() != null) {
                            // Reassigning the field before setNewData keeps the click listener
                            // reading the same list the adapter displays.
                            myShareLists = myShareListResult.getNl();
                            myShareAdapter.setNewData(myShareLists);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds MyShareActivity_ViewBinding and fills the @BindView fields and
        // the back-button handler; those fields are null until this call.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }
}
