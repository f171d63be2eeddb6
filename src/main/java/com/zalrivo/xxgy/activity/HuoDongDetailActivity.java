/*
 * Shows one event, whose id arrives as the "id" intent extra: loadData requests the detail, keeps
 * the reply in result and fills the header, time, place, count and comment views from it. The
 * comment list is backed by notes, which bindData replaces with the server's list and
 * uploadComment appends to after a successful post. Taps go through one handler: iv_back and
 * tv_edit swap between ll1 and ll2 to close or open the comment box, the sign-up and picture links
 * start other screens with the event id, and commit posts the typed comment.
 */
package com.zalrivo.xxgy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.adapter.HuoDongDetailPingLunAdapter;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.ActivitiesResult;
import com.zalrivo.xxgy.model.main.NoteParams;
import com.zalrivo.xxgy.model.main.StringIdParams;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.TimeUtils;
import com.zalrivo.xxgy.util.ToastUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HuoDongDetailActivity extends BaseActivity {
    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.top_bar_right)
    ImageView mTopBarRight;
    @BindView(R.id.iv_img)
    ImageView mIvImg;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_start)
    TextView mTvStart;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_detail_content)
    TextView mTvDetailContent;
    @BindView(R.id.iv_detail_img)
    ImageView mIvDetailImg;
    @BindView(R.id.rv_pinglun)
    RecyclerView mRvPingLun;
    @BindView(R.id.btn_more_detail)
    Button mBtnMoreDetail;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.tv_endtime1)
    TextView tvEndtime1;
    @BindView(R.id.tv_totalCount)
    TextView tvTotalCount;
    @BindView(R.id.tv_memberCount)
    TextView tvMemberCount;

    /**
     * Created in initView, so it exists before the detail reply calls setNewData on it.
     */
    HuoDongDetailPingLunAdapter mPingLunAdapter;
    /**
     * Starts empty; once a detail reply carries comments this refers to that list, and later local
     * comments are added to it.
     */
    List<ActivitiesResult.NoteResult> notes = new ArrayList<>();
    /**
     * Null until the detail request succeeds. The sign-up and comment actions read it, so they
     * do nothing before the detail is loaded.
     */
    private ActivitiesResult result;

    @Override
    public void initView() {
        mTopBarTitle.setText(R.string.xx_huodong);
        initRecyclerView();
    }

    /**
     * 初始化评论RecyclerView及其Adapter
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRvPingLun.setLayoutManager(manager);
        mPingLunAdapter = new HuoDongDetailPingLunAdapter(this);
        mRvPingLun.setAdapter(mPingLunAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void loadData() {
        StringIdParams params = new StringIdParams();
        // The same id is passed on to the picture wall and enrollment screens; it is null if the
        // launching intent did not set it.
        params.setId(getIntent().getStringExtra("id"));
        NetRequest.activitiesdetails(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<ActivitiesResult>(this, pd) {
                    @Override
                    public void onHandleSuccess(ActivitiesResult result) {
                        // A null reply leaves result unset, so sign-up and commit stay inactive.
                        if (result != null) {
                            HuoDongDetailActivity.this.result = result;
                            bindData(result);
                        }
                    }
                });
    }

    private void bindData(ActivitiesResult result) {
        GlideUtil.load(this, result.getImgurl(), mIvImg);
        mTvTitle.setText(result.getTitle());
        mTvContent.setText(result.getIntro());
        // The amount is shown as returned, with 元 appended.
        mTvMoney.setText(result.getPayAmount() + "元");
        mTvStart.setText(result.getUserName());
        // Shows start and end as one range joined by 至; start, end and create times must all be
        // non-null because getTime is called on each.
        mTvTime.setText(TimeUtils.time(result.getStartTime().getTime()) + "至" + TimeUtils.time(result.getEndTime().getTime()));
        mTvAddress.setText(result.getPlace());
        tvEndtime1.setText(TimeUtils.time(result.getCreateTime().getTime()));
        // String.valueOf is needed because an int passed to setText would be taken as a string
        // resource id.
        tvTotalCount.setText(String.valueOf(result.getTotalCount()));
        tvMemberCount.setText(String.valueOf(result.getMemberCount()));
        mTvDetailContent.setText(result.getDes());
        // The same image url fills both the header image and the detail image.
        GlideUtil.load(this, result.getImgurl(), mIvDetailImg);
        List<ActivitiesResult.NoteResult> note = result.getNote();
        // A missing comment list keeps the current notes and adapter contents rather than clearing
        // them.
        if (note != null) {
            notes = note;
            mPingLunAdapter.setNewData(notes);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.activity_huodong_detail;
    }


    /**
     * One handler serves all seven ids; the switch picks the action by the clicked view's id.
     */
    @OnClick({R.id.tv_edit, R.id.btn_commit, R.id.iv_back, R.id.top_bar_back, R.id.top_bar_right, R.id.tv_sign, R.id.tv_images})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
            case R.id.top_bar_right:
                ToastUtils.showToast("分享");
                break;
            // Uses the intent id, not result, so the picture wall opens even before the detail has
            // loaded.
            case R.id.tv_images:
                Intent pictureIntent = new Intent(HuoDongDetailActivity.this, PictureWallActivity.class);
                pictureIntent.putExtra("aid", getIntent().getStringExtra("id"));
                start(pictureIntent);
                break;
            case R.id.tv_sign:
                // Enrollment needs the title, intro and image from the loaded detail, so the tap
                // is ignored until result is set.
                if (result == null) {
                    break;
                }
                Intent enrollIntent = new Intent(HuoDongDetailActivity.this, ActivityEnrollActivity.class);
                enrollIntent.putExtra("aid", getIntent().getStringExtra("id"));
                enrollIntent.putExtra("title", result.getTitle());
                enrollIntent.putExtra("info", result.getIntro());
                enrollIntent.putExtra("img", result.getImgurl());
                start(enrollIntent);
                break;
            // Restores ll1 and hides ll2; the tv_edit case below does the opposite.
            case R.id.iv_back:
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.GONE);
                break;
            case R.id.btn_commit:
                uploadComment();
                break;
            case R.id.tv_edit:
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.VISIBLE);
                break;
        }
    }

    //上传评论
    private void uploadComment() {
        // The text is sent as typed, with no check for an empty box.
        String content = etContent.getText().toString();
        if (result == null) {
            return;
        }
        NoteParams params = new NoteParams();
        // The event id comes from the loaded detail, whereas the other actions use the intent's id
        // extra.
        params.setAid(result.getId());
        params.setContent(content);
        // The user id is read from stored preferences at the moment of posting.
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.note(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<Object>(this, pd) {
                    @Override
                    public void onHandleSuccess(Object o) {
                        // On success the comment is added locally instead of reloading the detail.
                        // Only content and the device's current time are set.
                        ActivitiesResult.NoteResult note = new ActivitiesResult.NoteResult();
                        note.setContent(content);
                        note.setCreateTime(new Date(System.currentTimeMillis()));
                        // The new comment goes to the end of notes and the whole list is handed to
                        // the adapter again to redraw; the input text and ll2 are left as they
                        // were.
                        notes.add(note);
                        mPingLunAdapter.setNewData(notes);
                    }
                });
    }
}
