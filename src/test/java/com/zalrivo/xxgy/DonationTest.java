/*
 * Robolectric tests for the crowdfunding project screens against AppTest's stub server. They cover
 * the project detail with its header and three tabs, the detail coming back after recreation, a
 * missing project, the consult and share dialogs, and the payment form up to the hand-off to
 * WeChat pay. The tests check what the screens show and, where a request should change data, what
 * the server holds afterwards, read through db() or by loading the detail again. For payment,
 * installWeChat first puts a WeChat package into Robolectric's package manager, so that the SDK
 * sends its pay request as an intent to that package, which the test then catches.
 */
package com.zalrivo.xxgy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.activity.MyShareActivity;
import com.zalrivo.xxgy.activity.PaymentActivity;
import com.zalrivo.xxgy.activity.ZhonChouDetailActivity;
import com.zalrivo.xxgy.view.VerticalImageTextProgressBar;
import com.zalrivo.xxgy.widget.dialog.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Project 1 of the seed has a goal of 1000 and 150 raised in 2 donations; the sums checked below
 * build on those numbers.
 */
public class DonationTest extends AppTest {

    @Test
    public void homeRowOpensTheProjectWithHeaderAndThreeTabs() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView rows = main.findViewById(R.id.rv_zhongchou);
        // The home list is awaited by its laid-out children, three projects.
        waitFor(() -> rows.getChildCount() == 3);
        click(rows.getChildAt(0));
        ZhonChouDetailActivity d = next(main, ZhonChouDetailActivity.class);
        waitFor(() -> d.findViewById(R.id.rv_jzzt) != null);
        // 15% is the raised 150 over the goal 1000; the percent view is read as text like the
        // others.
        assertEquals(Arrays.asList("帮助山区儿童读书", "1000", "150", "2", "15%"), texts(d, R.id.tv_title,
                R.id.tv_mubiaojine, R.id.tv_yichoujine, R.id.tv_juanzengcishu, R.id.pb_precent));
        TabLayout tabs = d.findViewById(R.id.collectTablay);
        // The three labels are joined, so one assert checks both their texts and their order.
        assertEquals("项目详情捐赠动态进展汇报", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        assertTrue(texts(d.findViewById(R.id.collectViewPager)).contains("山区小学"));
        assertEquals(2, ((RecyclerView) d.findViewById(R.id.rv_jzzt)).getAdapter().getItemCount());
        // The description goes to the WebView through loadDataWithBaseURL, whose last data the
        // shadow keeps.
        assertTrue(shadowOf((WebView) d.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data.contains("山区小学缺少课外读物"));
        tabs.getTabAt(1).select();
        RecyclerView donations = d.findViewById(R.id.rv_xmxq);
        waitFor(() -> donations.getChildCount() == 2);
        // Each row reads donor, sum line and message. Both rows say 2 partners, which equals the
        // project's donation count rather than differing per row.
        assertEquals(Arrays.asList("爱心人士", "和2位伙伴筹的善款50元", "一点心意", "小馨", "和2位伙伴筹的善款100元", "加油！"), texts(donations));
        tabs.getTabAt(2).select();
        RecyclerView reports = d.findViewById(R.id.rv_jzhb);
        waitFor(() -> reports.getChildCount() == 2);
        // Reports are titled 救助进展 with a number in brackets counting from 1.
        assertTrue(texts(reports).containsAll(Arrays.asList("救助进展[1]", "项目上线，开始募捐", "救助进展[2]", "首批图书已送达学校")));
        assertTrue(texts(d.findViewById(R.id.vitpb)).contains("15%"));
        // a new value on the laid-out bar shows without any other change to the screen
        VerticalImageTextProgressBar bar = d.findViewById(R.id.vitpb);
        // The idle after setProgress lets the posted redraw run before the label is read.
        bar.setProgress(40);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, bar.getProgress());
        assertTrue(texts(bar).contains("40%"));
    }

