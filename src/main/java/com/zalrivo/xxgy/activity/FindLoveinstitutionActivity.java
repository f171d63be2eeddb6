/*
 * Shows an organisation page: a top bar whose back button closes the screen, a block of text
 * views, and two lists, one a two-column grid and one a vertical list. initView must run before
 * loadData, because loadData hands data to the two adapters that initView creates. loadData fills
 * one list with three identical placeholder strings and gives it to both adapters. Each adapter
 * reports a fixed row count, 2 for the grid and 3 for the list, so the number of rows shown does
 * not follow the size of the data.
 */
package com.zalrivo.xxgy.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FindLoveinstitutionActivity extends BaseActivity {
    @BindView(R.id.top_bar_title)
    TextView topBarTitle;
    @BindView(R.id.top_bar_right)
    ImageView topBarRight;
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_choujizonge)
    TextView tvChoujizonge;
    @BindView(R.id.tv_choujimoney)
    TextView tvChoujimoney;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.tv_choujirenshu)
    TextView tvChoujirenshu;
    @BindView(R.id.tv_choujinumber)
    TextView tvChoujinumber;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_suozaidi)
    TextView tvSuozaidi;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv0)
    TextView tv0;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.rc_zhengshu)
    RecyclerView rcZhengshu;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.rc_tuandui)
    RecyclerView rcTuandui;


    /**
     * Given to both adapters through setNewData; each loadData call appends three more entries, so
     * calling it twice leaves six.
     */
    List<String> data = new ArrayList<>();
    ZhengshuItemAdapter zhengshuAdapter;
    TuanduiItemAdapter tuanduiAdapter;
    @BindView(R.id.ns_view)
    NestedScrollView nsView;

    @Override
    public void initView() {
        topBarTitle.setText("组织机构");

        // Two columns, so the two rows the grid adapter reports sit side by side.
        GridLayoutManager zsManager=new GridLayoutManager(this,2);
        rcZhengshu.setLayoutManager(zsManager);
        zhengshuAdapter = new ZhengshuItemAdapter();
        rcZhengshu.setAdapter(zhengshuAdapter);

        LinearLayoutManager tdmanager=new LinearLayoutManager(this);
        rcTuandui.setLayoutManager(tdmanager);
        tuanduiAdapter = new TuanduiItemAdapter();
        rcTuandui.setAdapter(tuanduiAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up every @BindView id in the window's view tree and throws if one is missing, so
        // the layout must already be the content view when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        data.add("慈善募捐");
        data.add("慈善募捐");
        data.add("慈善募捐");
        // The grid adapter reports two rows and the list adapter three, so only the list has a row
        // for every entry added here.
        zhengshuAdapter.setNewData(data);
        tuanduiAdapter.setNewData(data);
    }


    @Override
    public int getLayoutID() {
        return R.layout.activity_find_loveinstitution;
    }

    /**
     * Wired to the top bar's back button by the generated binding and closes this screen.
     */
    @OnClick(R.id.top_bar_back)
    public void onViewClicked() {
        finish();
    }


    public class ZhengshuItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ZhengshuItemAdapter() {
            // The null data argument leaves the adapter without data until loadData supplies the
            // list.
            super(R.layout.item_zhengshu, null);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void convert(BaseViewHolder helper, final String item) {


        }

        /**
         * Fixed at 2 whatever the size of the list given by setNewData.
         */
        @Override
        public int getItemCount() {
            return 2;
        }
    }

    public class TuanduiItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public TuanduiItemAdapter() {
            super(R.layout.item_tuandui, null);
        }

        @RequiresApi(api = Build.VERSION_CODES.N)
        @Override
        protected void convert(BaseViewHolder helper, final String item) {


        }

        /**
         * Fixed at 3, the same as the number of entries loadData adds on its first call.
         */
        @Override
        public int getItemCount() {
            return 3;
        }
    }

}
