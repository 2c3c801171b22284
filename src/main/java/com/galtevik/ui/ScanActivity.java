/*
 * The preview starts only once onResume has opened the camera and surfaceCreated has marked the
 * surface ready. Either may come first, because both call startPreview and only the second call
 * does anything. onPreviewFrame decodes each frame and hands a found code to scanAndPay. The two
 * share mSending, which is set before the request and cleared only on failure.
 */
package com.galtevik.ui;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.galtevik.R;
import com.galtevik.api.RetrofitHelper;
import com.galtevik.bean.ScanOrderResp;
import com.global.ui.activity.TitleActivity;
import com.global.util.JumpActivityUtil;
import com.global.util.UserUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.waterbase.http.HttpManager;
import com.waterbase.http.common.DefaultObserver;
import com.waterbase.utile.ToastUtil;

import java.io.IOException;
import java.util.HashMap;

/**
 * 扫码支付: the back camera's preview frames are read as QR codes. The code at a lot's exit names
 * the lot; it goes to scanAndPay, and the bill that comes back opens in A_Payment (extra "data").
 * A frame without a code is skipped; a failure shows the server's message and scanning goes on.
 * The camera is released when the screen pauses.
 */
public class ScanActivity extends TitleActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * One reader serves every frame, and it is reset after each attempt so no decoding state
     * carries over.
     */
    private final QRCodeReader mReader = new QRCodeReader();
    private HttpManager mManager;
    private SurfaceHolder mHolder;
    /**
     * startPreview checks this so the camera is attached only to a surface that has been created.
     */
    private boolean mSurfaceReady;
    private Camera mCamera;
    /** The size of the opened camera's preview frames. */
    private Camera.Size mPreviewSize;
    /** A scanned code is with the server: further frames are skipped. */
    private boolean mSending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = setPlainView(R.layout.a_scan).findViewById(R.id.sv_scan_preview);
        setTitleText("扫码支付");
        setLeftOneImagePic(R.mipmap.ic_back);
        mHolder = preview.getHolder();
        mHolder.addCallback(this);
        mManager = new HttpManager(this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // With no argument this opens the first back-facing camera; it throws when the camera
            // is busy or not allowed and returns null when there is none, and both cases end in
            // the toast.
            mCamera = Camera.open();
        } catch (RuntimeException e) {
            mCamera = null;
        }
        if (mCamera == null) {
            ToastUtil.showToast(this, "无法打开相机");
            return;
        }
        // Read once here so that onPreviewFrame knows the width and height of every frame.
        mPreviewSize = mCamera.getParameters().getPreviewSize();
        mCamera.setPreviewCallback(this);
        startPreview();
    }

    @Override
    protected void onPause() {
        if (mCamera != null) {
            // The callback is removed before release so that no frame arrives for a released
            // camera.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        // Reached from both onResume and surfaceCreated; whichever comes first returns here.
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            ToastUtil.showToast(this, "无法打开相机");
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
    }

    /** A preview frame (NV21: its first width*height bytes are the luminance). */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (mSending) {
            return;
        }
        // The crop is the whole frame, from 0,0 at the full preview size, with no mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, mPreviewSize.width,
                mPreviewSize.height, 0, 0, mPreviewSize.width, mPreviewSize.height, false);
        String code;
        try {
            code = mReader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return;
        } finally {
            mReader.reset();
        }
        scanAndPay(code);
    }

    private void scanAndPay(String code) {
        // Set before sending so that frames arriving meanwhile return at once and the code is not
        // sent twice.
        mSending = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", UserUtil.getUserToken());
        map.put("userId", UserUtil.getUserId());
        map.put("parkingLotId", code);
        mManager.doHttpDeal(RetrofitHelper.getApiService().scanAndPay(map),
                new DefaultObserver<ScanOrderResp>(this) {
                    @Override
                    public void onSuccess(ScanOrderResp response) {
                        JumpActivityUtil.jumpWithDataByReflex(ScanActivity.this,
                                "com.cynolio.ycw.ui.activity.A_Payment", "data", response);
                        // mSending stays true, so no further frame is sent while the screen
                        // closes.
                        finish();
                    }

                    @Override
                    public void onFail(int code, String message) {
                        super.onFail(code, message);
                        // Cleared after the default failure handling so that the next code found
                        // is sent again.
                        mSending = false;
                    }
                });
    }
}
