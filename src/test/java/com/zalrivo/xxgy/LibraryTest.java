/*
 * Robolectric unit tests for several app utilities and two screens, each run against the fixtures
 * and helpers inherited from AppTest. The store test fills and drains rows through the e.a calls;
 * the AES test decrypts AesUtil output with a standard JCE cipher to pin down its byte layout; the
 * preferences test checks each typed getter before and after clear; the last two tests launch
 * activities and inspect their views. The final test swaps RxJava's io scheduler for trampoline.
 * It must reset that in finally, because RxJavaPlugins is global and the swap would otherwise leak
 * into later tests.
 */
package com.zalrivo.xxgy;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrivo.aframework.component.webview.WebViewEx;
import com.zalrivo.aframework.yoni.YoniClient;
import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.activity.WebActivity;
import com.zalrivo.xxgy.dao.MainDao;
import com.zalrivo.xxgy.model.main.VolunteerParams;
import com.zalrivo.xxgy.util.AesUtil;
import com.zalrivo.xxgy.util.PreferencesUtil;
import com.zalrivo.xxgy.view.ImageTextProgressBar;
import com.zalrivo.xxgy.view.VerticalImageTextProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import cn.sharesdk.framework.statistics.a.d;
import cn.sharesdk.framework.statistics.a.e;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The statistics store, AesUtil, the progress bars' text size, PreferencesUtil, WebViewEx's user agent and BaseFragemt's lazy load. */
public class LibraryTest extends AppTest {

    @Test
    public void statisticsStoreBatchesByHundred() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(-1, e.a(context, " \n", 1L));
        assertEquals(-1, e.a(context, null, 1L));
        assertTrue(e.a(context).isEmpty());
        for (int i = 0; i < 250; i++) {
            assertTrue(e.a(context, "m" + i, i) > 0);
        }
        ArrayList<d> batches = e.a(context);
        // The expected split is arithmetic on the 250 rows in chunks of 100: 100, 100 and 50, so
        // three entries, the last running from m200 to m249.
        assertEquals(3, batches.size());
        assertEquals(100, batches.get(1).b.size());
        assertEquals(50, batches.get(2).b.size());
        assertTrue(batches.get(0).a.startsWith("m0\nm1\n"));
        assertTrue(batches.get(0).a.endsWith("\nm99"));
        assertTrue(batches.get(2).a.startsWith("m200\n"));
        assertTrue(batches.get(2).a.endsWith("\nm249"));

