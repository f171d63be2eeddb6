/*
 * Lists the logged-in user's donations, shows a thank-you line with the total amount, and opens
 * the crowdfunding detail screen for the tapped record. loadData sends the user id from
 * preferences. On a reply with a non-null list, it writes the summary text and hands that list to
 * both the adapter and the click lookup. It reuses the shared list layout and also makes visible a
 * banner that only this screen uses.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.JuanKuanRecordAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MyDonationListResult;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JuanKuanRecordActivity extends BaseActivity {

    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Part of the shared layout, but only this screen shows it; it holds tvJuankuan.
     */
    @BindView(R.id.rl_laba)
    RelativeLayout rlLaba;
    @BindView(R.id.tv_juankuan)
    TextView tvJuankuan;
    JuanKuanRecordAdapter mAdapter;
    /**
     * Replaced on each successful load by the list the adapter displays, so positions stay
     * matched.
     */
    private List<MyDonationListResult.MyDonationList> myDonationLists = new ArrayList<>();

    @Override
    public void initView() {
        // The banner is shown before any data arrives, so it displays its layout text until the
        // reply fills in the amount.
        rlLaba.setVisibility(View.VISIBLE);
        mTopBarTitle.setText(R.string.my_juankuan);

        initRecyclerView();

        initListener();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvMore.setLayoutManager(manager);
        mAdapter = new JuanKuanRecordAdapter(this);
        mRvMore.setAdapter(mAdapter);
    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(JuanKuanRecordActivity.this, ZhonChouDetailActivity.class);
                // The detail screen is keyed by "rid", not the "id" that the activity screens
                // pass.
                intent.putExtra("rid", myDonationLists.get(position).getRid());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        UserIdParams params = new UserIdParams();
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.mydonation(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<MyDonationListResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(MyDonationListResult result) {
                        // The summary is updated only when the list is non-null, so the amount and
                        // the list change together. The text reads roughly "Thank you for donating
                        // X yuan, bringing great help to others"; an amount of 50 gives
                        // "…已捐赠50元…".
                        if (result != null && result.getNl() != null) {
                            tvJuankuan.setText("感谢您已捐赠" + result.getAmount() + "元，为他人带来巨大帮助。");
                            myDonationLists = result.getNl();
                            mAdapter.setNewData(myDonationLists);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutID() {
        // Same layout as the two activity list screens; rl_laba and tv_juankuan are the extra
        // views this screen binds from it.
        return R.layout.activity_more_list;
    }
}
