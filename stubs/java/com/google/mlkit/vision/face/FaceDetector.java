// Stand-in for ML Kit's FaceDetector (com.google.mlkit:face-detection), which no registry here serves.
// It finds "faces" by a plain rule on the frame's luminance (Y) plane: each 4-connected region of
// bright pixels (luminance at least BRIGHT) covering at least 1/MIN_AREA_FRACTION of the frame is
// one face, reported by its bounding box turned upright by the image's rotation.
package com.google.mlkit.vision.face;

import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class FaceDetector {
    static final int BRIGHT = 128;
    static final int MIN_AREA_FRACTION = 400;

    FaceDetector() {
    }

    /**
     * The task comes back already complete, unlike ML Kit, whose detection finishes
     * asynchronously. Detection errors come back as a failed task.
     */
    public Task<List<Face>> process(InputImage input) {
        try {
            return Tasks.forResult(detect(input.getMediaImage(), input.getRotationDegrees()));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    private static List<Face> detect(Image image, int rotation) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane luma = image.getPlanes()[0];
        ByteBuffer buffer = luma.getBuffer();
        boolean[] bright = new boolean[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int value = buffer.get(y * luma.getRowStride() + x * luma.getPixelStride()) & 0xFF;
                bright[y * width + x] = value >= BRIGHT;
            }
        }
        List<Face> faces = new ArrayList<>();
        int[] stack = new int[width * height];
        for (int start = 0; start < bright.length; start++) {
            if (!bright[start]) {
                continue;
            }
            // Flood fill of one bright region, clearing its pixels as they are visited.
            int left = width, top = height, right = -1, bottom = -1, area = 0, size = 0;
            stack[size++] = start;
            bright[start] = false;
            while (size > 0) {
                int pixel = stack[--size];
                int x = pixel % width, y = pixel / width;
                area++;
                left = Math.min(left, x);
                right = Math.max(right, x);
                top = Math.min(top, y);
                bottom = Math.max(bottom, y);
                int[] neighbours = {x > 0 ? pixel - 1 : -1, x < width - 1 ? pixel + 1 : -1,
                        y > 0 ? pixel - width : -1, y < height - 1 ? pixel + width : -1};
                for (int next : neighbours) {
                    if (next >= 0 && bright[next]) {
                        bright[next] = false;
                        stack[size++] = next;
                    }
                }
            }
            if (area * MIN_AREA_FRACTION >= width * height) {
                faces.add(new Face(upright(new Rect(left, top, right + 1, bottom + 1), width, height, rotation)));
            }
        }
        return faces;
    }

    // The box in the frame turned clockwise by rotation degrees.
    private static Rect upright(Rect box, int width, int height, int rotation) {
        switch (rotation) {
            case 90:
                return new Rect(height - box.bottom, box.left, height - box.top, box.right);
            case 180:
                return new Rect(width - box.right, height - box.bottom, width - box.left, height - box.top);
            case 270:
                return new Rect(box.top, width - box.right, box.bottom, width - box.left);
            default:
                return box;
        }
    }
}
