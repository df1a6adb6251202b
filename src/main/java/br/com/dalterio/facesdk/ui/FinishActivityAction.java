/*
 * Dialog button action that closes the given FaceCameraActivity when invoked, returning Unit as
 * Function0 requires.
 */
package br.com.dalterio.facesdk.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final FaceCameraActivity activity;

    public FinishActivityAction(FaceCameraActivity faceCameraActivity) {
        super(0);
        this.activity = faceCameraActivity;
    }

    @Override
    public final Unit invoke() {
        // Only finishes the activity; no result is set.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
