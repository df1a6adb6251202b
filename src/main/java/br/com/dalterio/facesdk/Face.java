package br.com.dalterio.facesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Keep;

import br.com.dalterio.facesdk.ui.FaceCameraActivity;

import app.facecapture.config.CaptureConfig;

import kotlin.jvm.internal.Intrinsics;

import app.facecapture.resources.Callback;
import app.facecapture.resources.SdkSettings;

public final class Face {
    public static final Companion companion = new Companion();
    public static final String TAG = "FaceSDK/Face";

    public static final String getTag() {
        return TAG;
    }

    @Keep
    public static final class Companion {
        private Companion() {
        }

        /**
         * Copies the configuration and callback into the shared SdkSettings, then opens
         * FaceCameraActivity, which reads them from there. Any exception is logged, not rethrown,
         * and told to the callback's onError.
         */
        public final void takeFace(Context context, CaptureConfig captureConfig, Callback callback) {
            Intrinsics.checkNotNullParameter(captureConfig, "config");
            Intrinsics.checkNotNullParameter(callback, "callback");
            try {
                // The SDK keeps its own copy of the given configuration
                CaptureConfig configCopy = CaptureConfig.copy$default(captureConfig, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, 131071, null);
                // Stores the copy, so later changes to the caller's object do not reach the
                // capture session.
                SdkSettings.config = configCopy;
                SdkSettings.callback = callback;
                Intent intent = new Intent(context, FaceCameraActivity.class);
                // With a null context nothing is launched, but the settings above have already
                // been replaced.
                if (context != null) {
                    // A context that is not an activity (the application, a service) has no task
                    // to start the screen in.
                    if (!(context instanceof Activity)) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                Log.e(Face.getTag(), "Error when trying to navigate to CameraFragment", e);
                callback.onError("Error when trying to navigate to CameraFragment: " + e.getMessage());
            }
        }
    }
}
