/*
 * Lists the activities of the logged-in user in a vertical list and opens the detail screen for
 * the tapped entry. loadData sends the user id read from preferences and shows the returned list.
 * That same list object backs both the adapter and the click lookup, so a tapped position maps to
 * the right id. It shares its layout with the more-list screen and changes only the title and the
 * adapter.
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
import com.zalrivo.xxgy.adapter.HuoDongRecordAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MyActivitiesResult;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HuoDongRecordActivity extends BaseActivity {

    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    HuoDongRecordAdapter mHuoDongAdapter;
    /**
     * Empty until the first successful reply; it is replaced wholesale by the server list, never
     * appended to.
     */
    private List<MyActivitiesResult.MyActionListResult> myActionListResults = new ArrayList<>();

    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.my_huodong);

        initRecyclerView();

        initListener();
    }

    private void initRecyclerView() {
        // Single vertical column, not reversed.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvMore.setLayoutManager(manager);
        mHuoDongAdapter = new HuoDongRecordAdapter(this);
        mRvMore.setAdapter(mHuoDongAdapter);
    }

    private void initListener() {
        mHuoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(HuoDongRecordActivity.this, HuoDongDetailActivity.class);
                // Passes the record's id under "id", the same key the more-list screen uses for
                // the detail screen.
                intent.putExtra("id", myActionListResults.get(position).getId());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        UserIdParams params = new UserIdParams();
        // The user id comes from stored preferences, so it reflects whoever last saved it there.
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.myactivities(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<MyActivitiesResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(MyActivitiesResult result) {
                        // A null reply or a null list leaves the previous entries shown; an empty
                        // list clears the view.
                        if (result != null && result.getMyact() != null) {
                            myActionListResults = result.getMyact();
                            mHuoDongAdapter.setNewData(myActionListResults);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after the base class's onCreate has finished.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutID() {
        // Reuses the more-list layout, so the bound ids are the same as on that screen.
        return R.layout.activity_more_list;
    }
}
