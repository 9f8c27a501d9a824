/*
 * Checks the path from a parsed server envelope to a screen: each test turns JSON into a
 * BaseResponse, passes it through RxUtils.handleResult into a BaseObserver subclass, and then
 * reads what onSuccess recorded and what ShadowToast last showed. A status of "1" hands data, or
 * null, to onSuccess; a status of "0" turns into an error whose msg is toasted. An HTTP failure
 * goes straight to the observer and shows Retrofit's "HTTP <code>" text. Each test asserts right
 * after subscribing, so it relies on the whole chain running during that call.
 */
package com.calnenex.Property.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** How an answer passes RxUtils.handleResult and BaseObserver on its way to a screen. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {
    /**
     * Values passed to onSuccess, in order; JUnit makes a new test instance per method, so each
     * test starts with an empty list.
     */
    private final List<String> delivered = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // On a device the UI thread is called "main", which BaseObserver checks before a toast.
        Thread.currentThread().setName("main");
        // A real, set-up Activity gives BaseObserver a context for its toasts.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private BaseObserver<String> observer() {
        return new BaseObserver<String>(activity, false) {
            @Override
            protected void onSuccess(String s) {
                delivered.add(s);
            }
        };
    }

    private void answer(String json) {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
        // BaseResponse<String> and not one with a raw map as data.
        BaseResponse<String> response = new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
        Observable.just(response).compose(RxUtils.<String>handleResult()).subscribeWith(observer());
    }

    @Test
    public void successHandsOnTheData() {
        answer("{\"status\":\"1\",\"msg\":\"\",\"data\":\"ok\"}");
        assertEquals(List.of("ok"), delivered);
    }

    @Test
    public void serverErrorShowsItsMessageAndDeliversNothing() {
        answer("{\"status\":\"0\",\"msg\":\"登录已失效\"}");
        assertTrue(delivered.isEmpty());
        assertEquals("登录已失效", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successWithoutDataDeliversNull() {
        // Status "1" with no data field still counts as success: one delivery whose value is null,
        // not an error.
        answer("{\"status\":\"1\",\"msg\":\"保存成功\"}");
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
    }

    @Test
    public void httpFailureShowsTheHttpError() {
        Response<String> failed = Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "boom"));
        // This skips handleResult and hands the observer an error directly; HttpException's
        // message for a 500 starts with "HTTP 500", which is what the toast shows.
        Observable.<String>error(new HttpException(failed)).subscribeWith(observer());
        assertTrue(delivered.isEmpty());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("HTTP 500"));
    }
}
