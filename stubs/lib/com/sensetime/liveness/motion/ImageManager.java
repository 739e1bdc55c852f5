/*
 * Stand-in for the SenseTime liveness SDK's image store (com.sensetime.liveness.motion.ImageManager).
 * Liveness detection is a device SDK that is not here, so no images are ever taken.
 */
package com.sensetime.liveness.motion;

import java.util.Collections;
import java.util.List;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /** The images of the last liveness run: none. */
    public List<byte[]> getImageResult() {
        return Collections.emptyList();
    }
}
