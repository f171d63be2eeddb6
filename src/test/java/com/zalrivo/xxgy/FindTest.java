/*
 * Tests of the Find tab on the main screen: six entries each open WebActivity with their own title
 * and page url, while the wish wall and shop only show a coming-soon toast and open nothing.
 */
package com.zalrivo.xxgy;

import android.os.Looper;
import android.webkit.WebView;

import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FindTest extends AppTest {

    /**
     * Intents started while the main screen came up are cleared, so next() sees only what an entry
     * starts.
     */
    private MainActivity openFind() {
        MainActivity main = launch(MainActivity.class, null);
        main.findViewById(R.id.tab_find).performClick();
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    @Test
    public void sixEntriesOpenTheirWebPages() {
        MainActivity main = openFind();
        int[] ids = {R.id.find_drb, R.id.find_zyz, R.id.find_axqy, R.id.find_hzhb, R.id.find_chts, R.id.find_zzjg};
        String[] titles = {"达人榜", "志愿者", "爱心企业", "合作伙伴", "彩虹天使", "组织机构"};
        String[] pages = {"rank", "postulant", "lovebusiness", "cooperate", "rainbow", "loveorgan?id=1"};
        for (int i = 0; i < ids.length; i++) {
            // Idling before each tap lets the previous tap's click debounce end, or the tap would
            // be ignored.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById(ids[i]).performClick();
            WebActivity web = next(main, WebActivity.class);
            assertEquals(titles[i], text(web.getWindow().getDecorView(), R.id.top_bar_title));
            WebView view = web.findViewById(R.id.web_view);
            // Pages load from a fixed web address, not from the stub server.
            assertEquals("http://api.charity.example/app-service/web/" + pages[i], shadowOf(view).getLastLoadedUrl());
        }
    }

    @Test
    public void wishWallAndShopAreComingSoon() {
        MainActivity main = openFind();
        for (int id : new int[]{R.id.find_xyq, R.id.find_shop}) {
            shadowOf(Looper.getMainLooper()).idle();
            // The count is taken first so that exactly one new toast per tap is checked.
            int shown = ShadowToast.shownToastCount();
            main.findViewById(id).performClick();
            assertEquals(shown + 1, ShadowToast.shownToastCount());
            assertEquals("正在开发中...敬请期待", lastToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }
}
