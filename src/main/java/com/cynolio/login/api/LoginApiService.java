package com.cynolio.login.api;

import com.global.resp.UserLoginRep;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Account calls of the login module: SMS code, login, register, forgotten password, change of
 * phone number and change of login password. Every call is a form POST; passwords are sent as
 * MD5Util.MD5 of the typed text.
 */
public interface LoginApiService {

    /**
     * @apiName 获取短信验证码 <p>
     * @apiUrl /api/v3/userInfo/getIdentify.do <p>
     * telephone, code (the text typed into the "验证码" popup)
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/getIdentify.do")
    Observable<Object> getVerificationCode(
            @FieldMap HashMap<String, String> map
    );

    /**
     * @apiName 密码登录 <p>
     * @apiUrl /api/v3/userInfo/passwordLogin.do <p>
     * telephone, password (MD5), action = "1"
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/passwordLogin.do")
    Observable<UserLoginRep> login2(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * @apiName 验证码登录 <p>
     * @apiUrl /api/v3/userInfo/codeLogin.do <p>
     * mobile, code, openId ("" when not bound to WeChat)
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/codeLogin.do")
    Observable<UserLoginRep> login(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * @apiName 注册 <p>
     * @apiUrl /api/v3/userInfo/register.do <p>
     * telephone, code, password (MD5), inviteCode (may be empty). Answers the new user, logged in.
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/register.do")
    Observable<UserLoginRep> register(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * @apiName 忘记密码 <p>
     * @apiUrl /api/v3/userInfo/forgetPassword.do <p>
     * telephone, code, password (MD5)
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/forgetPassword.do")
    Observable<Object> forgetPassword(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * @apiName 修改绑定手机号 <p>
     * @apiUrl /api/v3/userInfo/changeTelephone.do <p>
     * telephone (the new number), code, password (MD5), token
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/changeTelephone.do")
    Observable<UserLoginRep> changePhoneNum(
            @FieldMap HashMap<String, Object> map
    );

    /**
     * @apiName 修改登录密码 <p>
     * @apiUrl /api/v3/userInfo/resetPassword.do <p>
     * newPassword (MD5), newIdentifyPassword (MD5), token
     */
    @FormUrlEncoded
    @POST("api/v3/userInfo/resetPassword.do")
    Observable<Object> resetPassword(
            @FieldMap HashMap<String, String> map
    );
}
