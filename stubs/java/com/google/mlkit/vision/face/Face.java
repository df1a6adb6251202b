// Stand-in for ML Kit's Face (com.google.mlkit:face-detection), which no registry here serves:
// one face found in a frame, by its bounding box in the upright frame.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

public final class Face {
    private final Rect boundingBox;

    Face(Rect boundingBox) {
        this.boundingBox = boundingBox;
    }

    /**
     * Box only, unlike ML Kit's fuller Face.
     */
    public Rect getBoundingBox() {
        return boundingBox;
    }
}
