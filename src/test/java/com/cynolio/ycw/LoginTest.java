/*
 * Robolectric tests of the account screens, run against the shared test backend. Each test clears
 * the backend and the app's preferences. Some tests then log in directly by storing a
 * backend-issued token under "token" instead of going through the login screen. The tests type
 * into fields by id, click buttons, and check toasts, the next activity started, UserUtil's stored
 * user, and the backend's user records. SMS codes are never guessed: requestCode clicks through
 * the code popup and reads the code the backend recorded for the phone, then it is typed back in.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynolio.login.ui.activity.A_Login;
import com.cynolio.login.ui.activity.ChangePasswordActivity;
import com.cynolio.login.ui.activity.RegisterMobileActivity;
import com.cynolio.ycw.ui.activity.A_Home;
import com.global.ui.activity.WebActivity;
import com.global.util.MD5Util;
import com.global.util.UserUtil;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.widget.PopupDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.State;

import static com.cynolio.ycw.AppRun.waitForStart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account, from the home's login gate to the login, register and password screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The seeded account's phone number. The tests expect it to belong to user 10001.
     */
    private static final String PHONE = "13800000000";

    @Before
    public void setUp() {
        AppRun.backend().reset();
        // Clearing the preferences drops any token or user id from an earlier test, so each test
        // starts logged out unless it stores a token itself.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).clearAll();
    }

    /**
     * Sets the text directly without key events. Any validation runs only when a button is
     * clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }


    /** Asks for an SMS code through the code popup and returns the code the server printed. */
    private static String requestCode(Activity activity, int buttonId, String phone) {
        // The code already on record for this phone is saved, so the wait below only passes once a
        // new code has been issued, as when a test asks twice for the same phone.
        String before = AppRun.backend().lastSmsCode(phone);
        activity.findViewById(buttonId).performClick();
        // The get-code button only opens a confirmation popup held by the PopupDialog singleton.
        // Clicking its confirm button is what sends the request.
        PopupDialog.getInstance().pop1.getContentView().findViewById(R.id.btn_popup_confirm).performClick();
        // The SMS request is asynchronous. The backend's record is polled until a code that
        // differs from the earlier one shows up.
        assertTrue(AppRun.waitFor(() -> AppRun.backend().lastSmsCode(phone) != null
                && !AppRun.backend().lastSmsCode(phone).equals(before)));
        return AppRun.backend().lastSmsCode(phone);
    }

    @Test
    public void homeGateOpensLoginWhenNobodyIsLoggedIn() throws Exception {
        Activity home = AppRun.launch().get();
        // With the preferences cleared, nobody is logged in, so tapping the scan-code entry on
        // home has to redirect to login with a toast instead of opening the scanner.
        home.findViewById(R.id.ll_a_home_scan_code).performClick();
        Intent next = waitForStart(home);
        assertEquals(A_Login.class.getName(), next.getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordLoginStoresTheUserAndGoesHome() {
        // setupActivity creates, starts and resumes the screen, so its views and click listeners
        // are ready for input.
        A_Login login = Robolectric.setupActivity(A_Login.class);
        type(login, R.id.et_telphone, PHONE);
        type(login, R.id.et_password, "abc12345");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = waitForStart(login);
        assertEquals(A_Home.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // After a successful login, UserUtil has to hold the seeded user's id and the token the
        // backend issued.
        assertEquals("10001", UserUtil.getUserId());
        // After reset, this login is the only token issue, so the first key of the backend's token
        // map is the token just created.
        assertEquals(AppRun.backend().state().tokens.keySet().iterator().next(), UserUtil.getUserToken());
    }

    @Test
    public void loginChecksItsInputAndShowsServerRefusals() {
        A_Login login = Robolectric.setupActivity(A_Login.class);
        View button = login.findViewById(R.id.btn_login);
        // A seven-digit number fails the client-side phone check. The toast is there
        // synchronously, so no wait is needed.
        type(login, R.id.et_telphone, "1380000");
        button.performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_telphone, PHONE);
        type(login, R.id.et_password, "");
        button.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Eight digits with no letter fail the format rule (6 to 15 characters, digits and letters
        // mixed) before any request is sent.
        type(login, R.id.et_password, "12345678");
        button.performClick();
        assertEquals("密码格式不正确（请输入有效密码：6-15位，数字与字母组合）", ShadowToast.getTextOfLatestToast());
        // This password passes every local check, so the refusal comes from the server
        // asynchronously and toastIs is used to wait for it.
        type(login, R.id.et_password, "abc99999");
        button.performClick();
        assertTrue(AppRun.toastIs("密码错误"));
        // After every failed attempt, no activity may have been started.
        assertTrue(shadowOf(login).getNextStartedActivity() == null);
    }

    @Test
    public void smsCodeLoginWithTheCodeTheServerIssued() {
        A_Login login = Robolectric.setupActivity(A_Login.class);
        // The toggle switches to SMS-code login, after which its own label offers the way back to
        // password login.
        login.findViewById(R.id.login_type).performClick();
        assertEquals("密码登录", ((TextView) login.findViewById(R.id.login_type)).getText().toString());
        type(login, R.id.et_telphone, PHONE);
        type(login, R.id.et_password, "");
        // In code mode the password field holds the code, so an empty field gives the code prompt
        // instead of the password prompt.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入你收到的验证码", ShadowToast.getTextOfLatestToast());
        String code = requestCode(login, R.id.bt_get_checknum, PHONE);
        assertTrue(AppRun.toastIs("验证码已发送"));
        // A wrong code that can never match the issued one: if the backend happened to send
        // 000000, 111111 is typed instead.
        type(login, R.id.et_password, "000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.toastIs("验证码错误"));
        // A second code is requested, and requestCode waits until it differs from the first before
        // it is typed.
        code = requestCode(login, R.id.bt_get_checknum, PHONE);
        type(login, R.id.et_password, code);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(A_Home.class.getName(), waitForStart(login).getComponent().getClassName());
        assertEquals("10001", UserUtil.getUserId());
    }

    @Test
    public void registerWithCodeAndPasswordCreatesTheAccount() {
        RegisterMobileActivity register = Robolectric.setupActivity(RegisterMobileActivity.class);
        type(register, R.id.et_telphone, "13900000001");
        View submit = register.findViewById(R.id.btn_register);
        // Clicking with no code entered must be refused locally before any request is sent.
        submit.performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        String code = requestCode(register, R.id.btn_get_verification_code, "13900000001");
        type(register, R.id.et_verification_code, code);
        // The code is already correct here, so the short password is what triggers the format
        // toast.
        type(register, R.id.et_password, "abc");
        submit.performClick();
        assertEquals("密码格式不正确（请输入有效密码：6-15位，数字与字母组合）", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_password, "new12345");
        submit.performClick();
        // Registration finishes asynchronously, so the test polls until the backend has a user
        // under the new phone.
        assertTrue(AppRun.waitFor(() -> AppRun.backend().state().userByPhone("13900000001") != null));
        State.User user = AppRun.backend().state().userByPhone("13900000001");
        // The backend's stored password must equal MD5Util.MD5 of the typed password, not the
        // plain text.
        assertEquals(MD5Util.MD5("new12345"), user.password);
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        // The RetrievePassword extra starts the register screen in password-reset mode, which the
        // title then shows.
        RegisterMobileActivity reset = Robolectric.buildActivity(RegisterMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterMobileActivity.class)
                        .putExtra("RetrievePassword", true)).setup().get();
        assertEquals("忘记密码", ((TextView) reset.findViewById(R.id.title)).getText().toString());
        type(reset, R.id.et_telphone, PHONE);
        // The phone is typed first because the code popup sends the code to the number in the
        // field.
        type(reset, R.id.et_verification_code, requestCode(reset, R.id.btn_get_verification_code, PHONE));
        type(reset, R.id.et_password, "reset123");
        reset.findViewById(R.id.btn_register).performClick();
        // The reset is done once the seeded user's stored password equals the MD5 of the new
        // password.
        assertTrue(AppRun.waitFor(() -> MD5Util.MD5("reset123")
                .equals(AppRun.backend().state().userByPhone(PHONE).password)));
    }

    @Test
    public void boundPhoneIsChangedForTheLoggedInUser() {
        // Storing a backend-issued token for the seeded phone logs the app in as user 10001
        // without using the login screen.
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication())
                .put("token", AppRun.backend().issueToken(PHONE));
        RegisterMobileActivity change = Robolectric.buildActivity(RegisterMobileActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterMobileActivity.class)
                        .putExtra(RegisterMobileActivity.EXTRA_CHANGE_TELEPHONE, true)).setup().get();
        assertEquals("修改手机", ((TextView) change.findViewById(R.id.title)).getText().toString());
        type(change, R.id.et_telphone, "13700000002");
        type(change, R.id.et_verification_code, requestCode(change, R.id.btn_get_verification_code, "13700000002"));
        change.findViewById(R.id.btn_register).performClick();
        assertTrue(AppRun.waitFor(() -> AppRun.backend().state().userByPhone("13700000002") != null));
        // The new phone must map to the existing user 10001, so the number was changed on that
        // account and no new account was created.
        assertEquals("10001", AppRun.backend().state().userByPhone("13700000002").userId);
    }

    @Test
    public void loggedInUserChangesThePasswordThenLogsInAgain() {
        PreferencesManager.getInstance(RuntimeEnvironment.getApplication())
                .put("token", AppRun.backend().issueToken(PHONE));
        ChangePasswordActivity change = Robolectric.setupActivity(ChangePasswordActivity.class);
        View confirm = change.findViewById(R.id.bt_change_password_confirm);
        // The checks run in order: new password empty, confirmation empty, then a mismatch. Each
        // one stops the click with its own toast.
        type(change, R.id.et_change_password_password, "");
        confirm.performClick();
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_password_password, "next1234");
        type(change, R.id.et_change_password_password2, "");
        confirm.performClick();
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_password_password2, "next12345");
        confirm.performClick();
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_change_password_password2, "next1234");
        confirm.performClick();
        // A successful change sends the user to the login screen to log in with the new password.
        Intent next = waitForStart(change);
        assertEquals(A_Login.class.getName(), next.getComponent().getClassName());
        // The backend's record for the seeded phone now holds the MD5 of the new password.
        assertEquals(MD5Util.MD5("next1234"), AppRun.backend().state().userByPhone(PHONE).password);
    }

    @Test
    public void closingLoginGoesHome() {
        A_Login login = Robolectric.setupActivity(A_Login.class);
        // The title bar's left button leaves login by starting home.
        login.findViewById(R.id.btnLeft).performClick();
        assertEquals(A_Home.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void userAgreementOpensTheServersPage() throws Exception {
        A_Login login = Robolectric.setupActivity(A_Login.class);
        login.findViewById(R.id.tv_a_home_user_agreement).performClick();
        Intent web = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The agreement page is the H5 base URL with a type query parameter.
        assertEquals(BaseApplication.H5_URL + "?type=userAgreement", web.getStringExtra("web_url"));
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        // The WebView's last loaded URL, read from its Robolectric shadow, shows that the web
        // screen loaded the URL it was given.
        assertEquals(BaseApplication.H5_URL + "?type=userAgreement",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The same URL is fetched over plain HTTP from the test backend, so the page's real
        // content can be checked for the agreement text.
        java.net.URLConnection page2 = new java.net.URL(web.getStringExtra("web_url")).openConnection();
        String html = new String(page2.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html.contains("用户协议"));
    }
}
