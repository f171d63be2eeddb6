/*
 * Robolectric tests for the activity screens, run against the stub server and signed-in user that
 * AppTest sets up. They cover the activity detail with its comments, sign-up and the list of
 * activities signed up to, the photo wall upload, and the organisation screen. Each test launches
 * a screen and lets waitFor run the main looper until the server's answers show, then taps views
 * and checks texts, toasts and started intents. Several checks go past the screen to prove a
 * change was saved and not only drawn: they reopen a detail, read the server's data through db(),
 * or download what the server stored.
 */
package com.zalrivo.xxgy;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrivo.xxgy.activity.ActivityEnrollActivity;
import com.zalrivo.xxgy.activity.FindLoveinstitutionActivity;
import com.zalrivo.xxgy.activity.HuoDongDetailActivity;
import com.zalrivo.xxgy.activity.HuoDongMoreListActivity;
import com.zalrivo.xxgy.activity.HuoDongRecordActivity;
import com.zalrivo.xxgy.activity.PictureWallActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Arrays;


import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tests depend on the server's seed: four activities, activity 1 with one comment and one
 * member, activity 2 priced at 20 with no members, and no activity with id 9.
 */
public class ActivityTest extends AppTest {

    /**
     * ISO date (yyyy-MM-dd) of an epoch-millisecond time in the JVM's default zone, so expected
     * dates come out of the same conversion in whatever zone the tests run.
     */
    private static String day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** The detail screen of an activity, loaded. */
    private static HuoDongDetailActivity detail(String id) throws Exception {
        // The activity id travels as the "id" string extra; a non-empty title is taken as the sign
        // that the detail has been answered.
        HuoDongDetailActivity detail = launch(HuoDongDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HuoDongDetailActivity.class).putExtra("id", id));
        waitFor(() -> !text(root(detail), R.id.tv_title).isEmpty());
        return detail;
    }

    /**
     * Its item count is the number of comments the detail screen lists.
     */
    private static RecyclerView.Adapter<?> comments(Activity detail) {
        return ((RecyclerView) detail.findViewById(R.id.rv_pinglun)).getAdapter();
    }

    @Test
    public void detailShowsActivityCommentsAndAppendsANewOne() throws Exception {
        HuoDongMoreListActivity more = launch(HuoDongMoreListActivity.class, null);
        RecyclerView rv = more.findViewById(R.id.rv_more);
        // Waits for the view holder too, not only the count, because the adapter can report four
        // items before layout has bound row 0 for the click below.
        waitFor(() -> rv.getAdapter().getItemCount() == 4 && rv.findViewHolderForAdapterPosition(0) != null);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        HuoDongDetailActivity detail = next(more, HuoDongDetailActivity.class);
        View r = root(detail);
        // The single seeded comment is awaited before any field is read, so the whole detail has
        // arrived.
        waitFor(() -> comments(detail).getItemCount() == 1);
        assertEquals("社区义务植树", text(r, R.id.tv_title));
        assertEquals("一起为社区种下一片绿", text(r, R.id.tv_content));
        assertEquals("0元", text(r, R.id.tv_money));
        assertEquals("馨心公益", text(r, R.id.tv_start));
        // The period shows the start day and end day joined by 至, each formatted by day().
        assertEquals(day(1717171200000L) + "至" + day(1717344000000L), text(r, R.id.tv_time));
        assertEquals("城东社区公园", text(r, R.id.tv_address));
        assertEquals("30", text(r, R.id.tv_totalCount));
        assertEquals("1", text(r, R.id.tv_memberCount));
        assertTrue(texts(r).containsAll(Arrays.asList("小馨", "很有意义的活动")));

        click(detail.findViewById(R.id.tv_edit));
        // Tapping edit hides ll_1 and shows ll_2; the commits below work from that state.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_1).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_2).getVisibility());
        click(detail.findViewById(R.id.btn_commit));
        // A commit with no text gets this toast and leaves the list at one comment.
        waitFor(() -> "缺少参数: content".equals(lastToast()));
        assertEquals(1, comments(detail).getItemCount());
        ((EditText) detail.findViewById(R.id.et_content)).setText("明年还来");
        click(detail.findViewById(R.id.btn_commit));
        waitFor(() -> comments(detail).getItemCount() == 2);
        // Compared by position in the screen's text order: the new comment comes after the seeded
        // one.
        waitFor(() -> texts(r).indexOf("明年还来") > texts(r).indexOf("很有意义的活动"));

        // A fresh screen for the same activity shows both comments, so the new one was stored by
        // the server and not only added to the first screen's adapter.
        HuoDongDetailActivity again = detail("1");
        waitFor(() -> comments(again).getItemCount() == 2);
        assertTrue(texts(root(again)).contains("明年还来"));
    }

    @Test
    public void signUpAndCommentDoNothingWhileTheDetailIsMissing() throws Exception {
        HuoDongDetailActivity detail = launch(HuoDongDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HuoDongDetailActivity.class).putExtra("id", "9"));
        waitFor(() -> "活动不存在".equals(lastToast()));
        click(detail.findViewById(R.id.tv_sign));
        // getNextStartedActivity returns null when the tap started nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());
        ((EditText) detail.findViewById(R.id.et_content)).setText("明年还来");
        click(detail.findViewById(R.id.btn_commit));
        assertEquals(0, comments(detail).getItemCount());
    }

    @Test
    public void signUpListsTheActivityAndIsRefusedTwice() throws Exception {
        HuoDongDetailActivity detail = detail("2");
        assertEquals("20元", text(root(detail), R.id.tv_money));
        assertEquals("0", text(root(detail), R.id.tv_memberCount));
        click(detail.findViewById(R.id.tv_sign));
        ActivityEnrollActivity enroll = next(detail, ActivityEnrollActivity.class);
        assertEquals("2", enroll.getIntent().getStringExtra("aid"));
        assertEquals("敬老院慰问演出", text(root(enroll), R.id.tv_title));
        assertEquals("为老人们带去歌声和欢笑", text(root(enroll), R.id.tv_info));
        // A plain performClick is enough here, because the waitFor below runs the looper itself.
        enroll.findViewById(R.id.btn_enroll).performClick();
        waitFor(enroll::isFinishing);
        assertEquals("报名成功", lastToast());

        HuoDongRecordActivity mine = launch(HuoDongRecordActivity.class, null);
        RecyclerView rv = mine.findViewById(R.id.rv_more);
        // Two rows: this activity and one the user was already signed up to in the fresh seed.
        waitFor(() -> rv.getAdapter().getItemCount() == 2 && texts(rv).contains("敬老院慰问演出"));
        assertEquals("1", text(root(detail("2")), R.id.tv_memberCount));

        // Same intent, so the same aid; the refusal toast comes back and this screen does not
        // finish.
        ActivityEnrollActivity twice = launch(ActivityEnrollActivity.class, enroll.getIntent());
        twice.findViewById(R.id.btn_enroll).performClick();
        waitFor(() -> "您已报名该活动".equals(lastToast()));
        assertFalse(twice.isFinishing());
    }

    @Test
    public void photoWallUploadsPickedPhotos() throws Exception {
        HuoDongDetailActivity detail = detail("3");
        click(detail.findViewById(R.id.tv_images));
        PictureWallActivity wall = next(detail, PictureWallActivity.class);
        assertEquals("3", wall.getIntent().getStringExtra("aid"));
        // The refusal toast is checked at once with no waitFor, so it is raised before any
        // request.
        wall.findViewById(R.id.btn_commit).performClick();
        assertEquals("请先选择照片", lastToast());

        wall.findViewById(R.id.btn_add).performClick();
        // The add button asks for content with ACTION_GET_CONTENT; the test answers that request
        // itself below.
        Intent pick = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File a = png("wall1"), b = png("wall2");
        Intent picked = new Intent();
        // A multi-pick answer: the files go in as ClipData items, one per file.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(a));
        clip.addItem(new ClipData.Item(Uri.fromFile(b)));
        picked.setClipData(clip);
        shadowOf(wall).receiveResult(pick, Activity.RESULT_OK, picked);
        RecyclerView rv = wall.findViewById(R.id.rv_picture);
        // Read without waiting: both picked files are listed as soon as the result is received.
        assertEquals(2, rv.getAdapter().getItemCount());

        wall.findViewById(R.id.btn_commit).performClick();
        waitFor(wall::isFinishing);
        assertEquals("上传成功", lastToast());
        JSONObject stored = db().getJSONArray("pictures").getJSONObject(0);
        assertEquals("3", stored.getString("aid"));
        JSONArray urls = stored.getJSONArray("urls");
        assertEquals(2, urls.size());
        // Each url points at the server's /files/ and serves the picked bytes, in pick order: a
        // first, b second.
        assertTrue(urls.getString(0).startsWith(base + "/files/"));
        assertArrayEquals(Files.readAllBytes(a.toPath()), get(urls.getString(0)));
        assertArrayEquals(Files.readAllBytes(b.toPath()), get(urls.getString(1)));
    }

    @Test
    public void organisationShowsItsTwoListsAndBackCloses() throws Exception {
        FindLoveinstitutionActivity org = launch(FindLoveinstitutionActivity.class, null);
        assertEquals("组织机构", text(root(org), R.id.top_bar_title));
        assertEquals(2, ((RecyclerView) org.findViewById(R.id.rc_zhengshu)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) org.findViewById(R.id.rc_tuandui)).getAdapter().getItemCount());
        click(org.findViewById(R.id.top_bar_back));
        assertTrue(org.isFinishing());
    }

    /** A temp PNG file: the server's placeholder image for the name. */
    private File png(String name) throws Exception {
        // The temp file is removed when the JVM exits.
        File f = File.createTempFile(name, ".png");
        f.deleteOnExit();
        Files.write(f.toPath(), get(base + "/img/" + name + ".png"));
        return f;
    }

    private static byte[] get(String url) throws Exception {
        // Reads the whole body. The loop ends when read returns -1 at the end of the stream; a
        // read into a non-empty buffer blocks for at least one byte rather than returning 0.
        try (InputStream in = new URL(url).openStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