    @Test
    public void tabsComeBackWhenTheSystemRecreatesTheScreen() throws Exception {
        ActivityController<ZhonChouDetailActivity> screen = Robolectric.buildActivity(ZhonChouDetailActivity.class,
                new Intent().putExtra("rid", "1")).setup();
        waitFor(() -> screen.get().findViewById(R.id.rv_jzzt) != null);
        ZhonChouDetailActivity d = screen.recreate().get();
        waitFor(() -> texts(d.findViewById(R.id.collectViewPager)).contains("山区小学"));
        // A positive height shows the pager took part in layout after recreation.
        assertTrue(d.findViewById(R.id.collectViewPager).getHeight() > 0);
    }

    @Test
    public void participateAndShareDoNothingWhileTheProjectIsMissing() throws Exception {
        ZhonChouDetailActivity d = launch(ZhonChouDetailActivity.class, new Intent().putExtra("rid", "9"));
        waitFor(() -> "项目不存在".equals(lastToast()));
        click(d.findViewById(R.id.tv_canyu));
        assertNull(shadowOf(d).getNextStartedActivity());
        click(d.findViewById(R.id.tv_share));
        // instanceof is false also when no dialog was shown at all, so both outcomes pass.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ShareDialog);
    }

    @Test
    public void consultDialogDialsTheHotline() throws Exception {
        ZhonChouDetailActivity d = detail();
        click(d.findViewById(R.id.tv_zixun));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("客服电话"));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent dial = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0000-12345678", dial.getDataString());
    }

    @Test
    public void sharesToWeChatAndMomentsAreReportedWithTheirTypes() throws Exception {
        ZhonChouDetailActivity d = detail();
        // The server's live array, taken once: reports received later grow this same object, so
        // its size can be awaited.
        JSONArray shares = db().getJSONArray("shares");
        String[] labels = {"微信好友", "朋友圈", "取消"};
        for (int i = 0; i < 3; i++) {
            String label = labels[i];
            click(d.findViewById(R.id.tv_share));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The option is found by its label anywhere under the dialog's window; each choice
            // closes the dialog.
            click(find(dialog.getWindow().getDecorView(), v -> v instanceof TextView && label.equals(((TextView) v).getText().toString())));
            assertFalse(label, dialog.isShowing());
            // One report per share, typed 1 for WeChat and 2 for Moments; none on cancel
            int n = Math.min(i + 1, 2);
            waitFor(() -> shares.size() == n);
            assertEquals(n, shares.getJSONObject(n - 1).getIntValue("type"));
        }
        // Both reported shares are listed under My shares, by project title.
        RecyclerView mine = launch(MyShareActivity.class, null).findViewById(R.id.rv_more);
        waitFor(() -> mine.getChildCount() == 2 && texts(mine).contains("帮助山区儿童读书"));
    }

    @Test
    public void participateAndDonateHandsThePayRequestToWeChat() throws Exception {
        // The package is installed before the payment screen opens.
        installWeChat();
        PaymentActivity pay = payment();
        assertEquals(Arrays.asList("帮助山区儿童读书", "1000元", "15%"), texts(pay, R.id.tv_title, R.id.tv_money, R.id.pb_precent));
        click(pay.findViewById(R.id.tv3));
        click(pay.findViewById(R.id.tv5));
        int[] presets = {R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6};
        for (int i = 0; i < 6; i++) {
            // Presets are single choice: tapping tv3 then tv5 leaves only tv5, index 4, selected.
            assertEquals(i == 4, pay.findViewById(presets[i]).isSelected());
        }
        ((EditText) pay.findViewById(R.id.et_content)).setText("祝早日完成");
        click(pay.findViewById(R.id.tv_niming));
        ListView picker = (ListView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof ListView);
        // Item 1 of the anonymity picker is 否, which the button then shows.
        shadowOf(picker).performItemClick(1);
        assertEquals("否", texts(pay, R.id.tv_niming).get(0));
        click(pay.findViewById(R.id.btn_pay));
        // One-element array so the lambda can keep the intent it found.
        Intent[] sent = new Intent[1];
        // Each getNextStartedActivity call takes one intent off the queue, so intents to other
        // components are dropped on later polls until the pay intent comes.
        waitFor(() -> (sent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && sent[0].getComponent() != null && "com.tencent.mm".equals(sent[0].getComponent().getPackageName()));
        // The pay intent carries the prepay id the server answered with, under the SDK's extra
        // key.
        assertEquals("wx0000000004", sent[0].getStringExtra("_wxapi_payreq_prepayid"));
        // The server recorded it: the project shows the new sum and count, the row under the donor's name
        ZhonChouDetailActivity d = detail();
        // After the donation: 150 + 200 = 350 raised and 2 + 1 = 3 donations, so preset tv5 gave
        // 200.
        assertEquals(Arrays.asList("350", "3"), texts(d, R.id.tv_yichoujine, R.id.tv_juanzengcishu));
        ((TabLayout) d.findViewById(R.id.collectTablay)).getTabAt(1).select();
        RecyclerView donations = d.findViewById(R.id.rv_xmxq);
        waitFor(() -> donations.getChildCount() == 3);
        // The new donation is the first row, and its partner count is now 3.
        assertEquals(Arrays.asList("小馨", "和3位伙伴筹的善款200元", "祝早日完成"), texts(donations).subList(0, 3));
    }

    @Test
    public void paymentRefusesMissingInputFiltersTheAmountAndATypedOneWins() throws Exception {
        PaymentActivity pay = payment();
        EditText money = pay.findViewById(R.id.et_money);
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请输入留言", lastToast());
        ((EditText) pay.findViewById(R.id.et_content)).setText("加油");
        click(pay.findViewById(R.id.btn_pay));
        assertEquals("请选择或输入捐赠金额", lastToast());
        // A lone dot becomes "0.".
        money.append(".");
        assertEquals("0.", money.getText().toString());
        money.setText("");
        // Typed one character at a time so the filter sees each keystroke: "12.345" keeps two
        // decimals and drops the final 5.
        for (char c : "12.345".toCharArray()) {
            money.append(String.valueOf(c));
        }
        assertEquals("12.34", money.getText().toString());
        // tv1 is tapped after typing, yet the sum below shows 12.34 was given: 150 + 12.34 =
        // 162.34.
        click(pay.findViewById(R.id.tv1));
        click(pay.findViewById(R.id.btn_pay));
        // The server's donations list grows from three entries to four.
        waitFor(() -> db().getJSONArray("donations").size() == 4);
        assertEquals("162.34", texts(detail(), R.id.tv_yichoujine).get(0));
    }

    /**
     * Texts of the given views under the content view, in the order of the ids; an overload beside
     * AppTest's texts(View).
     */
    private static List<String> texts(android.app.Activity a, int... ids) {
        String[] out = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            out[i] = text(a.findViewById(android.R.id.content), ids[i]);
        }
        return Arrays.asList(out);
    }

    /**
     * Depth first, parent before children: the first view that matches, or null if none does.
     */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private ZhonChouDetailActivity detail() throws Exception {
        // Project 1, opened directly with the ratio extra 0.15, the 15% its header shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZhonChouDetailActivity.class)
                .putExtra("rid", "1").putExtra("ercentage", 0.15);
        ZhonChouDetailActivity d = launch(ZhonChouDetailActivity.class, intent);
        // rv_jzzt exists once the tab pages are built, the point at which these tests treat the
        // detail as loaded.
        waitFor(() -> d.findViewById(R.id.rv_jzzt) != null);
        return d;
    }

    private PaymentActivity payment() throws Exception {
        // Payment is reached from a loaded detail through participate.
        ZhonChouDetailActivity d = detail();
        click(d.findViewById(R.id.tv_canyu));
        return next(d, PaymentActivity.class);
    }

    /** A WeChat package signed with the certificate the SDK checks for, naming its pay entry. */
    private static void installWeChat() throws Exception {
        // The SDK's own class file is read as a resource to find the certificate text embedded in
        // it.
        byte[] sdk = IWXAPI.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class").readAllBytes();
        // ISO-8859-1 maps each byte to exactly one char, so the regex scans the bytes unchanged.
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(sdk, StandardCharsets.ISO_8859_1));
        assertTrue(cert.find());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The hex text found becomes the package's signature.
        wx.signatures = new Signature[]{new Signature(cert.group())};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = wx.packageName;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        // Installed into Robolectric's package manager, where the SDK's package lookups find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
    }
}
