/*
 * Collects a donation amount, a message and an anonymity choice for one item described by the
 * launching intent, then asks the server for a payment order and forwards it to the IWXAPI payment
 * SDK. initView fills the header from the extras title, info, totalamount, img and ercentage.
 * Click handling sets the shared fields money and faceless. On the pay button, checked reads the
 * message and any typed amount and validates them, and only then does donationAction build the
 * request from those fields.
 */
package com.zalrivo.xxgy.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.zalrivo.xxgy.GlobalConstant;
import com.zalrivo.xxgy.R;
import com.zalrivo.xxgy.activity.base.BaseActivity;
import com.zalrivo.xxgy.dao.BaseObserver;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.DonationParams;
import com.zalrivo.xxgy.model.main.PayMentOut;
import com.zalrivo.xxgy.util.GlideUtil;
import com.zalrivo.xxgy.util.NetworkUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.util.ToastUtils;
import com.zalrivo.xxgy.view.ImageTextProgressBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.top_bar_title)
    TextView mTopBarTitle;
    @BindView(R.id.top_bar_right)
    ImageView topBarRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_explanation)
    TextView tvExplanation;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_imgurl)
    ImageView ivImgurl;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ll_money)
    LinearLayout llMoney;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.ll_money1)
    LinearLayout llMoney1;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_niming)
    TextView tvNiming;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.itpb)
    ImageTextProgressBar itpb;


    /**
     * null means no amount has been chosen yet; a preset tap or a typed amount in checked sets it.
     */
    BigDecimal money = null;
    String content;
    int faceless;//是否匿名（0，否；1，是）默认是1

    /**
     * Assigned in donationAction before the request starts, so the success callback can send the
     * order through it.
     */
    private IWXAPI api;



    @Override
    public int getLayoutID() {
        return R.layout.activity_payment;
    }

    @Override
    public void initView() {
        mTopBarTitle.setText("捐赠信息");
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvExplanation.setText(getIntent().getStringExtra("info"));
        tvMoney.setText(getIntent().getStringExtra("totalamount")+"元");
        GlideUtil.load(this,getIntent().getStringExtra("img"),ivImgurl);
        // The extra is treated as a fraction: 0.35 shows as 35. It is rounded, so 0.355 shows as
        // 36.
        double progress = getIntent().getDoubleExtra("ercentage", 0);
        itpb.setProgress((int) Math.round(progress * 100));
        // Set here rather than at declaration; it keeps this value unless the picker below is
        // used.
        faceless=1;
        // setFilters replaces any filters already on the field, including a maxLength from the
        // layout if one is set, so InputMoney is the only filter applied.
        etMoney.setFilters(new InputFilter[]{new InputMoney() });
    }
    @Override
    public void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({ R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv_niming, R.id.btn_pay, R.id.top_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_bar_back:
                finish();
                break;
            case R.id.tv_niming:
                // The callback's options1 is the picked index into this list: 0 for "是", 1 for
                // "否".
                List<String> choices = new ArrayList<>();
                choices.add("是");
                choices.add("否");
                OptionsPickerView pvOptions = new OptionsPickerBuilder(PaymentActivity.this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvNiming.setText(choices.get(options1));
                       // Picking "是" stores 1 and the other choice stores 0; the visible label and
                       // faceless are updated together.
                       if(choices.get(options1).equals("是")){
                           faceless=1;
                       }else {
                           faceless=0;
                       }
                    }
                }).build();
                // A new picker is built on every tap of tv_niming.
                pvOptions.setPicker(choices);
                pvOptions.show();
                break;
            case R.id.btn_pay:
                // donationAction reads content and money, which checked fills in, so it must only
                // run after checked returns true.
                if (checked()) {
                    donationAction();
                }
                break;
            // Each preset tap selects its own view and deselects the other five, so at most one
            // preset looks selected; tv1 to tv6 set 10, 20, 50, 100, 200 and 500, though a typed
            // amount still wins in checked.
            case R.id.tv1:
                tv1.setSelected(true);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv6.setSelected(false);
                money = BigDecimal.valueOf(10);
                break;
            case R.id.tv2:
                tv1.setSelected(false);
                tv2.setSelected(true);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv6.setSelected(false);
                money = BigDecimal.valueOf(20);
                break;
            case R.id.tv3:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(true);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv6.setSelected(false);
                money = BigDecimal.valueOf(50);
                break;
            case R.id.tv4:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(true);
                tv5.setSelected(false);
                tv6.setSelected(false);
                money = BigDecimal.valueOf(100);
                break;
            case R.id.tv5:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(true);
                tv6.setSelected(false);
                money = BigDecimal.valueOf(200);
                break;
            case R.id.tv6:
                tv1.setSelected(false);
                tv2.setSelected(false);
                tv3.setSelected(false);
                tv4.setSelected(false);
                tv5.setSelected(false);
                tv6.setSelected(true);
                money = BigDecimal.valueOf(500);
                break;
        }
    }

    public boolean  checked(){
        // content is stored in a field for donationAction to send.
        content=etContent.getText().toString();
        // A typed amount overrides the preset one; an empty field keeps the preset
        String input = etMoney.getText().toString();
        if (!TextUtils.isEmpty(input)) {
            // Because money is a field, an amount typed before an earlier failed check stays in
            // effect even after the box is later cleared; new BigDecimal throws
            // NumberFormatException on text it cannot parse.
            money=new BigDecimal(input);
        }
        // The message is checked before the amount; the first failing check shows a toast and
        // returns false, and an empty message shows the field's own hint as that toast.
        if (TextUtils.isEmpty(content)){
            ToastUtils.showToast(etContent.getHint().toString());
           return false;
        }
        if (money==null){
            ToastUtils.showToast("请选择或输入捐赠金额");
            return  false;
        }

        return true;

    }
    private void donationAction() {
        // A fresh IWXAPI instance is created and registered with WX_APPID on each successful pay
        // tap.
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(GlobalConstant.WX_APPID);

        DonationParams params = new DonationParams();
        // rid comes from the launching intent's "id" extra, and userid from the id stored in
        // preferences.
        params.setRid(getIntent().getStringExtra("id"));
        params.setUserid(PreferencesUtil.getInt(PreferencesUtil.USERID));
        params.setContent(content);
        params.setFaceless(faceless);
        params.setDonationAmount(money);
        params.setOpenid(NetworkUtil.getIpAddressString());
        params.setStep(0);
        params.setChannel(2);
        NetRequest.donation_action(params)
                .compose(mObservableTransformer)
                .subscribe(new BaseObserver<PayMentOut>(this, pd) {
                    @Override
                    public void onHandleSuccess(PayMentOut payMentOut) {
                        // A null response sends nothing to the SDK; appId and partnerId come from
                        // GlobalConstant, while the other order fields are copied from the
                        // server's response.
                        if (payMentOut != null) {
                            PayReq req = new PayReq();
                            req.appId = GlobalConstant.WX_APPID;
                            req.partnerId = GlobalConstant.WX_PARTNERID;
                            req.prepayId = payMentOut.getPrepayid();
                            req.nonceStr = payMentOut.getNonceStr();
                            req.timeStamp = payMentOut.getTimestamp();
                            req.packageValue = payMentOut.getPackage_();
                            req.sign = payMentOut.getSign();
                            // sendReq passes the signed order to the installed payment app through
                            // the SDK.
                            api.sendReq(req);
                        }
                    }
                });
    }



    //输入金额显示，保留小数点后两位
    private class  InputMoney implements InputFilter {
        /**
         * Runs before each edit: source is the inserted text, dest the current content, and dstart
         * to dend the range of dest being replaced; returning null keeps the edit and returning ""
         * drops the insertion.
         */
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // A "." typed at position 0 calls setText with "0." followed by the old text, so "5"
            // gives "0.5", and moves the cursor after "0.".
            if (source.toString().equals(".") && dstart == 0 && dend == 0) {
                etMoney.setText("0" + source + dest);
                etMoney.setSelection(2);
            }
            // Once dest has two or more characters after its dot, inserts near the end are
            // dropped: for "12.34", 5 - 2 = 3 > 2, so typing at position 5 (5 - 5 = 0 < 3) or 3 (5
            // - 3 = 2 < 3) is refused, while typing at position 0 (5 - 0 = 5) is kept and grows
            // the whole part; "12.3" gives 4 - 2 = 2, so a second decimal is still allowed.
            if (dest.toString().indexOf(".") != -1 && (dest.length() - dest.toString().indexOf(".")) > 2 && (dest.length() - dstart) < 3) {
                return "";
            }
            return null;
        }
    }

}
