/*
 * Shows the details page of one fundraising item: a title, a horizontal strip of pictures and HTML
 * content in a WebView. newInstance stores content, title, picture and intro in the arguments and
 * keeps the CustomViewpager as a field. initViews registers the view with the pager at position 0,
 * sets the title and loads the HTML. loadData splits the comma-separated picture string into URLs
 * for the strip. setData can later replace the title and pictures from a RaiseResult.
 */
package com.zalrivo.xxgy.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.widget.CustomViewpager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectDetailsFragment extends BaseFragemt {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_jzzt)
    RecyclerView rvJzzt;
    @BindView(R.id.web_content)
    WebView webContent;
    private int page = 0;
    Unbinder unbinder;
    DonationDynamicsItemAdapter pictureAdapter;
    /**
     * Picture URLs that loadData splits from the picture argument.
     */
    List<String> data = new ArrayList<>();
    private CustomViewpager viewPager;
    String picture;
    String title;
    String intro;
    /**
     * Picture URLs that setData builds from a RaiseResult.
     */
    private List<String> imageUrl = new ArrayList<>();


    /**
     * content is stored under "type" and later loaded into the WebView as HTML.
     */
    public static ProjectDetailsFragment newInstance(CustomViewpager viewpager, String content, String title, String picture, String intro) {
        Bundle args = new Bundle();
        args.putString("type", content);
        args.putString("title", title);
        args.putString("picture", picture);
        args.putString("intro", intro);
        ProjectDetailsFragment fragment = new ProjectDetailsFragment();
        fragment.setArguments(args);
        fragment.setViewPager(viewpager);
        return fragment;
    }

    public void setViewPager(CustomViewpager viewpager) {
        this.viewPager = viewpager;
    }


    @Override
    public void initViews(View view) {
        viewPager.setObjectForPosition(view, 0);
        title = getArguments().getString("title");
        picture = getArguments().getString("picture");
        intro = getArguments().getString("intro");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvJzzt.setNestedScrollingEnabled(false);
        rvJzzt.setLayoutManager(linearLayoutManager);
        pictureAdapter = new DonationDynamicsItemAdapter();
        rvJzzt.setAdapter(pictureAdapter);
        tvTitle.setText(title);
        // The null base URL and null history URL mean the HTML is rendered as given, decoded as
        // UTF-8 text/html.
        webContent.loadDataWithBaseURL(null, getArguments().getString("type"), "text/html", "UTF-8", null);
    }

    @Override
    protected void loadData() {
        // A null picture string leaves the list empty; "a.jpg,b.jpg" yields two URLs.
        if (picture != null) {
            data.addAll(Arrays.asList(picture.split(",")));
        }
        // setNewData runs even when the list is empty, so the strip ends up showing the current
        // contents of data.
        pictureAdapter.setNewData(data);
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
        unbinder.unbind();
    }

    /**
     * Writes to tvTitle and pictureAdapter, so it needs initViews to have run first. It replaces
     * the title with the patient name and the strip's pictures with the URLs from patienturl.
     */
    public void setData(RaiseResult result) {
        if (result != null) {

            tvTitle.setText(result.getPatient());
            Log.e("tvTitle", result.getPatient() + result.getExplanation());
            // The comma-separated string becomes one URL per entry, so "x,y" adds two.
            String[] split = result.getPatienturl().split(",");
            for (int i = 0; i < split.length; i++) {
                imageUrl.add(split[i]);
            }

            // From here the strip shows imageUrl instead of the list built in loadData.
            pictureAdapter.setNewData(imageUrl);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_junzengzhuangtai;
    }

    public class DonationDynamicsItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public DonationDynamicsItemAdapter() {
            super(R.layout.item_picture_jzzt, null);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void convert(BaseViewHolder helper, String item) {
            ImageView view = helper.getView(R.id.img);
            // Each item string is an image URL loaded into the row's ImageView through GlideUtil.
            GlideUtil.load(mContext, item, view);
        }
    }
}
