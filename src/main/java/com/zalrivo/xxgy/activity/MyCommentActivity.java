/*
 * Shows the signed-in user's list fetched with mynotelist in a vertical RecyclerView, and opens a
 * detail screen for a tapped row. initView sets the title and creates the adapter and its click
 * listener. loadData requests the list for the user id kept in preferences and hands it to the
 * adapter. The myNoteLists field is shared between the response handler, which replaces it, and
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
import com.zalrivo.xxgy.adapter.MyCommentAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MyNoteListResult;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCommentActivity extends BaseActivity {

    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.rv_more)
    RecyclerView mRvMore;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;


    MyCommentAdapter myCommentAdapter;
    /**
     * Starts as an empty list, so no rows exist to tap before data arrives; each usable response
     * replaces it rather than appending.
     */
    private List<MyNoteListResult.MyNoteList> myNoteLists = new ArrayList<>();


    @Override
    public int getLayoutID() {
        return R.layout.activity_more_list;
    }

    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.my_comment);
        initRecyclerView();
        // Order matters: initListener calls a method on the adapter that initRecyclerView creates,
        // so swapping these two calls would throw a NullPointerException.
        initListener();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvMore.setLayoutManager(mLayoutManager);
        myCommentAdapter = new MyCommentAdapter(this);
        mRvMore.setAdapter(myCommentAdapter);
    }

    private void initListener() {
        myCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MyCommentActivity.this, HuoDongDetailActivity.class);
                // position indexes myNoteLists, the same list object last given to setNewData, so
                // the tapped row and the item read here match; the item's aid is passed under the
                // key "id".
                intent.putExtra("id", myNoteLists.get(position).getAid());
                start(intent);
            }
        });
    }

    @Override
    public void loadData() {
        UserIdParams params = new UserIdParams();
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.mynotelist(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<MyNoteListResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(MyNoteListResult myNoteListResult) {
                        // A null result or a null list leaves the previous list and adapter
                        // contents untouched, so such a response never empties the screen.
                        if (myNoteListResult != null && myNoteListResult.getNl() != null) {
                            // The field is reassigned before setNewData so that the click
                            // listener's lookups follow the list the adapter now shows.
                            myNoteLists = myNoteListResult.getNl();
                            myCommentAdapter.setNewData(myNoteLists);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds MyCommentActivity_ViewBinding and fills the @BindView fields and
        // the back-button handler from the window's views; those fields are null until this call.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }
}
