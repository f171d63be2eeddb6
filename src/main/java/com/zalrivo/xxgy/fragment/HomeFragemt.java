/*
 * Builds the home tab from a banner and three lists (raise, news and activity items). Each list is
 * filled by its own network request and opens a detail screen when an item is tapped. initViews
 * first asks the server about a newer build, then creates the three adapters, and only then
 * attaches their click listeners. loadData sends four independent requests. Each success handler
 * replaces one list field and hands that same list to its adapter, so the position a listener
 * receives indexes the data on screen. The banner autoplays between onStart and onStop, and the
 * view fields live from onCreateView to onDestroyView.
 */
package com.zalrivo.xxgy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrivo.xxgy.GlobalData;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.HuoDongDetailActivity;
import com.zalrivo.xxgy.activity.HuoDongMoreListActivity;
import com.zalrivo.xxgy.activity.SearchActivity;
import com.zalrivo.xxgy.activity.ZhonChouDetailActivity;
import com.zalrivo.xxgy.activity.ZhonChouMoreListActivity;
import com.zalrivo.xxgy.activity.ZiXunDetailActivity;
import com.zalrivo.xxgy.activity.ZiXunMoreListActivity;
import com.zalrivo.xxgy.adapter.HomeHuoDongAdapter;
import com.zalrivo.xxgy.adapter.HomeZhongChouAdapter;
import com.zalrivo.xxgy.adapter.HomeZiXunAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.model.main.BannerResult;
import com.zalrivo.xxgy.model.main.CheckUpdateParams;
import com.zalrivo.xxgy.model.main.CheckUpdateResult;
import com.zalrivo.xxgy.model.main.NewsResult;
import com.zalrivo.xxgy.model.main.RaiseResult;
import com.zalrivo.xxgy.model.main.TypeParams;
import com.zalrivo.xxgy.widget.GlideImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import util.UpdateAppUtils;

public class HomeFragemt extends BaseFragemt {


