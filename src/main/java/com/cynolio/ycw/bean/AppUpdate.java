package com.cynolio.ycw.bean;

/**
 * Latest released app version as the server announces it. appVersion is a numeric version code
 * (empty when the server only knows the version name); androidVersion is the version name
 * ("1.2.0"); type "0" means no update prompt, "2" a forced update, anything else an optional
 * one; content is the release note shown in the prompt.
 */
public class AppUpdate {

    private String appVersion;
    private String androidVersion;
    private String type;
    private String androidDownloadUrl;
    private String content;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAndroidDownloadUrl() {
        return androidDownloadUrl;
    }

    public void setAndroidDownloadUrl(String androidDownloadUrl) {
        this.androidDownloadUrl = androidDownloadUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
