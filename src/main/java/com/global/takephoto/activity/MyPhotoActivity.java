/*
 * Shows a chooser dialog, then starts the camera or a content picker and turns the answer into a
 * file path under the app's cache directory. takePhoto and pickFromAlbum set mAwaitingResult
 * before launching. onSaveInstanceState keeps that flag and the camera's target file, so a
 * recreated activity waits for the result instead of showing the dialog again. onActivityResult
 * takes the full-size camera file, else a camera thumbnail saved by saveBitmap, else a gallery
 * copy made by copyToFile. Any other outcome sets RESULT_CANCELED.
 */
package com.global.takephoto.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.global.R;
import com.waterbase.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture for an upload: the user takes a photo or picks one from the gallery; the
 * picture is saved as a file and returned with result code 104 and its path in the extra "image".
 * Backing out returns RESULT_CANCELED. Extra "type" (2 carport / 3 licence) is the caller's
 * mode; both take one picture. authorities is the FileProvider that hands the camera the file.
 */
public class MyPhotoActivity extends BaseActivity {

    public static final int RESULT_IMAGE = 104;
    public static final String EXTRA_IMAGE = "image";
    /**
     * Static and read on each takePhoto call; when it is null the authority is the package name
     * plus ".fileProvider".
     */
    public static String authorities;

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private File mPhotoFile;
    /**
     * True from a launch until its result arrives; it is saved with the instance state so a
     * recreated screen does not reopen the chooser.
     */
    private boolean mAwaitingResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photo");
            mPhotoFile = path == null ? null : new File(path);
            mAwaitingResult = savedInstanceState.getBoolean("awaiting");
            // The pending result still comes to this recreated instance, so showing the dialog
            // again would start a second request.
            if (mAwaitingResult) {
                return;
            }
        }
        String[] choices = {getString(R.string.global_take_photo), getString(R.string.global_pick_album)};
        // Cancelling the dialog finishes the screen without setting a result, so the caller gets
        // RESULT_CANCELED.
        new AlertDialog.Builder(this)
                .setItems(choices, (dialog, which) -> {
                    if (which == 0) {
                        takePhoto();
                    } else {
                        pickFromAlbum();
                    }
                })
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("awaiting", mAwaitingResult);
        if (mPhotoFile != null) {
            outState.putString("photo", mPhotoFile.getAbsolutePath());
        }
    }

    private File newImageFile() {
        File dir = new File(getCacheDir(), "photos");
        dir.mkdirs();
        // Each call gives a new name under cache/photos; the file itself only appears once
        // something writes to it.
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    private void takePhoto() {
        mPhotoFile = newImageFile();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String authority = authorities != null ? authorities : getPackageName() + ".fileProvider";
        try {
            // getUriForFile throws IllegalArgumentException when the authority does not match a
            // provider. The intent then has no EXTRA_OUTPUT, mPhotoFile stays empty, and
            // onActivityResult falls back to the thumbnail.
            Uri uri = FileProvider.getUriForFile(this, authority, mPhotoFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (IllegalArgumentException e) {
            // no provider: the camera returns a thumbnail in the result instead
        }
        try {
            // The flag is set before the launch so that a state save during the camera session
            // records the pending request. With no camera app the screen just finishes.
            mAwaitingResult = true;
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (android.content.ActivityNotFoundException e) {
            finish();
        }
    }

    private void pickFromAlbum() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            mAwaitingResult = true;
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (android.content.ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK answer, such as backing out of the camera, ends the screen as cancelled.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        String path = null;
        if (requestCode == REQUEST_CAMERA) {
            // length() is 0 for a file that does not exist, so a camera that ignored EXTRA_OUTPUT
            // falls through to the "data" thumbnail.
            if (mPhotoFile != null && mPhotoFile.length() > 0) {
                path = mPhotoFile.getAbsolutePath();
            } else if (data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof android.graphics.Bitmap) {
                path = saveBitmap((android.graphics.Bitmap) data.getExtras().get("data"));
            }
        } else if (requestCode == REQUEST_ALBUM && data != null && data.getData() != null) {
            // The picked item is a content URI, so its bytes are copied into a new cache file to
            // give the caller a plain path.
            path = copyToFile(data.getData());
        }
        if (path != null) {
            setResult(RESULT_IMAGE, new Intent().putExtra(EXTRA_IMAGE, path));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private String copyToFile(Uri uri) {
        File file = newImageFile();
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A null stream gives no path, which onActivityResult reports as RESULT_CANCELED.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private String saveBitmap(android.graphics.Bitmap bitmap) {
        File file = newImageFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // The thumbnail is written as JPEG at quality 90. A write failure returns null, which
            // also ends as RESULT_CANCELED.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
