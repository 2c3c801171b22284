package com.meldato.mycenter.resp;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of a WeChat pre-pay request: the parameters the WeChat SDK's PayReq needs, as the server
 * signed them. An empty prepayid means no payment was prepared.
 */
public class WechatResp {

    private WechatPayParameters wechatPayParameters;

    public WechatPayParameters getWechatPayParameters() {
        return wechatPayParameters;
    }

    public void setWechatPayParameters(WechatPayParameters wechatPayParameters) {
        this.wechatPayParameters = wechatPayParameters;
    }

    public static class WechatPayParameters {

        private String appid;
        private String noncestr;
        /**
         * "package" is a Java keyword, so the JSON key is mapped onto packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
