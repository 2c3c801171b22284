/*
 * Drives the settings screens in Robolectric against the in-process backend that AppRun exposes,
 * checking each screen's toasts, the intents it starts, the preferences it writes and the user
 * record the backend keeps. Before each test, logIn resets the backend and writes a fresh token,
 * user id and mobile into PreferencesManager, so every test starts from the same logged-in user
 * 10001. The small helpers type into fields, read texts, click and capture a toast, and pop the
 * next started intent. The input-check tests fill the fields one at a time, because each click
 * reports only the first check that still fails; then they let the backend reject the request.
 */
package com.cynolio.ycw;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cynolio.login.ui.activity.A_Login;
import com.garvobex.setting.ui.activity.A_Account_Setting_And_Safe;
import com.garvobex.setting.ui.activity.A_Forget_Pay_Password;
import com.garvobex.setting.ui.activity.A_Modify_pay_password;
import com.garvobex.setting.ui.activity.A_Pay_Setting;
import com.garvobex.setting.ui.activity.A_Real_Name_Certification;
import com.garvobex.setting.ui.activity.A_Setting;
import com.garvobex.setting.ui.activity.A_Web_About_Us;
import com.global.view.PopupDialog;
import com.waterbase.ui.BaseApplication;
import com.waterbase.utile.PreferencesManager;
import com.waterbase.utile.PreferencesManagerForever;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, from A_Setting (which the user centre opens by name) onwards. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * A well-formed ID number used for the successful certification; the malformed one in
     * realNameCertificationChecksItsInput is the same 18 characters with only the last one
     * changed.
     */
    private static final String ID_NUMBER = "11010519491231002X";
    /**
     * Both fields are set again in logIn before each test, so no test sees another's instance.
     */
    private Application app;
    private PreferencesManager prefs;

    /**
     * Runs before every test, and the reset comes first so a pay PIN or certification changed by
     * an earlier test does not leak; the token is issued after the reset, so it belongs to the
     * fresh backend.
     */
    @Before
    public void logIn() {
        AppRun.backend().reset();
        app = RuntimeEnvironment.getApplication();
        // The same PreferencesManager that the screens read, so the values put here act as the
        // logged-in session.
        prefs = PreferencesManager.getInstance(app);
        prefs.put("token", AppRun.backend().issueToken("13800000000"));
        prefs.put("userId", "10001");
        prefs.put("mobile", "13800000000");
    }

    /**
     * Looks up user 10001, the id logIn stores, in the backend's state, so tests can check what
     * the server actually recorded rather than only what the screen shows.
     */
    private static State.User user() {
        return AppRun.backend().state().userById("10001");
    }

    /**
     * Casts the found view to EditText, so an id that is missing or names another kind of view
     * fails with an exception rather than a failed assertion.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Works for EditText ids as well, since EditText extends TextView; its getText is turned into
     * a plain String for comparison.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the view and returns the toast it shows at once (a local input check). */
    private static String toastOf(Activity activity, int id) {
        // Clearing the recorded toasts first means an older toast cannot be returned; if the click
        // shows none, getTextOfLatestToast gives null and the caller's assertEquals fails.
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    private static Intent started(Activity activity, Class<?> type) {
        // Robolectric hands each started intent out once, so two calls check two successive
        // launches in order; if nothing was started, next is null and the following line throws.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Log out after the confirm popup; login data is gone, lasting data is kept. */
    @Test
    public void logOutClearsTheLoginAndOpensLoginInANewTask() {
        // Written to the lasting store before the screen opens, so the last assertion can show
        // that logout leaves this store untouched.
        PreferencesManagerForever.getInstance(app).put("locationCity", "西安市");
        A_Setting setting = Robolectric.setupActivity(A_Setting.class);
        setting.findViewById(R.id.tv_a_setting_exit_login).performClick();
        // The click shows its confirm dialog through the PopupDialog singleton, whose popup window
        // content is read here.
        View popup = PopupDialog.getInstance().pop.getContentView();
        assertTrue(AppRun.visibleTexts(popup).containsAll(java.util.List.of("提示", "确认要退出吗？", "取消", "确认")));
        // The right-hand button is the confirm one; only after it does the logout take place.
        popup.findViewById(R.id.btn_popup_right).performClick();
        Intent login = started(setting, A_Login.class);
        // Masking the flags with both bits and comparing to both bits passes only when both are
        // set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                login.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // The default is true, so this passes only when the extra is present and explicitly false.
        assertFalse(login.getBooleanExtra("isRefresh", true));
        assertTrue(setting.isFinishing());
        // A cleared preference reads back as an empty string, not null.
        assertEquals("", prefs.get("token"));
        assertEquals("", prefs.get("userId"));
        assertEquals("西安市", PreferencesManagerForever.getInstance(app).get("locationCity"));
    }

    /** The version row shows "v" and the version name. */
    @Test
    public void versionRowShowsTheVersionName() {
        A_Setting setting = Robolectric.setupActivity(A_Setting.class);
        // The expected text is "v" joined to the version name the test build carries, 1.0.0.
        assertEquals("v1.0.0", text(setting, R.id.tv_a_setting_version_code));
    }

    /** About us opens the server's H5 page without the agreement buttons. */
    @Test
    public void aboutUsShowsTheServersPage() throws Exception {
        A_Setting setting = Robolectric.setupActivity(A_Setting.class);
        setting.findViewById(R.id.tv_a_setting_about).performClick();
        Intent about = started(setting, A_Web_About_Us.class);
        // The URL must match the extra exactly, query included.
        String url = BaseApplication.H5_URL + "?type=aboutUs";
        assertEquals(url, about.getStringExtra("web_url"));
        assertEquals("关于我们", about.getStringExtra("web_title"));
        A_Web_About_Us page = Robolectric.buildActivity(A_Web_About_Us.class, about).setup().get();
        assertTrue(AppRun.visibleTexts(page.getWindow().getDecorView()).contains("关于我们"));
        WebView web = page.findViewById(R.id.web_view);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // shouldOverrideUrlLoading returning true means the page's client takes over the load
        // instead of letting the WebView follow it.
        assertTrue("in-page links are blocked", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
        assertFalse(page.findViewById(R.id.btn_confirm).isShown());
        // Opens a real connection to the H5 URL from the test JVM and reads the whole body as
        // UTF-8 to find the page heading.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>关于我们</h1>"));
        }
    }

    /** Account and security shows the masked phone and the certification state. */
    @Test
    public void accountAndSecurityShowsMaskedPhoneAndCertification() {
        A_Setting setting = Robolectric.setupActivity(A_Setting.class);
        setting.findViewById(R.id.tv_a_setting_safety).performClick();
        // Only checks the intent; the screen itself is built next through a controller, because
        // answeredCertification needs to pause and resume it.
        started(setting, A_Account_Setting_And_Safe.class);
        ActivityController<A_Account_Setting_And_Safe> account = Robolectric.buildActivity(A_Account_Setting_And_Safe.class).setup();
        A_Account_Setting_And_Safe safe = account.get();
        // The 11-digit mobile keeps its first three and last four digits with four stars between,
        // so 13800000000 becomes 138****0000.
        assertEquals("138****0000", text(safe, R.id.tv_account_setting_and_sate_change_phone_num));
        // The reset backend holds no certification request for user 10001, so the fresh answer is
        // the not-certified text.
        assertEquals("never applied", "未认证", answeredCertification(account));
        safe.findViewById(R.id.ll_account_setting_and_sate_real_name_certification).performClick();
        // Each started call pops one intent, so this pair checks the certification row and the pay
        // setting row open their own screens.
        started(safe, A_Real_Name_Certification.class);
        safe.findViewById(R.id.tv_account_setting_and_sate_pay_setting).performClick();
        started(safe, A_Modify_pay_password.class);
    }

    /** A newly registered user has not applied for certification. */
    @Test
    public void aNewUserReadsNotCertified() throws Exception {
        // Asking for a code first makes the backend hold an SMS code for the new number, which
        // register then receives through lastSmsCode.
        CarsTest.Backend.post("api/v3/userInfo/getIdentify.do", "telephone", "13900000001");
        CarsTest.Backend.post("api/v3/userInfo/register.do", "telephone", "13900000001", "password", "new12345",
                "code", AppRun.backend().lastSmsCode("13900000001"));
        // Only the token is switched to the new user; userId in the preferences still reads 10001,
        // so the answer shown depends on the token.
        prefs.put("token", AppRun.backend().issueToken("13900000001"));
        assertEquals("未认证", answeredCertification(Robolectric.buildActivity(A_Account_Setting_And_Safe.class).setup()));
    }

    /** The certification row once it shows the server's answer to a fresh query (the layout's own text cleared first). */
    private static String answeredCertification(ActivityController<A_Account_Setting_And_Safe> account) {
        // Clearing the row means the layout's own text cannot satisfy the wait below; only new
        // text from the query can.
        TextView row = account.get().findViewById(R.id.tv_account_setting_and_sate_certification);
        row.setText("");
        // Pausing and resuming the same screen makes it run its resume-time query again without
        // building a new activity.
        account.pause().resume();
        // row.length() is the length of the row's text, so the wait ends once any answer is
        // written into the cleared row.
        assertTrue(AppRun.waitFor(() -> row.length() > 0));
        return row.getText().toString();
    }

    /** Real-name certification stores the name and ID number; the account then reads certified. */
    @Test
    public void realNameCertificationPasses() {
        A_Real_Name_Certification cert = Robolectric.setupActivity(A_Real_Name_Certification.class);
        type(cert, R.id.et_real_name_certification_real_name, "张三");
        type(cert, R.id.et_real_name_certification_id_number, ID_NUMBER);
        cert.findViewById(R.id.bt_real_name_certification_confirm).performClick();
        // Success is reported by toast and by finishing the screen, and the status is stored
        // locally as "pass" as well as on the server.
        assertTrue(AppRun.toastIs("实名认证成功"));
        assertTrue(cert.isFinishing());
        assertEquals("pass", prefs.get("identifyStatus"));
        assertEquals("张三", user().identify.realName);
        assertEquals(ID_NUMBER, user().identify.idcard);

        // A new account screen, opened after the certification, must read certified from the
        // server's answer.
        A_Account_Setting_And_Safe safe = Robolectric.setupActivity(A_Account_Setting_And_Safe.class);
        assertTrue(AppRun.waitFor(() -> "已认证".equals(text(safe, R.id.tv_account_setting_and_sate_certification))));
        // Once certified, a click on the row only toasts the state and must start no screen, which
        // the null next intent confirms.
        safe.findViewById(R.id.tv_account_setting_and_sate_certification).performClick();
        assertEquals("已认证", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(safe).getNextStartedActivity());
    }

    /**
     * Checks run in order: empty name, empty ID, bad check digit, bad length; each click fixes one
     * field, so the next check is the one reported.
     */
    @Test
    public void realNameCertificationChecksItsInput() {
        A_Real_Name_Certification cert = Robolectric.setupActivity(A_Real_Name_Certification.class);
        int confirm = R.id.bt_real_name_certification_confirm;
        assertEquals("姓名不能为空", toastOf(cert, confirm));
        type(cert, R.id.et_real_name_certification_real_name, "张三");
        assertEquals("身份证号不能为空", toastOf(cert, confirm));
        type(cert, R.id.et_real_name_certification_id_number, "110105194912310021");
        // The only difference from ID_NUMBER is the final character, so the format check must
        // verify the check digit and not just the length.
        assertEquals("wrong check digit", "身份证号格式不正确", toastOf(cert, confirm));
        type(cert, R.id.et_real_name_certification_id_number, "1101051949");
        // Ten characters, too short for the format check.
        assertEquals("身份证号格式不正确", toastOf(cert, confirm));
        // A passStatus of null shows that none of the failed attempts reached the backend.
        assertEquals(null, user().identify.passStatus);
    }

    /** Change the pay PIN with the old one. */
    @Test
    public void payPinChangesWithTheOldPin() {
        // After the reset the backend holds 123456 as the user's pay PIN, which is why 123456
        // works as the old PIN here.
        A_Modify_pay_password modify = Robolectric.setupActivity(A_Modify_pay_password.class);
        type(modify, R.id.et_change_pay_password_old_password, "123456");
        type(modify, R.id.et_change_pay_password_new_password1, "654321");
        type(modify, R.id.et_change_pay_password_new_password2, "654321");
        modify.findViewById(R.id.tv_change_pay_password_confirm).performClick();
        assertTrue(AppRun.toastIs("支付密码修改成功"));
        assertTrue(modify.isFinishing());
        // The backend record, not only the toast, must hold the new PIN.
        assertEquals("654321", user().walletPassword);
    }

    /**
     * Local checks run in order: old PIN empty and length, new PIN empty and length, confirmation
     * empty and length, then the two new entries must match; each step fills one field so the next
     * check shows.
     */
    @Test
    public void payPinChangeChecksItsInputAndTheOldPin() {
        A_Modify_pay_password modify = Robolectric.setupActivity(A_Modify_pay_password.class);
        int confirm = R.id.tv_change_pay_password_confirm;
        assertEquals("旧密码不能为空", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_old_password, "12345");
        // Five digits fails the six-digit length check; 111111 below passes it but is still not
        // the stored PIN.
        assertEquals("旧密码长度应为6位数字", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_old_password, "111111");
        assertEquals("新密码不能为空", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_new_password1, "65432");
        assertEquals("新密码长度应为6位数字", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_new_password1, "654321");
        assertEquals("确认新密码不能为空", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_new_password2, "6543");
        assertEquals("确认新密码长度应为6位数字", toastOf(modify, confirm));
        type(modify, R.id.et_change_pay_password_new_password2, "654320");
        // 654320 differs from 654321 in the last digit, so the mismatch check fires, and the next
        // line shows the confirmation field is then emptied.
        assertEquals("您两次输入的密码不一致，请重新输入确认密码", toastOf(modify, confirm));
        assertEquals("", text(modify, R.id.et_change_pay_password_new_password2));
        type(modify, R.id.et_change_pay_password_new_password2, "654321");
        modify.findViewById(confirm).performClick();
        // All local checks now pass, so the request reaches the backend, which rejects 111111
        // against the stored 123456; the screen stays open and the PIN is unchanged.
        assertTrue(AppRun.toastIs("旧支付密码错误"));
        assertFalse(modify.isFinishing());
        assertEquals("123456", user().walletPassword);
    }

    /** Reset a forgotten pay PIN with the SMS code the server issued. */
    @Test
    public void forgottenPayPinIsResetWithTheSmsCode() {
        A_Modify_pay_password modify = Robolectric.setupActivity(A_Modify_pay_password.class);
        // The forgot link opens the reset screen, whose own instance is built separately on the
        // next lines.
        modify.findViewById(R.id.tv_modify_pay_password_forget_password).performClick();
        started(modify, A_Forget_Pay_Password.class);
        A_Forget_Pay_Password forget = Robolectric.setupActivity(A_Forget_Pay_Password.class);
        // Sending the code shows a toast and disables the code button, and the backend then holds
        // the code read back below.
        forget.findViewById(R.id.tv_forget_pay_password_code).performClick();
        assertTrue(AppRun.toastIs("验证码已发送"));
        assertFalse(forget.findViewById(R.id.tv_forget_pay_password_code).isEnabled());
        String code = AppRun.backend().lastSmsCode("13800000000");
        // The code field reuses the old-password id of this layout.
        type(forget, R.id.et_forget_pay_password_old_password, code);
        type(forget, R.id.et_forget_pay_password_new_password1, "112233");
        type(forget, R.id.et_forget_pay_password_new_password2, "112233");
        forget.findViewById(R.id.tv_forget_pay_password_confirm).performClick();
        assertTrue(AppRun.toastIs("操作成功"));
        assertTrue(forget.isFinishing());
        assertEquals("112233", user().walletPassword);
    }

    /**
     * Local checks run in order: code empty, code not accepted, password empty and length,
     * confirmation empty and length, then matching; 000000 passes the local code check but is not
     * the code the backend holds.
     */
    @Test
    public void payPinResetChecksItsInputAndTheCode() {
        A_Forget_Pay_Password forget = Robolectric.setupActivity(A_Forget_Pay_Password.class);
        int confirm = R.id.tv_forget_pay_password_confirm;
        assertEquals("验证码不能为空", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_old_password, "12345");
        // A five-digit code fails the local check, before any request.
        assertEquals("请检查验证码是否正确", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_old_password, "000000");
        assertEquals("密码不能为空", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_new_password1, "123");
        assertEquals("密码长度为6位", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_new_password1, "112233");
        assertEquals("确认密码不能为空", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_new_password2, "11223");
        assertEquals("确认密码长度为6位", toastOf(forget, confirm));
        type(forget, R.id.et_forget_pay_password_new_password2, "112234");
        assertEquals("确认密码与密码不一致", toastOf(forget, confirm));
        // As in the PIN change, a mismatch clears the confirmation field.
        assertEquals("", text(forget, R.id.et_forget_pay_password_new_password2));
        type(forget, R.id.et_forget_pay_password_new_password2, "112233");
        forget.findViewById(confirm).performClick();
        // Only now is a request sent, and the backend refuses 000000 because it never issued a
        // code, leaving the reset PIN at 123456.
        assertTrue(AppRun.toastIs("验证码错误"));
        assertEquals("123456", user().walletPassword);
    }

    /** Pay settings: the switch only toasts, the row opens the PIN change. */
    @Test
    public void paySettingsSwitchToastsAndRowOpensPinChange() {
        A_Pay_Setting pay = Robolectric.setupActivity(A_Pay_Setting.class);
        assertTrue(AppRun.visibleTexts(pay.getWindow().getDecorView()).contains("支付设置"));
        // The switch only shows its click toast and starts nothing, which the null intent below
        // confirms.
        assertEquals("click--->指纹支付 开关", toastOf(pay, R.id.tb_pay_setting_switch));
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
        // The row shows its own click toast and also opens the PIN change screen.
        assertEquals("click--->修改支付密码", toastOf(pay, R.id.tv_pay_setting_change_pay_num));
        started(pay, A_Modify_pay_password.class);
    }
}
