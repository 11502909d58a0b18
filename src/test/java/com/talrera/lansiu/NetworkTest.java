/*
 * Tests the network layer under the screens in two ways: MainViewModel.request with an
 * IMainRequest call and a DataCall, and RequestManager's GET helper with a SimpleCallBack. Answers
 * arrive on callbacks, so each test stores its result in a one-element array and polls it with
 * AppRun.waitFor. The first test makes the same call before and after AppRun.login, so only the
 * token differs. The last test builds its own Retrofit against a loopback port with nothing
 * listening, so the failure comes from the connection.
 */
package com.talrera.lansiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonParser;
import com.talrera.hexylibs.http.callback.SimpleCallBack;
import com.talrera.lansiu.bean.UserInfoBean;
import com.talrera.lansiu.request.IMainRequest;
import com.talrera.lansiu.vm.MainViewModel;
import com.vc.wd.common.core.DataCall;
import com.vc.wd.common.core.exception.ApiException;
import com.vc.wd.common.core.http.NetworkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The network layer the jobs rest on: SUCCESS reaches DataCall.success, an error DataCall.fail, the token goes along. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppCase {

    @Test
    public void answersReachDataCallAndTheTokenIsSentOnceLoggedIn() {
        // A one-element array lets the anonymous DataCall write the outcome. success and fail both
        // store into it, so the poll ends on either.
        Object[] outcome = new Object[1];
        DataCall<UserInfoBean> call = new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
                outcome[0] = data;
            }

            @Override
            public void fail(ApiException e) {
                outcome[0] = e;
            }
        };
        MainViewModel viewModel = new MainViewModel();
        IMainRequest api = NetworkManager.instance().create(0, IMainRequest.class);

        viewModel.request(api.userInfo(), call);                  // no token yet: the service refuses
        // The result of waitFor is ignored. On a timeout, outcome[0] is still null and the next
        // lines fail instead.
        AppRun.waitFor(() -> outcome[0] != null, 10000);
        ApiException refused = (ApiException) outcome[0];
        // The refusal must come back through fail as an ApiException carrying code "10004" and a
        // display message.
        assertEquals("10004", refused.getCode());
        assertNotNull(refused.getDisplayMessage());

        AppRun.login("13900000777");
        // Cleared so the poll waits for the second answer instead of returning the refusal at
        // once.
        outcome[0] = null;
        viewModel.request(api.userInfo(), call);                  // the token header now names the user
        AppRun.waitFor(() -> outcome[0] != null, 10000);
        UserInfoBean user = (UserInfoBean) outcome[0];
        assertEquals("13900000777", user.phoneNo);
        assertFalse(user.toString().isEmpty());
    }

    @Test
    public void aGetParameterWithAnAmpersandArrivesAsOneValue() {
        // Errors are stored as text so the poll ends either way. An error string then fails the
        // JSON parse below.
        String[] answer = new String[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("searchText", "坚果&礼盒");                       // no goods is named so; "坚果" alone finds one
        // The URL is joined to the backend's base URL by hand. The params map must be encoded so
        // the & stays part of the single searchText value.
        com.talrera.lansiu.base.https.RequestManager.getInstance().getRequet(AppRun.backend().baseUrl() + "/portal/home/search-goods",
                params, new SimpleCallBack<String>() {
                    @Override
                    public void subscription(Disposable d) {
                    }

                    @Override
                    public void onError(com.talrera.hexylibs.http.exception.ApiException e) {
                        answer[0] = "error " + e.getMessage();
                    }

                    @Override
                    public void onSuccess(String body) {
                        answer[0] = body;
                    }
                });
        AppRun.waitFor(() -> answer[0] != null, 10000);
        // A total of 0 shows the whole value arrived. Had the & split it, the search would have
        // been for 坚果 alone, which finds one goods.
        assertEquals(0, JsonParser.parseString(answer[0]).getAsJsonObject().getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aServerThatRefusesTheConnectionReachesFailAsANetworkError() throws Exception {
        ApiException[] outcome = new ApiException[1];
        // Port 0 lets the system pick a free loopback port, and its number is kept after the
        // socket closes.
        ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = closed.getLocalPort();
        closed.close();                                            // nothing listens there any more
        // The Retrofit is built here so the base URL can point at the closed port. RxJava2 adapts
        // the call to the observable that request expects, and Gson converts the body.
        IMainRequest api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(IMainRequest.class);

        new MainViewModel().request(api.userInfo(), new DataCall<UserInfoBean>() {
            @Override
            public void success(UserInfoBean data) {
            }

            @Override
            public void fail(ApiException e) {
                outcome[0] = e;
            }
        });
        AppRun.waitFor(() -> outcome[0] != null, 10000);
        // A refused connection must arrive as NETWORK_ERROR rather than as a service code.
        assertEquals(ApiException.NETWORK_ERROR, outcome[0].getCode());
    }
}
