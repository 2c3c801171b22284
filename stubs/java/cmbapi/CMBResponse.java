// Stand-in for cmbapi.CMBResponse (China Merchants Bank payment SDK: not served). Plain response fields;
// 0 is success.
package cmbapi;

public class CMBResponse {
    public int mRespCode;
    public String mRespMsg;
}