        // Taking away the first entry's 100 keys leaves 150 rows, so two entries are expected, the
        // first now starting at m100.
        assertEquals(100, e.a(context, batches.get(0).b));
        batches = e.a(context);
        assertEquals(2, batches.size());
        assertTrue(batches.get(0).a.startsWith("m100\n"));
    }

    @Test
    public void aesEncryptsInBlocksThatDecryptWithTheKey() throws Exception {
        // Deriving the key from a password means the test needs no stored key; sixteen encoded
        // bytes is an AES-128 key.
        SecretKey key = AesUtil.generateKey("kindling");
        assertEquals(16, key.getEncoded().length);
        // the same password gives the same key, so what it sealed can be opened again
        assertArrayEquals(key.getEncoded(), AesUtil.generateKey("kindling").getEncoded());
        byte[] sealed = AesUtil.encrypt("馨心公益 donation 100.00", key);
        // The decrypt below assumes a 16-byte IV followed by the CBC ciphertext. The text's 28
        // UTF-8 bytes (four 3-byte CJK characters plus 16 ASCII) pad to 32, so sealed is 48 bytes;
        // the check only asks for more than one block and whole blocks.
        assertTrue(sealed.length > 16 && sealed.length % 16 == 0);
        // a fresh IV each time: the same text never seals the same way
        assertFalse(Arrays.equals(sealed, AesUtil.encrypt("馨心公益 donation 100.00", key)));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is taken from the first block, so decryption has to skip it and start at offset
        // 16.
        cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(sealed, 0, 16));
        assertEquals("馨心公益 donation 100.00", new String(cipher.doFinal(sealed, 16, sealed.length - 16), "UTF-8"));
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void progressBarsTakeTheTextSizeAttributeInPixels() {
        Context context = RuntimeEnvironment.getApplication();
        // Both bar types are built from the same attribute set and read through the same percent
        // TextView id.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.itpbTextSize, "20dp").build();
        // 20dp at density 1.5
        assertEquals(30f, ((TextView) new VerticalImageTextProgressBar(context, attrs).findViewById(R.id.pb_precent)).getTextSize(), 0.01);
        assertEquals(30f, ((TextView) new ImageTextProgressBar(context, attrs).findViewById(R.id.pb_precent)).getTextSize(), 0.01);
    }

    @Test
    public void preferencesRoundTripAndClear() {
        // Before any write the user id reads 1, the signed-in state this test starts from.
        assertEquals(1, PreferencesUtil.getInt(PreferencesUtil.USERID));
        PreferencesUtil.putString("username", "小馨");
        PreferencesUtil.putFloat("f", 2.5f);
        PreferencesUtil.putLong("l", 7L);
        PreferencesUtil.putBoolean(PreferencesUtil.ISLOGIN, true);
        assertEquals("小馨", PreferencesUtil.getString("username"));
        assertEquals(2.5f, PreferencesUtil.getFloat("f"), 0);
        assertEquals(7L, PreferencesUtil.getLong("l"));
        assertTrue(PreferencesUtil.getBoolean(PreferencesUtil.ISLOGIN, false));

        // After clear each getter falls back: an empty string, -1 for the int, float and long, and
        // the caller's default for the boolean.
        PreferencesUtil.clear();
        assertEquals("", PreferencesUtil.getString("username"));
        assertEquals(-1, PreferencesUtil.getInt(PreferencesUtil.USERID));
        assertEquals(-1f, PreferencesUtil.getFloat("f"), 0);
        assertEquals(-1L, PreferencesUtil.getLong("l"));
        assertTrue(!PreferencesUtil.getBoolean(PreferencesUtil.ISLOGIN, false));
        // A write after clear still lands, so clear leaves the store usable.
        PreferencesUtil.putInt(PreferencesUtil.USERID, 2);
        assertEquals(2, PreferencesUtil.getInt(PreferencesUtil.USERID));
    }

    @Test
    public void webViewMarksItsUserAgentOnce() {
        // The URL names a path on the test server; only the web view's settings matter here, not
        // the page it loads.
        WebActivity web = launch(WebActivity.class, new Intent().putExtra("web_title", "达人榜")
                .putExtra("web_url", base + "/files/none"));
        String agent = ((WebViewEx) web.findViewById(R.id.web_view)).getSettings().getUserAgentString();
        assertTrue(agent, agent.endsWith(";zalrivo"));
        // Equal first and last indexes mean the marker occurs exactly once, so setting up the view
        // did not append it twice.
        assertEquals(agent, agent.indexOf(";zalrivo"), agent.lastIndexOf(";zalrivo"));
    }

    @Test
    public void tabLoadsOnceWhenFirstShown() throws Exception {
        // Requests run at once on the subscribing thread, so what has not arrived after idling never will.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        try {
            MainActivity main = launch(MainActivity.class, null);
            shadowOf(Looper.getMainLooper()).idle();
            TextView state = main.findViewById(R.id.tv_zyz_state);
            // The label is still empty before the Mine tab is opened, which shows the tab does not
            // load when the screen is created.
            assertEquals("", state.getText().toString());
            main.findViewById(R.id.tab_mine).performClick();
            waitFor(() -> state.getText().toString().equals("申请志愿者"));

            VolunteerParams v = new VolunteerParams();
            v.setUserId(1);
            // Registering directly on the server changes what a reload would show, so an unchanged
            // label after switching away and back proves the tab did not fetch again.
            assertEquals(200, YoniClient.getInstance().create(MainDao.class).zyzreg(v).getCode());
            main.findViewById(R.id.tab_home).performClick();
            main.findViewById(R.id.tab_mine).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("申请志愿者", state.getText().toString());
        } finally {
            // Restores the default schedulers for the other tests even when an assertion has
            // failed.
            RxJavaPlugins.reset();
        }
    }
}
