/*
 * Shows a project's donation list as one page of a CustomViewpager. The id given to newInstance is
 * read back in loadData, which BaseFragemt's lazy load calls once the view exists and the page is
 * visible. The request goes through the shared transformer, and its result replaces the adapter's
 * data. The pager receives the root view at position 1 during initViews.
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
import com.zalrivo.xxgy.model.main.DonationListResult;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.List;

public class DonationListFragment extends BaseFragemt {
    /**
     * Hides BaseFragemt's field of the same name, so this class and the base each hold and unbind
     * their own binding of this fragment.
     */
    Unbinder unbinder;
    ProductDetailItemAdapter donationAdapter;
    @BindView(R.id.rv_xmxq)
    RecyclerView rvXmxq;

    private int page = 0;
    /**
     * Replaced wholesale by each successful response rather than appended to.
     */
    List<DonationListResult.DonationList> donationLists = new ArrayList<>();
    private CustomViewpager viewPager;

    /**
     * The id goes into the arguments under "rid" so it survives recreation. The pager is kept only
     * in a field; onCreateView sets it again after a recreation, before initViews needs it.
     */
    public static DonationListFragment newInstance(CustomViewpager viewPager, String id) {
        DonationListFragment fragment = new DonationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("rid", id);
        fragment.setArguments(bundle);
        fragment.setViewPager(viewPager);
        return fragment;
    }

    public void setViewPager(CustomViewpager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_xiangmuxiangqing;
    }

    @Override
    public void initViews(View view) {
        // initViews is called from inside BaseFragemt.onCreateView, so viewPager has to be set
        // before super.onCreateView, which onCreateView here ensures.
        viewPager.setObjectForPosition(view,1);
        rvXmxq.setLayoutManager(new LinearLayoutManager(mContext));
        donationAdapter = new ProductDetailItemAdapter();
        rvXmxq.setAdapter(donationAdapter);
    }

    @Override
    protected void loadData() {
        StringIdParams params = new StringIdParams();
        params.setId(getArguments().getString("rid"));
        // pd goes to BaseObserver together with the context; a null response or a null list leaves
        // the current rows unchanged.
        NetRequest.donationlist(params).compose(mObservableTransformer).subscribe(new BaseObserver<DonationListResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(DonationListResult response) {
                if (response != null && response.getNl() != null) {
                    donationLists = response.getNl();
                    donationAdapter.setNewData(donationLists);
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
        // super inflates, binds and calls initViews; binding again gives this class its own
        // Unbinder, and each bind makes a separate binding object, so the two unbind calls do not
        // collide.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);  //绑定fragment
        return view;
    }

    public class ProductDetailItemAdapter extends BaseQuickAdapter<DonationListResult.DonationList, BaseViewHolder> {
        public ProductDetailItemAdapter() {
            // Starts without data; loadData fills it through setNewData.
            super(R.layout.item_xiangmuxiangqing,null);
        }

        @Override
        protected void convert(BaseViewHolder helper, DonationListResult.DonationList item) {
            GlideUtil.load(mContext, item.getHeadimg(), helper.getView(R.id.img_head));
            helper.setText(R.id.tv_name, item.getUserName());
            // The count is the adapter's getItemCount(), the same for every row: with three
            // donations each row shows 3.
            helper.setText(R.id.tv_title, "和"+getItemCount()+"位伙伴筹的善款"+item.getDonationAmount()+"元");
            helper.setText(R.id.tv_content, item.getContent());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
