/*
 * Shows the user tab. When the view is set up, it loads the avatar and name from preferences; it
 * then sends two requests keyed by the stored user id, which set two status icons and a status
 * text. Profile changes arrive as EventBus MessageEvents. The fragment registers in onCreate and
 * unregisters in onDestroy, so it can receive events while it has no view, which onEvent checks
 * for. The status type from one response is kept in a field and decides whether the apply entry
 * opens its introduction screen.
 */
package com.zalrivo.xxgy.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.HuoDongRecordActivity;
import com.zalrivo.xxgy.activity.JuanKuanRecordActivity;
import com.zalrivo.xxgy.activity.MyCollectionActivity;
import com.zalrivo.xxgy.activity.MyCommentActivity;
import com.zalrivo.xxgy.activity.MyShareActivity;
import com.zalrivo.xxgy.activity.PersonalInfoActivity;
import com.zalrivo.xxgy.activity.SettingActivity;
import com.zalrivo.xxgy.activity.VolunteerIntroduceActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MessageEvent;
import com.zalrivo.xxgy.model.main.RaiVolResult;
import com.zalrivo.xxgy.model.main.UserIdParams;
import com.zalrivo.xxgy.model.main.VolStatusResult;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragemt extends BaseFragemt {

    @BindView(R.id.nickname)
    TextView mNickname;
    @BindView(R.id.number)
    TextView mNumber;
    @BindView(R.id.my_collection)
    TextView myCollection;
    @BindView(R.id.my_share)
    TextView myShare;
    @BindView(R.id.my_comment)
    TextView myComment;
    @BindView(R.id.setting)
    TextView setting;
    @BindView(R.id.apply)
    TextView apply;
    @BindView(R.id.profile_image)
    CircleImageView mProfileImage;
    @BindView(R.id.juankuan_record)
    TextView juankuanRecord;
    @BindView(R.id.huodong_record)
    TextView huodongRecord;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.img_ts)
    ImageView imgTs;
    @BindView(R.id.img_zyz)
    ImageView imgZyz;
    @BindView(R.id.tv_zyz_state)
    TextView tvZyzState;
    @BindView(R.id.my_jifen)
    TextView myJifen;
    Unbinder unbinder;
    /**
     * This is 0 until the volstate response arrives and is then overwritten on each load. It is
     * read only when the apply entry is clicked.
     */
    int zyzState;

    /**
     * Puts the type string in the arguments bundle so the framework restores it along with the
     * fragment.
     */
    public static MineFragemt newInstance(String type) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        MineFragemt fragment = new MineFragemt();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifecycle, not just the view's, so events can arrive
        // while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initViews(View view) {
        // These are the values cached in preferences. A later MessageEvent replaces them on screen
        // without any request.
        GlideUtil.load(mContext, PreferencesUtil.getString("headimg"), mProfileImage);
        mNickname.setText(PreferencesUtil.getString("username"));

    }

    @Override
    protected void loadData() {
        UserIdParams params = new UserIdParams();
        // The user id comes from preferences, and both requests below share this one params
        // object.
        params.setUserId(PreferencesUtil.getInt(PreferencesUtil.USERID));
        NetRequest.raivol(params).compose(mObservableTransformer).subscribe(new BaseObserver<RaiVolResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(RaiVolResult result) {
                // Each flag maps 0 to the "no" icon and any other value to the "yes" icon, e.g.
                // rai 2 shows ts_yes.
                if (result.getRai() == 0) {
                    imgTs.setImageResource(R.mipmap.ts_no);
                } else {
                    imgTs.setImageResource(R.mipmap.ts_yes);
                }
                if (result.getVol() == 0) {
                    imgZyz.setImageResource(R.mipmap.zyz_no);
                } else {
                    imgZyz.setImageResource(R.mipmap.zyz_yes);
                }
            }
        });
        NetRequest.volstate(params).compose(mObservableTransformer).subscribe(new BaseObserver<VolStatusResult>(mContext, pd) {
            @Override
            public void onHandleSuccess(VolStatusResult result) {
                // The type is stored for the apply click, and the server's text is shown as given.
                zyzState = result.getType();
                tvZyzState.setText(result.getTextout());
            }
        });
    }

    /**
     * Events are delivered on the main thread because the handler updates views. Without a view
     * the event is dropped: the next view reads the header from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (getView() == null) {
            return;
        }
        GlideUtil.load(mContext, event.getHeadUrl(), mProfileImage);
        mNickname.setText(event.getUsername());
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_mine;
    }

    /**
     * Nine ids are routed here, and the switch decides what each one does.
     */
    @OnClick({R.id.my_collection, R.id.setting, R.id.juankuan_record, R.id.huodong_record, R.id.my_comment, R.id.apply, R.id.ll_info, R.id.my_share, R.id.my_jifen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.huodong_record:
                start(HuoDongRecordActivity.class);
                break;
            case R.id.ll_info:
                start(PersonalInfoActivity.class);
                break;
            case R.id.juankuan_record:
                start(JuanKuanRecordActivity.class);
                break;
            case R.id.my_collection:
                start(MyCollectionActivity.class);
                break;
            case R.id.setting:
                start(SettingActivity.class);
                break;
            case R.id.my_comment:
                start(MyCommentActivity.class);
                break;
            case R.id.apply:
                // Only states 1 and 2 block the introduction screen. For example, 0 (before any
                // response) or 3 opens it, while 2 does nothing.
                if (zyzState != 1 && zyzState != 2) {
                    start(VolunteerIntroduceActivity.class);
                }
                break;
            case R.id.my_share:
                start(MyShareActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes unregister run only for a registration that is actually present.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
