// Stand-in for cmbapi.CMBRequest (China Merchants Bank payment SDK: not served). Plain request fields.
package cmbapi;

public class CMBRequest {
    public String mRequestData;
    public String mCMBJumpUrl;
    public String mH5Url;
    public String mMethod;
}
