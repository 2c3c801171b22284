// Stand-in for com.umeng.message.IUmengRegisterCallback (Umeng push). com.umeng.sdk:push:4.2.0 is served but
// fails under the JVM here (VerifyError; with verification off its register never answers), so Umeng push is
// replaced as a whole.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String s, String s1);
}
