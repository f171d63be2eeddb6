/*
 * Opens the news detail screen with article id 2 in its intent and checks that the title, source
 * line and HTML body all come from the test server's record.
 */
package com.zalrivo.xxgy;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.zalrivo.xxgy.activity.ZiXunDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewsDetailTest extends AppTest {

    @Test
    public void showsTheArticleNamedByTheIdExtra() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZiXunDetailActivity.class).putExtra("id", "2");
        View root = launch(ZiXunDetailActivity.class, intent).findViewById(android.R.id.content);
        waitFor(() -> text(root, R.id.tv_title).equals("志愿者招募进行中"));
        assertEquals("来源：馨心公益", text(root, R.id.tv_from));
        // The body must reach the web view unchanged as the loadDataWithBaseURL data.
        assertEquals("<p>欢迎热心市民加入志愿者队伍。</p>", shadowOf((WebView) root.findViewById(R.id.web_content)).getLastLoadDataWithBaseURL().data);
    }
}
