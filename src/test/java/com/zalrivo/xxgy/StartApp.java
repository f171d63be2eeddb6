/*
 * Runs one Robolectric test as a plain program: main hands StartApp to JUnit, prints each
 * failure's stack trace and exits with 0 on success or 1 otherwise. The test signs in from the
 * launcher with fixed phone and password values, then waits for the main screen's project list to
 * fill. It lays the window out at 1080x1920 and prints the four tab labels, the header nickname
 * and a text outline of the first fragment's view tree.
 */
package com.zalrivo.xxgy;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrivo.xxgy.activity.LoginActivity;
import com.zalrivo.xxgy.activity.MainActivity;
import com.zalrivo.xxgy.util.PreferencesUtil;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric against the server its settings name (start the server
 * replacement first), signs in as the seed user and prints what the main screen shows. Run by the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ToastShadow.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status lets a calling script tell pass from fail, and System.exit also ends the
        // process if other threads are still running.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // No one is signed in yet: the launcher opens the sign-in screen, where the seed user signs in.
        MainActivity launcher = AppTest.launch(MainActivity.class, null);
        LoginActivity login = AppTest.next(launcher, LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The click only starts sign-in; the following lines run only once the sign-in activity
        // reports it is finishing.
        AppTest.waitFor(login::isFinishing);
        System.out.println("Signed in as " + PreferencesUtil.getString("nickname"));
        MainActivity main = AppTest.next(login, MainActivity.class);
        RecyclerView projects = main.findViewById(R.id.rv_zhongchou);
        // The condition calls getAdapter() directly, so it relies on the list already having an
        // adapter.
        AppTest.waitFor(() -> projects.getAdapter().getItemCount() > 0);
        // Runs tasks still queued on the main looper, so UI updates posted after the data arrived
        // are applied before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = main.getWindow().getDecorView();
        // Exact measure specs give every view a size; RecyclerView creates its row views only
        // during layout, so without this the outline would show a list with no rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        System.out.println("Tabs: " + ((TextView) main.findViewById(R.id.tab_home)).getText() + " | "
                + ((TextView) main.findViewById(R.id.tab_product)).getText() + " | "
                + ((TextView) main.findViewById(R.id.tab_find)).getText() + " | "
                + ((TextView) main.findViewById(R.id.tab_mine)).getText());
        System.out.println("Mine's header: " + ((TextView) main.findViewById(R.id.nickname)).getText());
        System.out.println("Home:");
        // get(0) takes the first fragment the manager holds as the Home tab and throws if it holds
        // none.
        print(main.getSupportFragmentManager().getFragments().get(0).getView(), "  ");
    }

    /**
     * Walks the tree depth-first and prints non-empty TextView text and RecyclerView item counts.
     * A view that is not VISIBLE is skipped along with all its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            // This is the adapter's count, which can be larger than the number of rows laid out as
            // children.
            System.out.println(indent + "[list of " + ((RecyclerView) view).getAdapter().getItemCount() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only children of a RecyclerView get the extra "  - ", so each row is marked
                // once. With indent "  ", a row is printed at "    - " and the views nested in
                // that row keep the same prefix.
                print(group.getChildAt(i), view instanceof RecyclerView ? indent + "  - " : indent);
            }
        }
    }
}
