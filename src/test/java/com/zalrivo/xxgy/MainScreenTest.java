/*
 * Launches the main screen, waits for its project list to reach three items, then looks for a
 * known project title among the window's texts.
 */
package com.zalrivo.xxgy;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.zalrivo.xxgy.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTest {

    @Test
    public void homeFillsItsListsFromTheServer() throws Exception {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView projects = main.findViewById(R.id.rv_zhongchou);
        waitFor(() -> projects.getAdapter().getItemCount() == 3);
        // The assertion message is the full list of texts, so a failure shows what was on screen.
        assertTrue(texts(main.getWindow().getDecorView()).toString(), texts(main.getWindow().getDecorView()).contains("帮助山区儿童读书"));
    }
}
