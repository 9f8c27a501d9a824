/*
 * Walks a new user's first run through the app in Robolectric against the backend started before
 * each test: the welcome screen's consent dialog, the guide banner, the login form and the main
 * screen's tabs. A second test checks that a rejected password leaves the login screen open and
 * shows the server's message. Both tests use the same login helper, which only types and clicks.
 * They then wait on the backend for what follows: a dialog, a filled tab bar or a toast.
 */
package com.calnenex.Property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calnenex.Property.iu.activity.LoginActivity;
import com.calnenex.Property.iu.activity.WelcomeActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start as a new user goes through it, against the backend replacement: consent, the
 * guide, login with a seeded account, the main screen with the tabs the menu gives. The README's
 * start command runs welcomeToMain, which prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Starts the backend before each test, so every request the screens make during the test
        // gets an answer.
        TestBackend.start();
    }

    /**
     * Fills both fields and clicks login, then returns the same screen. The answer comes later, so
     * callers must wait for the next activity or a toast.
     */
    private static Activity login(Activity loginScreen, String phone, String password) {
        ((EditText) loginScreen.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) loginScreen.findViewById(R.id.edt_psw)).setText(password);
        loginScreen.findViewById(R.id.login).performClick();
        return loginScreen;
    }

    @Test
    public void welcomeToMain() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is shown only after the welcome screen has started, so the test waits
        // until the latest dialog both exists and is showing before it taps.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Screens.print(welcome);
        Dialog consent = ShadowDialog.getLatestDialog();
        Screens.tap(consent.getWindow().getDecorView(), "同意");

        Activity guide = Screens.next(welcome);
        Banner<?, ?> banner = guide.findViewById(R.id.banner);
        TextView into = guide.findViewById(R.id.tv_into);
        // The enter button stays hidden until the guide reaches its last page.
        assertEquals(View.GONE, into.getVisibility());
        // Scrolled (not jumped) to the last page, so the banner reports the page change.
        banner.setCurrentItem(banner.getRealCount() - 1, true);
        // Lets the smooth scroll and its page-change callback run before the button's visibility
        // is checked again.
        Screens.idle();
        Screens.print(guide);
        assertEquals(View.VISIBLE, into.getVisibility());
        assertEquals("进入", into.getText().toString());
        into.performClick();

        Activity loginScreen = Screens.next(guide);
        // With both fields empty the login button is disabled, so the helper's typing must come
        // before its click.
        assertFalse(loginScreen.findViewById(R.id.login).isEnabled());
        login(loginScreen, "13800000001", "123456");
        Activity main = Screens.next(loginScreen);
        assertTrue(main instanceof MainActivity);

        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab bar is filled only once the menu has arrived from the backend, so an empty tab
        // count means the menu is not loaded yet.
        TestBackend.await(() -> tabs.getTabCount() > 0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTitleView(i).getText().toString());
        }
        Screens.print(main);
        // The assertion compares a list, so it checks both the tab titles and their order.
        assertEquals(List.of("首页", "小区", "收费", "管理", "我的"), titles);
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        Activity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login(loginScreen, "13800000001", "wrong-password");
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The test shows the user stays on the login screen in two ways: no activity was started
        // and the screen is not finishing.
        assertTrue(shadowOf(loginScreen).getNextStartedActivity() == null);
        assertFalse(loginScreen.isFinishing());
    }
}
