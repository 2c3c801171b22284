// Stand-in for com.umeng.message.UTrack (Umeng push). com.umeng.sdk:push:4.2.0 is served but fails under the JVM
// here (VerifyError; with verification off its register never answers), so Umeng push is replaced as a whole.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
