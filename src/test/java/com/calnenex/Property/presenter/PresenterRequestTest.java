/*
 * Drives a real LoginPresenter and its model against the test backend, with a Screen that writes
 * each view callback into calls in the order it arrives. A test fires requests, runs the main
 * looper through TestBackend.await until something arrives or time has passed, and then compares
 * the whole list, so both a missing callback and an extra one fail it. The backend has to be
 * running before a request is made, and the presenter gets its view and start() before any
 * request.
 */
package com.calnenex.Property.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calnenex.Property.TestBackend;
import com.calnenex.Property.contract.LoginContract;
import com.calnenex.Property.model.bean.AgreementEntiy;
import com.calnenex.Property.model.bean.ImageEntiy;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A screen's presenter with its model: answers reach the view; cancleRequest drops the pending request but not later ones, and end
 * drops everything, so a closed screen gets no answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRequestTest {
    /**
     * Shared by Screen and the assertions; callbacks run on the main looper that await idles, so
     * the test thread sees them in order.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private LoginPresenter presenter;

    private class Screen implements LoginContract.View {
        @Override public void loginSuccess() { calls.add("loginSuccess"); }
        @Override public void loginFaild() { calls.add("loginFaild"); }
        @Override public void setGuild(List<ImageEntiy> images) { calls.add("setGuild"); }
        @Override public void agreementSuccess(List<AgreementEntiy> agreements) { calls.add("agreements " + agreements.size()); }
        @Override public void agreementFaild() { calls.add("agreementFaild"); }
    }

    @Before
    public void setUp() {
        TestBackend.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new LoginPresenter();
        // Set directly, not through a screen's lifecycle, so no Activity is bound to the
        // presenter.
        presenter.view = new Screen();
        presenter.start();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void cancelDropsThePendingRequestOnly() {
        presenter.getAgreement(activity);
        presenter.cancleRequest();
        // Only the first request is cancelled; this one must still answer, giving the single entry
        // "agreements 3".
        presenter.getAgreement(activity);
        TestBackend.await(() -> !calls.isEmpty());
        // Waits once the first answer is in, then idles the looper again, so a late answer from
        // the cancelled request would show up as a second entry.
        pause(300);
        TestBackend.await(() -> true);
        assertEquals(List.of("agreements 3"), calls);
    }

    @Test
    public void endDropsEverything() {
        // Called before the request, so this also checks that end blocks requests made after it.
        presenter.end();
        presenter.getAgreement(activity);
        // Nothing is awaited because nothing should arrive; the pause and one idle give a stray
        // answer time to show up.
        pause(500);
        TestBackend.await(() -> true);
        assertEquals(List.of(), calls);
    }

    @Test
    public void wrongPasswordReachesTheViewsFailure() {
        // The seeded phone with a wrong password must end in loginFaild alone, with no
        // loginSuccess.
        presenter.loginApp(activity, "13800000001", "bad");
        TestBackend.await(() -> !calls.isEmpty());
        assertEquals(List.of("loginFaild"), calls);
    }
}
