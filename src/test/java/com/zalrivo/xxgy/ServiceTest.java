/*
 * Calls the app's service layer against the test server without any UI. MainDao methods, reached
 * through a YoniClient proxy, return a ServiceResult directly, while NetRequest helpers return
 * RxJava streams read with blockingFirst. Auth-code flows fetch the code the server recorded for
 * the phone, so each register, reset or bind sends a real code. The last test changes the client's
 * appId, base URL and resource URL to reach its error paths, restoring the appId in finally.
 */
package com.zalrivo.xxgy;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.zalrivo.aframework.yoni.YoniClient;
import com.zalrivo.aframework.yoni.bean.ServiceResult;
import com.zalrivo.aframework.yoni.bean.UploadResult;
import com.zalrivo.xxgy.dao.MainDao;
import com.zalrivo.xxgy.dao.NetRequest;
import com.zalrivo.xxgy.model.main.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** NetRequest and MainDao calls through YoniClient against the server, and YoniClient's error paths. */
public class ServiceTest extends AppTest {
    /**
     * Created once per test instance; the error test shows that a second create compares equal to
     * it.
     */
    private final MainDao dao = YoniClient.getInstance().create(MainDao.class);

    private static ServiceResult<LoginResult> login(String phone, String password) {
        LoginParams p = new LoginParams();
        p.setPhone(phone);
        p.setPassword(password);
        return NetRequest.login(p).blockingFirst();
    }

    private String sendCode(String phone) {
        SendAuthCodeParams p = new SendAuthCodeParams();
        p.setPhone(phone);
        assertEquals(200, NetRequest.sendAuthCode(p).blockingFirst().getCode());
        // Success here means the server holds a code for the phone, which authCode returns for the
        // next request.
        return server.authCode(phone);
    }

    @Test
    public void loginAndRegisterWithTheSentCode() {
        ServiceResult<LoginResult> ok = login("13800000001", "123456");
        assertEquals(200, ok.getCode());
        assertEquals(1, (int) ok.getResult().getUserId());
        assertEquals("小馨", ok.getResult().getNickname());
        ServiceResult<LoginResult> wrong = login("13800000001", "654321");
        assertEquals(401, wrong.getCode());
        assertEquals("密码错误", wrong.getMessage());
        assertNull(wrong.getResult());

        RegisterParams r = new RegisterParams();
        r.setPhone("13900000002");
        r.setPassword("abc123");
        String code = sendCode("13900000002");
        // A wrong code is refused with 403 and creates no account, so a login then reports 404 for
        // the phone.
        r.setAuthCode("0");
        assertEquals(403, dao.register(r).getCode());
        assertEquals(404, login("13900000002", "abc123").getCode());
        r.setAuthCode(code);
        assertEquals(200, dao.register(r).getCode());
        // The new account takes id 2, the next after the seeded user.
        assertEquals(2, (int) login("13900000002", "abc123").getResult().getUserId());
    }

    @Test
    public void resetAndChangePassword() {
        ResetPasswordParams r = new ResetPasswordParams();
        r.setPhone("13800000001");
        r.setAuthCode(sendCode("13800000001"));
        r.setPassword("reset1");
        assertEquals(200, dao.resetPassword(r).getCode());
        // Reset replaces the password, so the old one now gets 401.
        assertEquals(401, login("13800000001", "123456").getCode());
        assertEquals(200, login("13800000001", "reset1").getCode());

        ChangePasswordParams c = new ChangePasswordParams();
        c.setUserId(1);
        c.setOldPassword("reset1");
        c.setNewPassword("changed2");
        assertEquals(200, dao.changePassword(c).getCode());
        // Repeating the same change fails with 401 because its old password no longer matches.
        assertEquals(401, dao.changePassword(c).getCode());
        assertEquals(200, login("13800000001", "changed2").getCode());
    }

