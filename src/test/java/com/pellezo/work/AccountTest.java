package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.pellezo.work.activity.LoginActivity;
import com.pellezo.work.activity.MainActivity;
import com.pellezo.work.activity.WelcomeActivty;
import com.pellezo.work.utils.SpUtils;

import org.junit.Test;

import java.time.Duration;

/** Jobs 1.x: start, account and messages. */
public class AccountTest extends AppTest {

    @Test
    public void splashOpensLoginUntilLoggedInThenHome() {
        WelcomeActivty welcome = start(WelcomeActivty.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        next(welcome, LoginActivity.class);

        SpUtils sp = new SpUtils(context());
        sp.putBoolean("IS_LOGIN", true);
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
        waitFor(() -> "账号或密码错误！".equals(toast()));

        MainActivity main = login("admin");
        SpUtils sp = new SpUtils(context());
        assertTrue(sp.getBoolean("IS_LOGIN"));
        assertEquals("13800000001", sp.getString("PHONE_NUMBER"));
        Intent intent = openMenu(main, "EventAllocateActivity", null);
        assertEquals("com.pellezo.work.activity.EventAllocateActivity", intent.getComponent().getClassName());
    }
}
