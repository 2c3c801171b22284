/*
 * An Activity that creates a CMBApi tied to itself in onCreate and receives CMBResponse results
 * through onResp, where a response code of 0 is handled apart from every other code.
 */
package com.cynolio.ycw.cmbapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cmbapi.CMBApi;
import cmbapi.CMBApiFactory;
import cmbapi.CMBResponse;

public class CMBApiEntryActivity extends Activity implements CMBEventHandler{

	private CMBApi mApi;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mApi = CMBApiFactory.createCMBAPI(this, "YOUR_CMB_APP_ID");
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Without setIntent, getIntent would keep returning the intent that first started this
		// activity.
		setIntent(intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void onResp(CMBResponse resp) {
		if(resp.mRespCode == 0){
			String respMsg = resp.mRespMsg;
		}else{
			int respCode = resp.mRespCode;
			String respMsg = resp.mRespMsg;
		}
	}

}
