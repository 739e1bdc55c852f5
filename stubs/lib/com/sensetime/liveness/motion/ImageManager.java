/*
 * Stand-in for the SenseTime liveness SDK's image store (com.sensetime.liveness.motion.ImageManager).
 * It hands out the images of the last run of the capture screen (MotionLivenessActivity): the best
 * image and the three action images, all four the face picture the user picked; none before a run
 * or after a cancelled one.
 */
package com.sensetime.liveness.motion;

import java.util.Collections;
import java.util.List;

public class ImageManager {
    private static final ImageManager INSTANCE = new ImageManager();

    private List<byte[]> images = Collections.emptyList();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /** The images of the last liveness run: best, action 1, 2, 3 (empty when it was cancelled). */
    public List<byte[]> getImageResult() {
        return images;
    }

    void setImageResult(List<byte[]> images) {
        this.images = images;
    }
}
