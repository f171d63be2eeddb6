/*
 * Discovery screen with eight text entries: six open WebActivity with a title and a page address,
 * and two only show a coming-soon toast. There are no views to prepare and no data to load, so
 * BaseFragemt's lazy load runs an empty loadData. All behaviour sits in the click handler that the
 * view binding class connects.
 */
package com.zalrivo.xxgy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.WebActivity;
import com.zalrivo.xxgy.util.ToastUtils;

public class FindFragemt extends BaseFragemt {
    Unbinder unbinder;
    @BindView(R.id.find_xyq)
    TextView findXyq;
    @BindView(R.id.find_drb)
    TextView findDrb;
    @BindView(R.id.find_zyz)
    TextView findZyz;
    @BindView(R.id.find_axqy)
    TextView findAxqy;
    @BindView(R.id.find_hzhb)
    TextView findHzhb;
    @BindView(R.id.find_chts)
    TextView findChts;
    @BindView(R.id.find_zzjg)
    TextView findZzjg;
    @BindView(R.id.find_shop)
    TextView findShop;

    public static FindFragemt newInstance(String data) {
        FindFragemt fragment = new FindFragemt();
        Bundle bundle = new Bundle();
        bundle.putString("type",data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_find;
    }


    @Override
    public void initViews(View view) {}

    @Override
    protected void loadData() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super has already bound this fragment once; binding again gives this class its own
        // Unbinder for onDestroyView, separate from the base class's.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);  //绑定fragment
        return view;
    }

    /**
     * super unbinds the base's binding first; this then unbinds the second one, which clears the
     * bound TextViews and their click listeners.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Single handler for all eight entries, dispatched on the clicked view's id; an id must be
     * listed here for its clicks to reach this method at all.
     */
    @OnClick({ R.id.find_xyq, R.id.find_drb, R.id.find_zyz, R.id.find_axqy, R.id.find_hzhb,
            R.id.find_chts, R.id.find_zzjg, R.id.find_shop})
    public void onViewClicked(View view) {
        // Stays null for the toast cases; each web case creates its own Intent aimed at
        // WebActivity.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.find_xyq:
                // showToast depends on ToastUtils.getInstance, which BaseFragemt calls in
                // onCreateView.
                ToastUtils.showToast("正在开发中...敬请期待");
                break;
            case R.id.find_drb:
                // The title and address travel as the extras web_title and web_url, and start
                // hands the Intent to startActivity.
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","达人榜");
                intent.putExtra("web_url","http://api.charity.example/app-service/web/rank");
                start(intent);
                break;
            case R.id.find_zyz:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","志愿者");
                intent.putExtra("web_url","http://api.charity.example/app-service/web/postulant");
                start(intent);
                break;
            case R.id.find_axqy:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","爱心企业");
                intent.putExtra("web_url","http://api.charity.example/app-service/web/lovebusiness");
                start(intent);
                break;
            case R.id.find_hzhb:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","合作伙伴");
                intent.putExtra("web_url","http://api.charity.example/app-service/web/cooperate");
                start(intent);
                break;
            case R.id.find_chts:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","彩虹天使");
                intent.putExtra("web_url","http://api.charity.example/app-service/web/rainbow");
                start(intent);
                break;
            case R.id.find_zzjg:
                intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("web_title","组织机构");
                // Unlike the other pages, this address carries a fixed id parameter in its query.
                intent.putExtra("web_url","http://api.charity.example/app-service/web/loveorgan?id=1");
                start(intent);
                break;
            case R.id.find_shop:
                // Same placeholder toast as the first entry.
                ToastUtils.showToast("正在开发中...敬请期待");
                break;


        }
    }

}
