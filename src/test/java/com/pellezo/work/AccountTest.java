/*
 * Drives the app's screens under Robolectric against the backend Server: each test starts or logs
 * into an activity through helpers inherited from AppTest, acts on its views, and checks the next
 * started activity, toasts, SpUtils preferences or the server's tables. Main looper idling and
 * waitFor polling let posted and asynchronous work finish before assertions. The static helpers at
 * the end locate fragments, list rows and pager pages, and send taps as real touch events.
 */
package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.Server;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.work.activity.*;
import com.pellezo.work.dialog.UpdateDialog;
import com.pellezo.work.fragment.ManageFragment;
import com.pellezo.work.fragment.NotifationFragment_;
import com.pellezo.work.fragment.WorkMessageFragment_;
import com.pellezo.work.utils.SpUtils;
import com.pellezo.work.view.MainTabRadioButton;
import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Start, account and messages. */
public class AccountTest extends AppTest {

    @Test
    public void splashOpensLoginUntilLoggedInThenHome() {
        WelcomeActivty welcome = start(WelcomeActivty.class, null);
        // Advances the main looper three seconds so delayed work posted by the splash runs before
        // its next activity is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(welcome, LoginActivity.class);

        SpUtils sp = new SpUtils(context());
        sp.putBoolean("IS_LOGIN", true);
        // The login flag is committed before the splash starts again, so the second run reads it
        // and goes to MainActivity.
        sp.commit();
        welcome = start(WelcomeActivty.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithPasswordStoresUserAndOpensHome() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.login_name_et, "admin");
        type(login, R.id.login_pwd_et, "wrong");
        click(login, R.id.login_btn);
        // The rejection arrives asynchronously, so the toast is polled rather than read once.
        waitFor(() -> "账号或密码错误！".equals(toast()));

        MainActivity main = login("admin");
        SpUtils sp = new SpUtils(context());
        assertTrue(sp.getBoolean("IS_LOGIN"));
        assertEquals("13800000001", sp.getString("PHONE_NUMBER"));
        // admin's menu has the allocation entry that the cleaner in homeShowsTheUsersMenu lacks.
        Intent intent = openMenu(main, "EventAllocateActivity", null);
        assertEquals("com.pellezo.work.activity.EventAllocateActivity", intent.getComponent().getClassName());
    }

