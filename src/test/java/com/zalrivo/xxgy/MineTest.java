/*
 * Robolectric tests drive the Mine tab of the main screen and the screens it opens, checking each
 * one against the test server's data and the stored preferences. The private helpers chain
 * together: mine launches the main screen and waits until the volunteer label is filled, and open
 * clicks a view and returns the activity that click started. rows waits for a list to reach a row
 * count before reading its texts, and pick answers the avatar's content request with a file.
 * Several tests first edit the server's data through db or seed it with NetRequest calls, so each
 * screen's checks rely on that seeding coming first.
 */
package com.zalrivo.xxgy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;


import com.zalrivo.xxgy.activity.HuoDongDetailActivity;
import com.zalrivo.xxgy.activity.HuoDongRecordActivity;
import com.zalrivo.xxgy.activity.JuanKuanRecordActivity;
import com.zalrivo.xxgy.activity.LoginActivity;
import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.activity.MyCollectionActivity;
import com.zalrivo.xxgy.activity.MyCommentActivity;
import com.zalrivo.xxgy.activity.MyShareActivity;
import com.zalrivo.xxgy.activity.PersonalInfoActivity;
import com.zalrivo.xxgy.activity.SettingActivity;
import com.zalrivo.xxgy.activity.VolunteerIntroduceActivity;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.MessageEvent;
import com.zalrivo.xxgy.model.main.NoteParams;
import com.zalrivo.xxgy.model.main.WxsdkParams;
import com.zalrivo.xxgy.util.PreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    /**
     * Robolectric records which resource a drawable was created from, so icon states are compared
     * by resource id rather than by pixels.
     */
    private static int icon(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Main screen on the Mine tab, its volunteer state answered. */
    private static MainActivity mine() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab_mine).performClick();
        // An empty label means the server's answer has not been shown yet, so callers get a tab
        // whose data has already arrived.
        waitFor(() -> !text(root(main), R.id.tv_zyz_state).isEmpty());
        return main;
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return next(from, type);
    }

    /** Texts of a list screen once it holds the given number of rows. */
    private static List<String> rows(Activity a, int count) throws Exception {
        RecyclerView rv = a.findViewById(R.id.rv_more);
        waitFor(() -> rv.getAdapter().getItemCount() == count);
        // Reaching the count only proves the adapter holds the rows. Idling the main looper a
        // further 100 ms lets queued work run before the row texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return texts(rv);
    }

    /** Taps the avatar and answers the image picker with the file. */
    private static void pick(Activity info, File file) {
        info.findViewById(R.id.profile_image).performClick();
        // The avatar tap must start an activity for a result; its intent is checked and then
        // reused as the key for the reply.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The reply carries a file URI, so the screen reads a local file; a path that does not
        // exist exercises its failure path.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void headerFromPreferencesAndEventsIconsFromServer() throws Exception {
        PreferencesUtil.putString("username", "小馨");
        // Setting volstate 2 on the first user should show the volunteer state, and emptying
        // donations should put the other icon in its no state.
        db().getJSONArray("users").getJSONObject(0).put("volstate", 2);
        db().getJSONArray("donations").clear();
        MainActivity main = mine();
        // The icons change only after the server answers, so the first icon is awaited and the
        // second is read directly once it has changed.
        waitFor(() -> icon(main, R.id.img_zyz) == R.mipmap.zyz_yes);
        assertEquals(R.mipmap.ts_no, icon(main, R.id.img_ts));
        assertEquals("小馨", text(root(main), R.id.nickname));
        assertEquals("志愿者", text(root(main), R.id.tv_zyz_state));
        // For a user in state 2 the apply row opens nothing.
        main.findViewById(R.id.apply).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // The event carries only a name and updates the header without a reload; idling the main
        // looper lets that update run before the label is read.
        EventBus.getDefault().post(new MessageEvent(null, "新名字"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("新名字", text(root(main), R.id.nickname));
    }

    @Test
    public void volunteerApplyChangesStateAndIsRefusedTwice() throws Exception {
        MainActivity main = mine();
        // With the seed data unchanged, the donation icon shows yes and the volunteer icon shows
        // no.
        waitFor(() -> icon(main, R.id.img_ts) == R.mipmap.ts_yes);
        assertEquals(R.mipmap.zyz_no, icon(main, R.id.img_zyz));
        assertEquals("申请志愿者", text(root(main), R.id.tv_zyz_state));

        VolunteerIntroduceActivity intro = open(main, R.id.apply, VolunteerIntroduceActivity.class);
        // The introduction arrives from the server as HTML, read back through the shadow's last
        // loadDataWithBaseURL call.
        waitFor(() -> shadowOf((WebView) intro.findViewById(R.id.web_content))
                .getLastLoadDataWithBaseURL().data.contains("志愿者参与活动组织"));
        intro.findViewById(R.id.btn_apply).performClick();
        // A successful submission closes the introduction and shows the confirmation toast.
        waitFor(intro::isFinishing);
        assertEquals("申请已提交", lastToast());

        // A fresh main screen reads the new pending state from the server, and in that state the
        // apply row opens nothing either.
        MainActivity again = mine();
        assertEquals("审核中", text(root(again), R.id.tv_zyz_state));
        again.findViewById(R.id.apply).performClick();
        assertNull(shadowOf(again).getNextStartedActivity());

        // Launched directly, bypassing the inactive row, to show that the server itself refuses a
        // second application: the screen shows the refusal toast and stays open.
        VolunteerIntroduceActivity second = launch(VolunteerIntroduceActivity.class,
                new Intent(again, VolunteerIntroduceActivity.class));
        second.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> "您已提交过申请".equals(lastToast()));
        assertFalse(second.isFinishing());
    }

    @Test
    public void myListsShowWhatTheServerHolds() throws Exception {
        WxsdkParams share = new WxsdkParams();
        share.setRid("1");
        share.setUserId(1);
        share.setType(1);
        // Seeding through the network helpers and blocking on each answer ensures the share and
        // comment lists hold these rows before their screens open.
        NetRequest.wxshare(share).blockingFirst();
        NoteParams note = new NoteParams();
        note.setAid("3");
        note.setUserId(1);
        note.setContent("义卖很热闹");
        NetRequest.note(note).blockingFirst();
        MainActivity main = mine();

        // All five list screens use the rv_more list and top_bar_title ids, so rows and the title
        // checks work the same on each.
        HuoDongRecordActivity acts = open(main, R.id.huodong_record, HuoDongRecordActivity.class);
        assertTrue(rows(acts, 1).contains("社区义务植树"));
        assertEquals("我的活动", text(root(acts), R.id.top_bar_title));
        ((RecyclerView) acts.findViewById(R.id.rv_more)).getChildAt(0).performClick();
        // A row click starts the detail screen with the activity's id as a string extra.
        assertEquals("1", shadowOf(acts).getNextStartedActivity().getStringExtra("id"));

        JuanKuanRecordActivity gifts = open(main, R.id.juankuan_record, JuanKuanRecordActivity.class);
        List<String> shown = rows(gifts, 3);
        assertTrue(shown.toString(), shown.contains("已捐赠200元") && shown.contains("帮助山区儿童读书"));
        // The header total sums all three donations, 350 in all, while one row shows 200 on its
        // own.
        assertEquals("感谢您已捐赠350元，为他人带来巨大帮助。", text(root(gifts), R.id.tv_juankuan));
        assertEquals(View.VISIBLE, gifts.findViewById(R.id.rl_laba).getVisibility());
        ((RecyclerView) gifts.findViewById(R.id.rv_more)).getChildAt(0).performClick();
        // The donation row passes its record under rid rather than id.
        assertEquals("2", shadowOf(gifts).getNextStartedActivity().getStringExtra("rid"));

        MyCommentActivity notes = open(main, R.id.my_comment, MyCommentActivity.class);
        // Two rows are expected: the note seeded above and one already on the server, whose text
        // is checked here.
        assertTrue(rows(notes, 2).contains("很有意义的活动"));
        assertEquals("我的评论", text(root(notes), R.id.top_bar_title));
        // Newest first: each row opens the activity it was written on.
        String[] titles = {"爱心义卖", "社区义务植树"};
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            // Each pass of the loop waits for its own detail screen's title to arrive from the
            // server before moving to the next row.
            click(((RecyclerView) notes.findViewById(R.id.rv_more)).getChildAt(i));
            HuoDongDetailActivity detail = next(notes, HuoDongDetailActivity.class);
            waitFor(() -> title.equals(text(root(detail), R.id.tv_title)));
        }

        MyShareActivity shares = open(main, R.id.my_share, MyShareActivity.class);
        assertTrue(rows(shares, 1).contains("帮助山区儿童读书"));
        assertEquals("我的分享", text(root(shares), R.id.top_bar_title));

        MyCollectionActivity saved = open(main, R.id.my_collection, MyCollectionActivity.class);
        // Only the row count and title are checked for collections, so the returned texts go
        // unused.
        rows(saved, 3);
        assertEquals("我的收藏", text(root(saved), R.id.top_bar_title));
    }

    @Test
    public void personalInfoSavesNicknameAndAvatar() throws Exception {
        PreferencesUtil.putString("nickname", "小馨");
        MainActivity main = mine();
        PersonalInfoActivity info = open(main, R.id.ll_info, PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.et_nickname);
        assertEquals("小馨", name.getText().toString());
        name.setText("新昵称");

        // A small temp file with a .png suffix is enough for the picker reply; deleteOnExit
        // removes it when the JVM ends.
        File png = File.createTempFile("head", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        pick(info, png);

        // Saving sends the picked file and the new name. Success closes the screen, stores the
        // name under username and stores under headimg a URL in the server's /files/ path, where
        // uploadedFileIsServedBack shows uploads are served.
        info.findViewById(R.id.btn_save).performClick();
        waitFor(info::isFinishing);
        assertEquals("保存成功", lastToast());
        assertEquals("新昵称", PreferencesUtil.getString("username"));
        assertTrue(PreferencesUtil.getString("headimg"), PreferencesUtil.getString("headimg").startsWith(base + "/files/"));
        // The main screen is still alive underneath and shows the new name without being
        // relaunched.
        assertEquals("新昵称", text(root(main), R.id.nickname));
    }

    @Test
    public void personalInfoUnreadablePickAndRefusedSaveChangeNothing() throws Exception {
        PreferencesUtil.putString("username", "小馨");
        PersonalInfoActivity info = launch(PersonalInfoActivity.class, null);
        // A path that does not exist makes the image read fail and raises a toast.
        pick(info, new File("/no/such/head.png"));
        assertEquals("图片读取失败", lastToast());
        // User id 99 has no record on the server, so the save is refused, the screen stays open
        // and the stored name is untouched.
        PreferencesUtil.putInt(PreferencesUtil.USERID, 99);
        ((EditText) info.findViewById(R.id.et_nickname)).setText("新昵称");
        info.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "用户不存在".equals(lastToast()));
        assertFalse(info.isFinishing());
        assertEquals("小馨", PreferencesUtil.getString("username"));
    }

    @Test
    public void signInStoresTheUserAndMineShowsIt() throws Exception {
        // With nothing stored, the main screen finishes at once and hands over to the login
        // screen.
        PreferencesUtil.clear();
        MainActivity launcher = launch(MainActivity.class, null);
        assertTrue(launcher.isFinishing());
        LoginActivity login = next(launcher, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("654321");
        click(login.findViewById(R.id.btn_login));
        // The wrong password brings back the server's 401 message as a toast, and the user is not
        // marked as logged in.
        waitFor(() -> "密码错误".equals(lastToast()));
        assertFalse(login.isFinishing());
        assertFalse(PreferencesUtil.getBoolean(PreferencesUtil.ISLOGIN, false));

        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertEquals(1, PreferencesUtil.getInt(PreferencesUtil.USERID));
        // started checks that login launched the main screen; mine then opens a fresh one.
        started(login, MainActivity.class);
        MainActivity main = mine();
        assertEquals("小馨", text(root(main), R.id.nickname));

        // Saving only a new nickname sends the stored avatar back.
        PersonalInfoActivity info = open(main, R.id.ll_info, PersonalInfoActivity.class);
        EditText name = info.findViewById(R.id.et_nickname);
        assertEquals("小馨", name.getText().toString());
        name.setText("新昵称");
        info.findViewById(R.id.btn_save).performClick();
        waitFor(info::isFinishing);
        // The server record keeps the seeded avatar URL, sent back unchanged along with the new
        // nickname.
        assertEquals(base + "/img/head1.png", db().getJSONArray("users").getJSONObject(0).getString("headimg"));
    }

    @Test
    public void settingsShowVersionAndLogOut() throws Exception {
        PreferencesUtil.putString("username", "小馨");
        MainActivity main = mine();
        SettingActivity settings = open(main, R.id.setting, SettingActivity.class);
        assertEquals("当前版本：V1.0", text(root(settings), R.id.tv_version));
        settings.findViewById(R.id.tv_logout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Logout closes settings, clears the stored user and clears the nickname on the main
        // screen still open beneath it.
        assertTrue(settings.isFinishing());
        assertEquals(-1, PreferencesUtil.getInt(PreferencesUtil.USERID));
        assertEquals("", text(root(main), R.id.nickname));
        int flags = started(settings, LoginActivity.class).getFlags();
        // Only the two task flags are masked out, so other flags on the login intent do not fail
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // With the user id gone, a new main screen finishes at once, as on a first launch.
        assertTrue(launch(MainActivity.class, null).isFinishing());
    }
}
