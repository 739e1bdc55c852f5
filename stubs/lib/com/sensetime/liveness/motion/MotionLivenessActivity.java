/*
 * Stand-in for the SenseTime liveness SDK's capture screen
 * (com.sensetime.liveness.motion.MotionLivenessActivity). There is no liveness camera here, so the
 * face is taken from the gallery (PictureSelector), as the app's CameraActivity takes its pictures:
 * the picked picture's bytes become the run's four images in ImageManager and the screen finishes
 * RESULT_OK; backing out of the gallery, or a picture that cannot be read, finishes it
 * RESULT_CANCELED with no images.
 */
package com.sensetime.liveness.motion;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.priribex.baselib.utils.GlideEngine;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class MotionLivenessActivity extends Activity {
    /** The best image and the three action images. */
    private static final int IMAGES = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return; // recreated: the gallery is open already
        ImageManager.getInstance().setImageResult(Collections.<byte[]>emptyList());
        setResult(RESULT_CANCELED);
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        byte[] face = result.isEmpty() ? null : read(result.get(0).getAvailablePath());
                        if (face != null) {
                            ImageManager.getInstance().setImageResult(Collections.nCopies(IMAGES, face));
                            setResult(RESULT_OK);
                        }
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
    }

    /** The bytes of the picture at {@code path} (a file or a content URI), or null. */
    private byte[] read(String path) {
        if (path == null) return null;
        try (InputStream in = PictureMimeType.isContent(path)
                ? getContentResolver().openInputStream(Uri.parse(path)) : new FileInputStream(path)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.size() > 0 ? out.toByteArray() : null;
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
