package com.priribex.client.util.h5face;

import com.priribex.client.ui.activity.SginWebActivity;
import com.tencent.smtt.sdk.WebChromeClient;

/**
 * Chrome client of the signing page; SginWebActivity extends it to drive its progress bar.
 */
public class H5SginWebChromeClient extends WebChromeClient {
    private final SginWebActivity activity;

    public H5SginWebChromeClient(SginWebActivity activity) {
        this.activity = activity;
    }
}
