package com.pellezo.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
}
