package com.pellezo.work;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.work.activity.LoginActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.adapter.ManageAdapter;
import com.pellezo.work.data.api.work.model.MenuBean;

import com.pellezo.work.utils.Utils;
import com.pellezo.work.view.LoadingDialog_;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Server;

/** Drives the app as a user does, against the replacement server of stubs/server. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    static {
        // Retrofit and OkHttp take this to mean Android, whose callbacks come on the main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void startServer() throws Exception {
        Server.start();
        Server.reset();
        // Robolectric keeps static state between tests: screens of earlier tests stay on the default
        // EventBus, and the fast-click guard keeps its last time.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        f = Utils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        f.set(null, -1000L);
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the given activity has started a screen (permission requests and pickers aside). */
    protected static void waitForScreen(Activity from) {
        waitFor(() -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            while (intent != null && skipped(intent)) {
                shadowOf(from).getNextStartedActivity();
                intent = shadowOf(from).peekNextStartedActivity();
            }
            return intent != null;
        });
    }

    /** Permission requests and the library pickers, whose results the tests hand back themselves. */
    private static boolean skipped(Intent intent) {
        return intent.getComponent() == null || intent.getComponent().getClassName().matches("com\\.(lzy|luck)\\..*");
    }

    /** Starts the activity that the given one started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && skipped(intent)) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no activity started", intent);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return start(type, intent);
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** All visible texts under a view. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static boolean shows(Activity a, String text) {
        for (String t : texts(a.getWindow().getDecorView())) if (t.contains(text)) return true;
        return false;
    }

    protected static void clickItem(AdapterView<?> list, int position) {
        View item = list.getAdapter().getView(position, null, list);
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through LoginActivity with the seeded password and returns the home screen it opens. */
    protected static MainActivity login(String account) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.login_name_et, account);
        type(login, R.id.login_pwd_et, "123456");
        click(login, R.id.login_btn);
        waitForScreen(login);
        return home(login);
    }

    /** Starts the home screen that a login screen opened, once its message lists have loaded. */
    protected static MainActivity home(Activity login) {
        MainActivity main = next(login, MainActivity.class);
        // the message tab's lists load on opening; their replies (toasts, dialogs) land before a test goes on or ends
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog_ && d.isShowing()));
        return main;
    }

    /** Opens the work tab and taps the menu entry with this PageUrl (and PageName, when given). */
    protected static Intent openMenu(MainActivity main, String pageUrl, String pageName) {
        click(main, R.id.main_manage);
        waitFor(() -> {
            RecyclerView rv = main.findViewById(R.id.oil_list_rv);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView list = main.findViewById(R.id.oil_list_rv);
        ManageAdapter adapter = (ManageAdapter) list.getAdapter();
        for (int row = 0; row < adapter.getData().size(); row++) {
            List<MenuBean.ContentBean.PageListBean> pages = adapter.getData().get(row).getPageList();
            for (int i = 0; i < pages.size(); i++) {
                if (pageUrl.equals(pages.get(i).getPageUrl()) && (pageName == null || pageName.equals(pages.get(i).getPageName()))) {
                    list.scrollToPosition(row);
                    layout(list);
                    AdapterView<?> grid = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.manage_gv);
                    View cell = grid.getChildAt(i - grid.getFirstVisiblePosition());
                    assertNotNull("menu entry not laid out", cell);
                    grid.performItemClick(cell, i, grid.getItemIdAtPosition(i));
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent intent = shadowOf(main).getNextStartedActivity();
                    assertNotNull("menu entry opened nothing", intent);
                    return intent;
                }
            }
        }
        throw new AssertionError("no menu entry " + pageUrl);
    }

    /** Lays a view out at screen size, so that lists make their rows. */
    protected static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
