/*
 * Stand-in for BGAQRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView), which no
 * registry serves. There is no camera here, so the camera and spotting calls do nothing (no error
 * is reported: the scan screen would close at once and its album path would be lost), while
 * decodeQRCode really decodes a picture file and reports the text to the delegate.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {
        /** The decoded text, or null when nothing was found. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
    }

    public void stopCamera() {
    }

    public void stopSpot() {
    }

    /** Decodes the picture at path and reports the text (null when none) to the delegate. */
    public void decodeQRCode(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        String result = bitmap == null ? null : decode(bitmap);
        if (delegate != null) delegate.onScanQRCodeSuccess(result);
    }

    /** The text of the code in the picture, or null. */
    protected abstract String decode(Bitmap bitmap);
}
