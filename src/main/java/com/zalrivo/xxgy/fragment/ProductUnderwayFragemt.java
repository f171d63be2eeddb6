/*
 * Shows a list of fundraising items in a RecyclerView inside a SmartRefreshLayout and opens a
 * detail screen for a tapped row. newInstance stores a key under "type", and initViews reads it
 * back and sets up the adapter and listeners. loadData picks a source from that key: an empty key
 * fetches the project list, and any other key runs a keyword search. Each success callback
 * replaces raiseListResults and hands that same list to the adapter, so a click position indexes
 * the rows on screen. The adapter fills each row with a title, an intro, an image and a percent
 * progress bar.
 */
package com.zalrivo.xxgy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.ZhonChouDetailActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.KeywordParams;
import com.zalrivo.xxgy.model.main.ProjectResult;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.model.main.SearchResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.view.ImageTextProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductUnderwayFragemt extends BaseFragemt {
    @BindView(R.id.head)
    ClassicsHeader head;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.refreshLayoutHome)
    SmartRefreshLayout refreshLayoutHome;

    /**
     * Page counter: pull-to-refresh resets it to 0 and each load-more adds one.
     */
    private int page = 0;
    Unbinder unbinder;
    UnderwayItemAdapter underwayAdapter;
    /**
     * Rows currently shown. A successful load swaps in the server's list rather than appending to
     * it, and the adapter gets the same object, so the click handler's position refers to this
     * list.
     */
    List<RaiseResult.RaiseListResult> raiseListResults = new ArrayList<>();
    /**
     * Search keyword read from the "type" argument; an empty value makes loadData fetch the
     * project list instead of searching.
     */
    String key;


    /**
     * The key goes into the arguments Bundle so it survives the fragment being recreated;
     * initViews reads it back from there.
     */
    public static ProductUnderwayFragemt newInstance(String key) {
        Bundle args = new Bundle();
        args.putString("type", key);
        ProductUnderwayFragemt fragment = new ProductUnderwayFragemt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // getArguments is only set when the fragment comes from newInstance, so this line depends
        // on that factory.
        key = getArguments().getString("type");
        rc.setLayoutManager(new LinearLayoutManager(mContext));
        underwayAdapter = new UnderwayItemAdapter();
        rc.setAdapter(underwayAdapter);
        // Pull-to-refresh only resets the page counter here; no request is made in this listener.
        refreshLayoutHome.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 0;
            }
        });

        // Load-more only advances the page counter; nothing is fetched in this listener.
        refreshLayoutHome.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
            }
        });
        // Passes the tapped row's rid and its ercentage fraction to ZhonChouDetailActivity under
        // the keys "rid" and "ercentage".
        underwayAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZhonChouDetailActivity.class);
                intent.putExtra("rid", raiseListResults.get(position).getRid());
                intent.putExtra("ercentage", raiseListResults.get(position).getErcentage());
                start(intent);
            }
        });

    }

    @Override
    protected void loadData() {
        // An empty key selects the project endpoint, and any other key is sent as a search
        // keyword.
        if (key.isEmpty()) {
            NetRequest.project().compose(mObservableTransformer).subscribe(new BaseObserver<ProjectResult>(mContext, pd) {
                @Override
                public void onHandleSuccess(ProjectResult result) {
                    // A null result or a null raise list leaves the rows already shown unchanged.
                    if (result != null) {
                        if (result.getRaise() != null) {
                            raiseListResults = result.getRaise();
                            underwayAdapter.setNewData(raiseListResults);
                        }
                    }
                }
            });
        } else {
            KeywordParams params = new KeywordParams();
            params.setKeyword(key);
            // Search results carry the fundraising rows in getRl, which replaces the list the same
            // way as the project branch.
            NetRequest.searchaction(params).compose(mObservableTransformer).subscribe(new BaseObserver<SearchResult>(mContext, pd) {
                @Override
                public void onHandleSuccess(SearchResult result) {
                    if (result != null) {
                        if (result.getRl() != null) {
                            raiseListResults = result.getRl();
                            underwayAdapter.setNewData(raiseListResults);
                        }
                    }
                }
            });
        }

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, then ButterKnife fills the @BindView fields from it
        // and returns the Unbinder kept in unbinder.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public int getLayoutID() {
        return R.layout.fragment_product_underway;
    }

    /**
     * The adapter starts with null data, so it shows nothing until setNewData is called from
     * loadData.
     */
    public class UnderwayItemAdapter extends BaseQuickAdapter<RaiseResult.RaiseListResult, BaseViewHolder> {
        public UnderwayItemAdapter() {
            super(R.layout.item_home_product, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, RaiseResult.RaiseListResult item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getIntro());
            // The image loads through GlideUtil. The next line treats ercentage as a fraction and
            // rounds it to a whole percent, so 0.456 gives 46.
            GlideUtil.load(mContext, item.getImageUrl(), helper.getView(R.id.product_img));
            ((ImageTextProgressBar)helper.getView(R.id.itpb)).setProgress((int) Math.round(item.getErcentage() * 100));
        }
    }
}
