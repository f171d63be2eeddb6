/*
 * Shows the progress reports of one fundraising item: a vertical progress bar with the percentage
 * raised and a list of dated report entries. newInstance puts rid and ercentage into the arguments
 * and keeps the CustomViewpager as a field, and onCreateView falls back to the container when that
 * field is null. initViews registers the page view with the pager at position 2, shows the
 * percentage from the arguments and sets up the list. loadData then requests the reports by rid
 * and, on success, replaces the rows and updates the bar with the server's ercentage.
 * onDestroyView unbinds the views.
 */
package com.zalrivo.xxgy.fragment;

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
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ProgressListResult;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.util.TimeUtils;
import com.zalrivo.xxgy.view.VerticalImageTextProgressBar;
import com.zalrivo.xxgy.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class ProgressReportFragemt extends BaseFragemt {
    @BindView(R.id.rv_jzhb)
    RecyclerView rvJzhb;
    @BindView(R.id.vitpb)
    VerticalImageTextProgressBar vitpb;
    private int page = 0;
    Unbinder unbinder;
    /**
     * Pager hosting this page; initViews needs it to be set, either by newInstance or by the
     * fallback in onCreateView.
     */
    private CustomViewpager viewPager;
    ProgressReportItemAdapter progressAdapter;
    /**
     * Fraction raised, shown as a whole percent, so 0.3 becomes 30.
     */
    private double ercentage;
    List<ProgressListResult.ProgressList> progressLists = new ArrayList<>();


    /**
     * The pager is kept as a field, not in the Bundle. Only rid and ercentage are restored from
     * the arguments on recreation; onCreateView sets the pager again.
     */
    public static ProgressReportFragemt newInstance(CustomViewpager viewpager,String id, double ercentage) {
        Bundle args = new Bundle();
        args.putString("rid", id);
        args.putDouble("ercentage", ercentage);
        ProgressReportFragemt fragment = new ProgressReportFragemt();
        fragment.setArguments(args);
        fragment.setViewPager(viewpager);
        return fragment;
    }

    public void setViewPager(CustomViewpager viewpager) {
        this.viewPager = viewpager;
    }

    @Override
    public void initViews(View view) {
        // Registers this page's root view with the pager as position 2.
        viewPager.setObjectForPosition(view, 2);
        ercentage = getArguments().getDouble("ercentage");
        // Shows the value passed in before the request returns, for example 0.456 rounds to 46.
        vitpb.setProgress((int) Math.round(ercentage * 100));
        rvJzhb.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // parent.
        rvJzhb.setNestedScrollingEnabled(false);
        progressAdapter = new ProgressReportItemAdapter();
        rvJzhb.setAdapter(progressAdapter);



    }

    @Override
    protected void loadData() {
        StringIdParams params = new StringIdParams();
        // The rid stored by newInstance identifies which item's reports to fetch.
        params.setId(getArguments().getString("rid"));
        NetRequest.progresslist(params).compose(mObservableTransformer).subscribe(new BaseObserver<ProgressListResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(ProgressListResult result) {
                if (result != null) {
                    // The rows and the bar are updated only when the list is non-null; otherwise
                    // both keep their current values.
                    if(result.getNl()!=null){
                        progressLists = result.getNl();
                        progressAdapter.setNewData(progressLists);
                        // Overwrites the bar with the server's fraction, rounded the same way as
                        // in initViews.
                        vitpb.setProgress((int) Math.round(result.getErcentage() * 100));
                    }
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment that the system recreates has no pager set: it is the container it is added to.
        if (viewPager == null) {
            viewPager = (CustomViewpager) container;
        }
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the ViewBinding throws if unbind runs twice on the same
        // binding.
        unbinder.unbind();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_jinzhanhuibao;
    }

    public class ProgressReportItemAdapter extends BaseQuickAdapter<ProgressListResult.ProgressList, BaseViewHolder> {
        public ProgressReportItemAdapter() {
            super(R.layout.item_jinzhanhuibao, null);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProgressListResult.ProgressList item) {
            // createTime is a Date; its millisecond value is formatted by TimeUtils.time.
            helper.setText(R.id.tv_time, TimeUtils.time(item.getCreateTime().getTime()));
            // Label text with the entry's position value inside brackets.
            helper.setText(R.id.tv_name, "救助进展[" + item.getPosition() + "]");
            helper.setText(R.id.tv_content, item.getIntro());
        }
    }





}
