// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), which no registry here serves:
// a camera frame and the clockwise rotation that turns it upright.
package com.google.mlkit.vision.common;

import android.media.Image;

public final class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Rotation is unchecked here, unlike ML Kit.
     */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
