package com.meldato.mycenter.resp;

/**
 * Reply of the avatar upload: the URL under which the uploaded picture is now served.
 */
public class HeadImagUrlResp {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
