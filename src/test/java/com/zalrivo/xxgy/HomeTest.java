/*
 * Robolectric tests of the main screen and the screens it leads to: the bottom tabs, the banner,
 * the update prompt, home rows and more lists opening details, the projects tab and search. Server
 * answers arrive on other threads, so checks wait on adapter counts, laid-out children or bound
 * view holders before reading or tapping. The update test counts scheduled RxJava work through
 * RxJavaPlugins and resets the plugins afterwards. Before each launch it also sets the installed
 * version code in both places the app reads it.
 */
package com.zalrivo.xxgy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.zalrivo.xxgy.activity.HuoDongDetailActivity;
import com.zalrivo.xxgy.activity.HuoDongMoreListActivity;
import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.activity.SearchActivity;
import com.zalrivo.xxgy.activity.ZhonChouDetailActivity;
import com.zalrivo.xxgy.activity.ZhonChouMoreListActivity;
import com.zalrivo.xxgy.activity.ZiXunDetailActivity;
import com.zalrivo.xxgy.activity.ZiXunMoreListActivity;
import com.zalrivo.xxgy.fragment.ProductUnderwayFragemt;
import com.zalrivo.xxgy.fragment.ProductZixunFragemt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void bottomBarSwitchesTabs() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        ViewPager pager = main.findViewById(R.id.view_pager);
        int[] tabs = {R.id.tab_home, R.id.tab_product, R.id.tab_find, R.id.tab_mine};
        for (int i : new int[]{3, 2, 1, 0}) {
            main.findViewById(tabs[i]).performClick();
            assertEquals(i, pager.getCurrentItem());
            for (int t = 0; t < 4; t++) assertEquals(t == i, main.findViewById(tabs[t]).isSelected());
            // Mine loads only once shown
            if (i == 3) waitFor(() -> "申请志愿者".equals(text(main.getWindow().getDecorView(), R.id.tv_zyz_state)));
        }
    }

    @Test
    public void bannerShowsServerImagesAndTurns() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        Banner banner = main.findViewById(R.id.banner);
        // The banner's two images come from the server.
        waitFor(() -> banner.getAdapter().getCount() == 2);
        for (int i = 0; i < 2; i++) {
            ImageView page = (ImageView) banner.getChildAt(i);
            // Glide's placeholder and error image is the logo
            waitFor(() -> shadowOf(page.getDrawable()).getCreatedFromResId() != R.mipmap.logo);
        }
        assertEquals(0, banner.getCurrentItem());
        // Two seconds of looper time turn one page; with two images the second turn wraps back to
        // 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, banner.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void updatePromptOfferedForcedOrNone() throws Exception {
        // Counts scheduled Rx work, so "no dialog" is checked after every answer arrived.
        AtomicInteger busy = new AtomicInteger();
        // Each scheduled Rx task raises the count when scheduled and lowers it after it has run.
        RxJavaPlugins.setScheduleHandler(r -> {
            busy.incrementAndGet();
            return () -> {
                r.run();
                busy.decrementAndGet();
            };
        });
        try {
            // Installed version 2 gets no dialog, checked once all Rx work is done.
            installed(2);
            launch(MainActivity.class, null);
            waitFor(() -> busy.get() == 0);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());

            // Version 1 is offered the update in a cancellable dialog, which its negative button
            // closes.
            installed(1);
            launch(MainActivity.class, null);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog offered = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("1. 修复已知问题\n2. 优化捐赠流程", shadowOf(offered).getMessage().toString());
            assertTrue(shadowOf(offered).isCancelable());
            offered.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle();
            assertFalse(offered.isShowing());

            // below the seed's minVerCode
            installed(0);
            MainActivity main = launch(MainActivity.class, null);
            // Waits for a dialog other than the one offered before.
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != offered);
            AlertDialog forced = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(shadowOf(forced).isCancelable());
            // The forced dialog has no negative button and stays shown after the positive one,
            // which opens the apk url on the server's /files/.
            assertEquals(View.GONE, forced.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            forced.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            assertTrue(forced.isShowing());
            assertEquals(base + "/files/app-release.apk", shadowOf(main).getNextStartedActivity().getDataString());

            // an installed version code of 10 or more is offered the newer one as well
            installed(12);
            // The server's verCode is raised above the installed 12, so a newer version exists.
            db().getJSONObject("version").put("verCode", 13);
            launch(MainActivity.class, null);
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != forced);
        } finally {
            // Reset in finally so the schedule handler does not stay on for later tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowsAndMoreListsOpenDetails() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView projects = main.findViewById(R.id.rv_zhongchou);
        RecyclerView acts = main.findViewById(R.id.rv_huodong);
        RecyclerView news = main.findViewById(R.id.rv_zixun);
        // Home shows 3 of the 4 activities
        waitFor(() -> acts.getAdapter().getItemCount() == 3 && news.getAdapter().getItemCount() == 3);
        tap(projects, 1);
        Intent detail = started(main, ZhonChouDetailActivity.class);
        assertEquals("2", detail.getStringExtra("rid"));
        // The second project row sends id "2" and the ratio 0.1.
        assertEquals(0.1, detail.getDoubleExtra("ercentage", -1), 1e-9);
        tap(acts, 1);
        assertEquals("2", started(main, HuoDongDetailActivity.class).getStringExtra("id"));
        tap(news, 2);
        assertEquals("3", started(main, ZiXunDetailActivity.class).getStringExtra("id"));

        // Columns: more button, list screen, its title, row count, detail screen, id extra key.
        Object[][] mores = {
                {R.id.rl_zhongchou_more, ZhonChouMoreListActivity.class, "馨心众筹", 3, ZhonChouDetailActivity.class, "rid"},
                {R.id.rl_huodong_more, HuoDongMoreListActivity.class, "馨心活动", 4, HuoDongDetailActivity.class, "id"},
                {R.id.rl_zixun_more, ZiXunMoreListActivity.class, "馨心资讯", 3, ZiXunDetailActivity.class, "id"}};
        for (Object[] m : mores) {
            // Idling ends the previous tap's click debounce.
            idle();
            main.findViewById((int) m[0]).performClick();
            Activity more = next(main, (Class<? extends Activity>) m[1]);
            assertEquals(m[2], text(more.getWindow().getDecorView(), R.id.top_bar_title));
            RecyclerView rv = more.findViewById(R.id.rv_more);
            int n = (int) m[3];
            waitFor(() -> rv.getAdapter().getItemCount() == n);
            tap(rv, n - 1);
            // The last row carries the row count as its id: "4" for the activity list, "3" for the
            // others.
            assertEquals(String.valueOf(n), started(more, (Class<?>) m[4]).getStringExtra((String) m[5]));
        }
    }

    @Test
    public void projectsTabListsAll() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab_product).performClick();
        waitLists(main, 3, 3);
    }

    @Test
    public void searchListsOnlyMatches() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.home_search).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        EditText key = search.findViewById(R.id.et_search);
        key.setText("山区");
        search.findViewById(R.id.tv_search).performClick();
        waitLists(search, 1, 1);
        List<String> shown = texts(search.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("帮助山区儿童读书") && shown.contains("山区图书项目首批图书送达"));
        // a new search replaces the pages; an empty key lists all
        key.setText(" ");
        // Idling ends the first search tap's click debounce.
        idle();
        search.findViewById(R.id.tv_search).performClick();
        waitLists(search, 3, 3);
    }

    /** Waits for the project page, then the news page, under the activity to hold these many rows. */
    private static void waitLists(AppCompatActivity activity, int projects, int news) throws Exception {
        // The projects page is checked first; tab 1 is then selected before the news list is
        // awaited.
        waitFor(() -> list(activity.getSupportFragmentManager(), ProductUnderwayFragemt.class).getAdapter().getItemCount() == projects);
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(1).select();
        waitFor(() -> list(activity.getSupportFragmentManager(), ProductZixunFragemt.class).getAdapter().getItemCount() == news);
    }

    /** The list of the shown fragment of this type, looked for among child fragments too. */
    private static RecyclerView list(FragmentManager fm, Class<?> type) {
        // Searches fragments and, recursively, their child fragments. A null result makes the
        // caller's getAdapter throw, which waitFor catches before trying again.
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f.getView().findViewById(R.id.rc);
            // Only added fragments have their children searched.
            RecyclerView rc = f.isAdded() ? list(f.getChildFragmentManager(), type) : null;
            if (rc != null) return rc;
        }
        return null;
    }

    private static void tap(RecyclerView rv, int position) throws Exception {
        // Waits until the row is bound, then clicks its item view.
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The installed version code, as the package manager and the app's own info both tell it. */
    private static void installed(int code) {
        Context app = RuntimeEnvironment.getApplication();
        // Edits, in place, the package info the shadow package manager keeps for the app.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = code;
        GlobalData.appInfo.setAppVerCode(code);
    }

    private static void idle() {
        // Runs the main thread's posted tasks, which end the click debounce and let dialog changes
        // take effect.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