    @Test
    public void loginWithSmsCode() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.change_code_tv);
        LoginWithCodeActivity code = next(login, LoginWithCodeActivity.class);
        click(code, R.id.get_verify_code_btn);
        // The empty phone check happens at once, so the toast is read without waiting.
        assertEquals("请填写登陆手机号", toast());
        type(code, R.id.login_name_et, "13800000004");
        click(code, R.id.get_verify_code_btn);
        // Waits until the server has recorded the code it sent for this number.
        waitFor(() -> Server.codeFor("13800000004") != null);
        // Chooses a code certain to differ from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000.
        type(code, R.id.login_pwd_et, "000000".equals(Server.codeFor("13800000004")) ? "111111" : "000000");
        click(code, R.id.login_btn);
        waitFor(() -> "账号或密码错误！".equals(toast()));
        type(code, R.id.login_pwd_et, Server.codeFor("13800000004"));
        click(code, R.id.login_btn);
        waitForScreen(code);
        home(code);
        // The code login stores user id 4 for this phone number.
        assertEquals("4", new SpUtils(context()).getString("U_ID"));
    }

    @Test
    public void homeShowsTheUsersMenu() {
        MainActivity main = login("baojie");
        openMenu(main, "AndroidGuoYangMeeting", null);
        // fail() also throws AssertionError, which this catch would take; its message differs from
        // the expected one, so the assertEquals still makes the test fail.
        try {
            openMenu(main, "EventAllocateActivity", null);
            fail("a cleaner may not allocate");
        } catch (AssertionError expected) {
            assertEquals("no menu entry EventAllocateActivity", expected.getMessage());
        }
        click(main, R.id.main_me);
        assertTrue(shows(main, "深圳市城南环卫服务有限公司"));
    }

    @Test
    public void switchCompanyFromWorkMenu() {
        MainActivity main = login("admin");
        click(main, R.id.main_manage);
        // The manage tab goes through the platform fragment manager, so the test waits until
        // main_content holds a ManageFragment.
        waitFor(() -> main.getFragmentManager().findFragmentById(R.id.main_content) instanceof ManageFragment);
        View manage = main.getFragmentManager().findFragmentById(R.id.main_content).getView();
        manage.findViewById(R.id.company_tv).performClick();
        // The company dialog fills its list asynchronously; the test waits until it is showing and
        // lists the other company.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("深圳市城北环卫服务有限公司"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "深圳市城北环卫服务有限公司");
        SpUtils sp = new SpUtils(context());
        // Picking the company stores its id 202, and both the manage header and the me page show
        // the new name.
        assertEquals("202", sp.getString("COMPANY_ID"));
        assertEquals("深圳市城北环卫服务有限公司", ((TextView) manage.findViewById(R.id.company_tv)).getText().toString());
        click(main, R.id.main_me);
        assertTrue(shows(main, "深圳市城北环卫服务有限公司"));
    }

    @Test
    public void workMessagesOpenTheirRecordAndGetRead() {
        MainActivity main = login("admin");
        MainTabRadioButton dot = main.findViewById(R.id.main_msg);
        ListView list = frag(main, WorkMessageFragment_.class).getView().findViewById(R.id.listview);
        // Waits for four messages and the unread dot on the messages tab; mShow is a private field
        // of MainTabRadioButton, read by reflection.
        waitFor(() -> list.getAdapter().getCount() == 4 && (Boolean) ReflectionHelpers.getField(dot, "mShow"));
        // Each entry: message text, expected activity, extra key and expected extra value.
        String[][] opens = {{"车辆保险即将到期", CarProfileActivity.class.getName(), "CAR_ID", "car1"},
                {"您有新的待处理事件", HandleEventDetailsActivity.class.getName(), "EVENT_ID", "e11"},
                {"新上报事件待分配", AllocationDetailsActivity.class.getName(), "EVENT_ID", "e1"}};
        for (String[] o : opens) {
            int pos = row(list, o[0]);
            // getView with no convertView builds a fresh row from current data, so the visibility
            // reflects the adapter's state rather than a recycled row.
            assertEquals(View.VISIBLE, list.getAdapter().getView(pos, null, list).findViewById(R.id.work_is_read_iv).getVisibility());
            layout(list);
            // layout gives rows real positions; the child index is the adapter position minus the
            // first visible position, and tap sends touch events through the list instead of
            // calling performClick.
            tap(list, list.getChildAt(pos - list.getFirstVisiblePosition()).findViewById(R.id.work_content_tv));
            waitForScreen(main);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(o[1], opened.getComponent().getClassName());
            assertEquals(o[3], opened.getStringExtra(o[2]));
            // Opening a message is expected to mark it read asynchronously, which hides its unread
            // mark.
            waitFor(() -> list.getAdapter().getView(pos, null, list).findViewById(R.id.work_is_read_iv).getVisibility() != View.VISIBLE);
        }
        // After the three messages are opened, the tab's dot is expected to go off.
        waitFor(() -> !(Boolean) ReflectionHelpers.getField(dot, "mShow"));
    }

    @Test
    public void noticesOfMyCompanySearchOpenAndRead() {
        MainActivity main = login("admin");
        NotifationFragment_ notices = frag(main, NotifationFragment_.class);
        ListView list = notices.getView().findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(3, list.getAdapter().getCount());
        // The safety check notice starts out read and the summer notice unread.
        assertNotEquals(View.VISIBLE, list.getAdapter().getView(row(list, "本月车辆安全检查安排"), null, list).findViewById(R.id.is_read_iv).getVisibility());
        int first = row(list, "关于做好夏季高温作业防护的通知");
        assertEquals(View.VISIBLE, list.getAdapter().getView(first, null, list).findViewById(R.id.is_read_iv).getVisibility());

        layout(list);
        tap(list, list.getChildAt(first - list.getFirstVisiblePosition()).findViewById(R.id.noti_content_tv));
        NotifactionDetailActivity detail = next(main, NotifactionDetailActivity.class);
        waitFor(() -> shows(detail, "请合理调整作业时间"));
        click(detail, R.id.toolbar_back);
        ((EditText) notices.getView().findViewById(R.id.noti_search_et)).setText("高温");
        // The keyword search narrows the list to one notice, which now shows as read because it
        // was opened above.
        notices.getView().findViewById(R.id.noti_search_btn).performClick();
        waitFor(() -> list.getAdapter().getCount() == 1);
        waitFor(() -> list.getAdapter().getView(0, null, list).findViewById(R.id.is_read_iv).getVisibility() != View.VISIBLE);
    }

    @Test
    public void settingsChangePasswordAndLogOut() {
        MainActivity main = login("admin");
        click(main, R.id.main_me);
        click(main, R.id.me_setting_ll);
        SettingActivity setting = next(main, SettingActivity.class);
        assertTrue(shows(setting, "13800000001"));
        click(setting, R.id.reset_pwd_ll);
        ReSetPassWordActivity reset = next(setting, ReSetPassWordActivity.class);
        click(reset, R.id.confirm_change_btn);
        // Empty fields are rejected at once, before any server call, so the toast is read
        // directly.
        assertEquals("请填写完整！", toast());
        type(reset, R.id.pass_word_et, "123456");
        type(reset, R.id.new_pwd_et, "654321");
        type(reset, R.id.confirm_pwd_et, "654320");
        click(reset, R.id.confirm_change_btn);
        assertEquals("两次密码输入不一致，请重新填写！", toast());
        // The new password field keeps 654321 from before; only the old password and the
        // confirmation are retyped.
        type(reset, R.id.pass_word_et, "111111");
        type(reset, R.id.confirm_pwd_et, "654321");
        click(reset, R.id.confirm_change_btn);
        // The wrong old password is rejected by the server, hence waitFor.
        waitFor(() -> "原密码错误".equals(toast()));
        type(reset, R.id.pass_word_et, "123456");
        click(reset, R.id.confirm_change_btn);
        waitFor(() -> "密码修改成功！".equals(toast()));

        click(setting, R.id.exit_login_btn);
        // Logging out finishes the home activity, clears the login flag and opens login, where the
        // new password then works.
        assertTrue(main.isFinishing());
        assertFalse(new SpUtils(context()).getBoolean("IS_LOGIN"));
        LoginActivity login = next(setting, LoginActivity.class);
        type(login, R.id.login_name_et, "admin");
        type(login, R.id.login_pwd_et, "654321");
        click(login, R.id.login_btn);
        waitForScreen(login);
        home(login);
    }

    @Test
    public void feedbackWithPhotoIsListedWithItsReply() throws Exception {
        MainActivity main = login("admin");
        click(main, R.id.main_me);
        click(main, R.id.me_question_ll);
        QuestionUploadActivity ask = next(main, QuestionUploadActivity.class);
        click(ask, R.id.submit_question_btn);
        assertEquals("请填写问题描述！", toast());
        ViewGroup images = ask.findViewById(R.id.question_image_iv);
        ViewGroup lastRow = (ViewGroup) images.getChildAt(images.getChildCount() - 1);
        // The add tile is the last view of the last row in ImageUploadView's grid; clicking it
        // starts the image picker for a result.
        lastRow.getChildAt(lastRow.getChildCount() - 1).performClick();
        File f = File.createTempFile("pic", ".jpg");
        // Writes a real 8x8 JPEG to a temp file so the picked item points at a readable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", f);
        ImageItem item = new ImageItem();
        item.path = f.getPath();
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(item);
        // Returns the picker's result to the request it started, with the item list under the
        // picker's result key; the upload toast follows.
        shadowOf(ask).receiveResult(shadowOf(ask).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        waitFor(() -> "上传成功".equals(toast()));
        type(ask, R.id.question_type_et, "巡查地图加载太慢");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(ask, R.id.submit_question_btn);
        waitFor(ask::isFinishing);

        MyFeedBackListActivity mine = start(MyFeedBackListActivity.class, null);
        RecyclerView ready = findRecycler(mine, 0);
        // The pending list is expected to hold two entries, one of them the feedback just sent.
        waitFor(() -> ready.getAdapter().getItemCount() == 2);
        rowView(ready, 0).performClick();
        AdviceDetailsActivity detail = next(mine, AdviceDetailsActivity.class);
        waitFor(() -> shows(detail, "巡查地图加载太慢"));
        // The single attached photo appears as the only child of the detail's image grid.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.advice_ngv)).getChildCount());
        assertTrue(shows(detail, "暂未处理"));

        RecyclerView handled = findRecycler(mine, 1);
        // an empty list also counts one item, its empty view: wait for the data itself
        waitFor(() -> ((BaseQuickAdapter<?, ?>) handled.getAdapter()).getData().size() == 1);
        rowView(handled, 0).performClick();
        AdviceDetailsActivity replied = next(mine, AdviceDetailsActivity.class);
        waitFor(() -> shows(replied, "已纳入下个版本计划，感谢反馈。"));
    }

    @Test
    public void newerVersionOffersUpdate() {
        // Raises the first version record's code to 2, so login is expected to show the dialog
        // tagged update.
        Server.table("versions").get(0).addProperty("VersionCode", 2);
        MainActivity main = login("admin");
        waitFor(() -> main.getFragmentManager().findFragmentByTag("update") != null);
        UpdateDialog dialog = (UpdateDialog) main.getFragmentManager().findFragmentByTag("update");
        dialog.getView().findViewById(R.id.call_phone_btn_right).performClick();
        Intent view = shadowOf(main).getNextStartedActivity();
        // The update button opens the package address with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://api.example:9000/WebSystem-WebApi/Upload/app-release.apk", view.getDataString());
    }

    @Test
    public void setDefaultWorkArea() {
        MainActivity main = login("admin");
        click(main, R.id.main_me);
        click(main, R.id.me_default_ll);
        DefaultWorkAreaActivity area = next(main, DefaultWorkAreaActivity.class);
        waitFor(() -> shows(area, "龙岗项目部") && shows(area, "3级："));
        click(area, R.id.third_work_area_rl);
        // The third level needs the second level chosen first; this check answers at once with a
        // toast.
        assertEquals("请选择上一级作业区域", toast());
        click(area, R.id.second_work_area_rl);
        // The area picker is a fragment added with an empty tag.
        waitFor(() -> area.getFragmentManager().findFragmentByTag("") != null);
        ListView grids = area.getFragmentManager().findFragmentByTag("").getView().findViewById(R.id.base_list_view);
        waitFor(() -> grids.getAdapter().getCount() == 2);
        clickItem(grids, row(grids, "横岗片区"));
        assertTrue(shows(area, "横岗片区"));
        click(area, R.id.submit_btn);
        waitFor(area::isFinishing);
        // The chosen grid id is saved on the first user's record, and a freshly started screen
        // reads it back.
        assertEquals("A12", Server.table("users").get(0).get("DefaultGridId").getAsString());
        DefaultWorkAreaActivity again = start(DefaultWorkAreaActivity.class, null);
        waitFor(() -> shows(again, "横岗片区"));
    }

    @SuppressWarnings("unchecked")
    static <T> T frag(MainActivity main, Class<T> type) {
        // Polls the support fragment manager until a fragment of the type is attached, then
        // returns the first match.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (T) main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** the position of the list row that shows this text */
    static int row(ListView list, String text) {
        // Builds each row fresh through getView and searches all of its texts, so rows off screen
        // are found too; throws AssertionError when no row matches.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (texts(list.getAdapter().getView(i, null, list)).contains(text)) return i;
        throw new AssertionError("no row " + text);
    }

    /** Taps the middle of a laid-out view as a finger does, through the list that holds it. */
    static void tap(ViewGroup list, View target) {
        int[] at = new int[2], from = new int[2];
        target.getLocationInWindow(at);
        list.getLocationInWindow(from);
        // Center of the target relative to the list: a target at x 100 with width 40 in a list at
        // x 20 gives 100 - 20 + 20 = 100.
        float x = at[0] - from[0] + target.getWidth() / 2f, y = at[1] - from[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp, so no long press is detected.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling runs the work the touch posted, such as the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View root, String text) {
        // Depth-first search that clicks every TextView whose whole text matches; it keeps walking
        // after a match, so each duplicate label gets clicked.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return;
        }
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) clickText(((ViewGroup) root).getChildAt(i), text);
    }

    /** the list on a page of the activity's tab pager */
    static RecyclerView findRecycler(Activity a, int page) {
        ((ViewPager) a.findViewById(R.id.profile_viewpager)).setCurrentItem(page);
        // Laying out the decor view after switching pages lets the pager create the fragment for
        // that page.
        layout(a.getWindow().getDecorView());
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags each page fragment with the pager id and the position, which
        // is how this page's fragment is found.
        String tag = "android:switcher:" + R.id.profile_viewpager + ":" + page;
        waitFor(() -> a.getFragmentManager().findFragmentByTag(tag) != null && a.getFragmentManager().findFragmentByTag(tag).getView() != null);
        return a.getFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.ready_approve_rv);
    }

    static View rowView(RecyclerView rv, int pos) {
        layout(rv);
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition finds only laid-out holders, so the list is laid out
        // and pending work is run first.
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