    @Test
    public void weixinLoginThenBindPhone() {
        WeixinLoginParams w = new WeixinLoginParams();
        w.setCode("openid-9");
        LoginResult first = NetRequest.weixin_login(w).blockingFirst().getResult();
        assertEquals("微信用户", first.getNickname());
        // A second login with the same code returns the same user id, so no duplicate account is
        // made.
        assertEquals(first.getUserId(), NetRequest.weixin_login(w).blockingFirst().getResult().getUserId());

        BindphoneParams b = new BindphoneParams();
        b.setUserId(first.getUserId());
        b.setPhone("13800000001");
        b.setAuthCode(sendCode("13800000001"));
        // 409 comes back when the phone already belongs to another user; a fresh phone then binds
        // and keeps the weixin user's id.
        assertEquals(409, NetRequest.bindphone(b).blockingFirst().getCode());
        b.setPhone("13900000003");
        b.setAuthCode(sendCode("13900000003"));
        ServiceResult<LoginResult> bound = NetRequest.bindphone(b).blockingFirst();
        assertEquals(200, bound.getCode());
        assertEquals(first.getUserId(), bound.getResult().getUserId());
    }

    @Test
    public void appealInitAndTest() {
        AppealParams a = new AppealParams();
        a.setUserId(1);
        a.setContent("捐款未到账");
        assertEquals(200, NetRequest.appeal_action(a).blockingFirst().getCode());
        a.setUserId(99);
        // An appeal from an unknown user id gets 404.
        assertEquals(404, NetRequest.appeal_action(a).blockingFirst().getCode());
        assertEquals(200, dao.init().getCode());
        assertTrue(dao.test().getResult().getMsg().startsWith("服务正常"));
    }

    @Test
    public void uploadedFileIsServedBack() throws Exception {
        byte[] data = new byte[1024];
        // i * 7 cast to byte wraps modulo 256, so the bytes vary across the buffer; for example, i
        // = 37 gives 259, stored as 3.
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 7);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(file.toPath(), data);
        UploadResult up = NetRequest.upload(file.getPath()).blockingFirst();
        assertEquals(200, up.getCode());
        // The file is fetched back with a plain OkHttp call to the returned URL, outside
        // YoniClient, and must match byte for byte.
        byte[] back = new OkHttpClient().newCall(new Request.Builder().url(up.getUrl()).build())
                .execute().body().bytes();
        assertArrayEquals(data, back);
    }

    @Test
    public void errorPathsComeBackAsResults() throws Exception {
        YoniClient client = YoniClient.getInstance();
        // Object's methods are not service calls: the proxy can be kept in a set
        assertTrue(new HashSet<>(Arrays.asList(dao, dao)).contains(client.create(MainDao.class)));
        // toString also answers locally rather than becoming a request.
        assertTrue(dao.toString().length() > 0);
        // With no appId the call comes back as an unauthorized result instead of throwing, and
        // authCode staying null shows that no request reached the server.
        client.setAppId(null);
        try {
            SendAuthCodeParams p = new SendAuthCodeParams();
            p.setPhone("13800000001");
            ServiceResult<Object> stopped = dao.sendAuthCode(p);
            assertEquals(ServiceResult.STATUS_UNAUTHORIZED, stopped.getCode());
            assertEquals("未授权：appId为空", stopped.getMessage());
            assertNull(server.authCode("13800000001"));
        } finally {
            // Restored from the app's resources even on failure, since the later calls in this
            // test need it.
            client.setAppId(RuntimeEnvironment.getApplication().getString(R.string.app_id));
        }

        client.setBaseUrl(base + "/nothing");
        ServiceResult<TestOut> notFound = dao.test();
        // A path with no service behind it makes the HTTP 404 come back as a network-error result
        // whose message carries the status.
        assertEquals(ServiceResult.STATUS_NETWORK_ERROR, notFound.getCode());
        assertTrue(notFound.getMessage(), notFound.getMessage().contains("404"));

        client.setBaseUrl(null);
        ServiceResult<TestOut> noUrl = dao.test();
        // A null base URL is reported as an inner-exception result with its own message rather
        // than as a network error.
        assertEquals(ServiceResult.STATUS_INNER_EXCEPTION, noUrl.getCode());
        assertEquals("服务URL为空", noUrl.getMessage());
        client.setResourceUrl(null);
        // upload depends on the resource URL instead; with it set to null the result code is -1.
        assertEquals(-1, client.upload("photo.jpg").getCode());
    }
}