    /**
     * Set in onCreateView and used in onDestroyView; it is the only handle this class keeps for
     * releasing the bound views and click handlers.
     */
    Unbinder unbinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rv_zhongchou)
    RecyclerView mRvZhongchou;
    @BindView(R.id.rv_huodong)
    RecyclerView mRvHuodong;
    @BindView(R.id.rv_zixun)
    RecyclerView mRvZixun;

    /**
     * Created in initRecyclerView and null before it, which is why initListener must run after
     * initRecyclerView.
     */
    HomeZiXunAdapter mZiXunAdapter;
    HomeZhongChouAdapter mZhongChouAdapter;
    HomeHuoDongAdapter mHuoDongAdapter;

    /**
     * These start empty and are replaced wholesale, never appended, by the loadData handlers. The
     * item click listeners read from them by adapter position.
     */
    List<RaiseResult.RaiseListResult> raiseListResults = new ArrayList<>();
    List<NewsResult.NewsListResult> mNewsListResults = new ArrayList<>();
    List<ActivitiesResult.ActionListResult> mActionListResults = new ArrayList<>();
    List<BannerResult.BigBannerListResult> mBannerListResults = new ArrayList<>();

    /**
     * Stores the type string in the arguments bundle, which the framework keeps when it recreates
     * the fragment, rather than in a field that a recreation would lose.
     */
    public static HomeFragemt newInstance(String type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        HomeFragemt fragment = new HomeFragemt();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // The update check is asynchronous, so its prompt may appear after the lists below have
        // been set up.
        checkUpdate();

        // Must precede initListener: the listeners are set on the adapters this call creates, and
        // calling it later would dereference null adapters.
        initRecyclerView();
        initListener();

    }

    private void checkUpdate() {
        CheckUpdateParams params = new CheckUpdateParams();
        params.setAppId(GlobalData.appInfo.getAppId());
        // Appending "" turns the numeric code into a string for the request, e.g. 12 becomes "12".
        params.setAppVerCode(GlobalData.appInfo.getAppVerCode() + "");
        NetRequest.checkUpdate(params).compose(mObservableTransformer).subscribe(new BaseObserver<CheckUpdateResult>(getActivity(), pd) {
            @Override
            public void onHandleSuccess(CheckUpdateResult result) {
                // Any nonzero flag means an update is needed; zero ends the handler with no prompt
                // at all.
                if (result.getNeedUpdate() != 0) {
                    // The server has found the sent version old, so the one offered is newer.
                    // A force of 0 gives a normal prompt. Any other value adds isForce(true).
                    // Apart from that, the two chains are identical and must be kept in step.
                    if (result.getForce() == 0) {
                        // The version code sent to the updater is the local one plus one, e.g. a
                        // local 12 gives 13, so the offered build always counts as newer whatever
                        // the server's real code is.
                        UpdateAppUtils
                                .from(getActivity())
                                .serverVersionCode(GlobalData.appInfo.getAppVerCode() + 1)
                                .serverVersionName("馨心公益V1.0.1")
                                .apkPath(result.getUrl())
                                .updateInfo(result.getDesc())
                                .downloadBy(1004)
                                .showNotification(false)
                                .update();
                    } else {
                        UpdateAppUtils
                                .from(getActivity())
                                .serverVersionCode(GlobalData.appInfo.getAppVerCode() + 1)
                                .serverVersionName("馨心公益V1.0.1")
                                .apkPath(result.getUrl())
                                .updateInfo(result.getDesc())
                                .downloadBy(1004)
                                .showNotification(false)
                                .isForce(true)
                                .update();
                    }
                }
            }
        });
    }

    /**
     * Each listener looks up the tapped row in the list field that was last given to the same
     * adapter, so index i on screen is index i in the field.
     */
    private void initListener() {
        mZhongChouAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZhonChouDetailActivity.class);
                // The raise detail screen receives two extras, rid and ercentage, both taken from
                // the same list entry.
                intent.putExtra("rid", raiseListResults.get(position).getRid());
                intent.putExtra("ercentage", raiseListResults.get(position).getErcentage());
                start(intent);
            }
        });
        mHuoDongAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, HuoDongDetailActivity.class);
                intent.putExtra("id", mActionListResults.get(position).getId());
                start(intent);
            }
        });
        mZiXunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, ZiXunDetailActivity.class);
                intent.putExtra("id", mNewsListResults.get(position).getId());
                start(intent);
            }
        });

    }

    /**
     * The raise and news lists scroll vertically, and the activity list scrolls horizontally.
     */
    private void initRecyclerView() {
        LinearLayoutManager zhongChouManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvZhongchou.setLayoutManager(zhongChouManager);
        mZhongChouAdapter = new HomeZhongChouAdapter(mContext);
        mRvZhongchou.setAdapter(mZhongChouAdapter);

        LinearLayoutManager ziXunManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvZixun.setLayoutManager(ziXunManager);
        mZiXunAdapter = new HomeZiXunAdapter(mContext);
        mRvZixun.setAdapter(mZiXunAdapter);

        LinearLayoutManager huoDongManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRvHuodong.setLayoutManager(huoDongManager);
        mHuoDongAdapter = new HomeHuoDongAdapter(mContext);
        mRvHuodong.setAdapter(mHuoDongAdapter);

    }

    /**
     * The four requests are independent and may finish in any order, and each handler touches only
     * its own section.
     */
    @Override
    protected void loadData() {
        NetRequest.banner().compose(mObservableTransformer).subscribe(new BaseObserver<BannerResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(BannerResult result) {
                // A null result or null banner list leaves the banner unstarted and keeps any
                // previous images.
                if (result != null) {
                    if (result.getBblr() != null) {
                        mBannerListResults = result.getBblr();
                        mBanner.setImages(mBannerListResults)
                                .setImageLoader(new GlideImageLoader())
                                .setOnBannerListener(new OnBannerListener() {
                                    @Override
                                    public void OnBannerClick(int position) {
                                    }
                                })
                                .start();
                    }
                }
            }
        });

        // Three of the requests send type 1, each with its own params object.
        TypeParams raiseParams = new TypeParams();
        raiseParams.setType(1);
        NetRequest.raise(raiseParams).compose(mObservableTransformer).subscribe(new BaseObserver<RaiseResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(RaiseResult result) {
                // On a null result or list the previous data stays on screen; otherwise the field
                // and the adapter switch to the new list together.
                if (result != null && result.getSblr() != null) {
                    raiseListResults = result.getSblr();
                    mZhongChouAdapter.setNewData(raiseListResults);
                }
            }
        });
        TypeParams newsParams = new TypeParams();
        newsParams.setType(1);
        NetRequest.news(newsParams).compose(mObservableTransformer).subscribe(new BaseObserver<NewsResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(NewsResult result) {
                if (result != null && result.getNlr() != null) {
                    mNewsListResults = result.getNlr();
                    mZiXunAdapter.setNewData(mNewsListResults);
                }
            }
        });

        TypeParams activitiesParams = new TypeParams();
        activitiesParams.setType(1);
        NetRequest.activities(activitiesParams).compose(mObservableTransformer).subscribe(new BaseObserver<ActivitiesResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(ActivitiesResult result) {
                // Only the list from getUnderway is shown; the rest of the response is not read
                // here.
                if (result != null && result.getUnderway() != null) {
                    mActionListResults = result.getUnderway();
                    mHuoDongAdapter.setNewData(mActionListResults);
                }
            }
        });
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after the parent builds the view fills the @BindView fields and wires
        // onViewClicked to its four views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings created in onCreateView so the views don't outlive this view's
        // lifecycle.
        unbinder.unbind();

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopAutoPlay in onStop, so the banner only rotates while the fragment is
        // started.
        mBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        mBanner.stopAutoPlay();
    }

    /**
     * The four ids are wired to this method by the binding class, and each id starts its own
     * activity.
     */
    @OnClick({R.id.rl_zhongchou_more, R.id.rl_huodong_more, R.id.rl_zixun_more, R.id.home_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zhongchou_more:
                start(ZhonChouMoreListActivity.class);
                break;
            case R.id.rl_huodong_more:
                start(HuoDongMoreListActivity.class);
                break;
            case R.id.rl_zixun_more:
                start(ZiXunMoreListActivity.class);
                break;
            case R.id.home_search:
                start(SearchActivity.class);
                break;
        }
    }
}
