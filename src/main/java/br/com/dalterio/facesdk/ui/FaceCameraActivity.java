/*
 * Hosts the face capture screen. It makes sure the device has a camera, obtains camera permission
 * and checks the license, and only then places CameraFragment in the fragment container. The
 * license key comes from SdkSettings.config, which must be filled before the activity starts. A
 * successful activation is kept in the private "LicensePrefs" preferences as licenseKey,
 * isActivated and validityPeriod. A matching, activated, unexpired stored license skips the
 * network; otherwise activateLicense runs on a worker thread and hands back to the UI thread. Most
 * failure paths finish the activity, either directly or from a dialog button.
 */
package br.com.dalterio.facesdk.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

import app.facecapture.resources.CameraFragment;
import app.facecapture.resources.ConfirmDialog;
import app.facecapture.resources.DialogButton;
import app.facecapture.resources.LicenseActivator;
import app.facecapture.resources.LicenseApiError;
import app.facecapture.resources.LicenseApiResponse;
import app.facecapture.resources.Permissions;
import app.facecapture.resources.R;
import app.facecapture.resources.SdkSettings;

public final class FaceCameraActivity extends AppCompatActivity {
    /**
     * Registered in onCreate and launched by the SETTINGS dialog button; its result arrives in
     * onSettingsResult.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher;
    public ProgressBar progressBar;
    /**
     * The bundle passed to onCreate. Non-null means the activity is being recreated, and
     * navigateToCameraFragment then leaves the restored fragment alone instead of adding a second
     * one.
     */
    public Bundle savedInstanceState;
    /**
     * Both are opened in onCreate on the "LicensePrefs" file. checkLicense reads through
     * sharedPreferences and activateLicense writes through this single editor, so they must be set
     * before either of those runs.
     */
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;

    /**
     * Called when the user returns from the app settings screen. Only the first entry of
     * CAMERA_PERMISSIONS is checked again: if it is still missing, a dialog whose OK finishes the
     * activity is shown; if it was granted, the license check proceeds as it would after a normal
     * grant.
     */
    private static final void onSettingsResult(FaceCameraActivity activity, ActivityResult result) {
        if (!(ContextCompat.checkSelfPermission(activity, Permissions.CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)) {
            new ConfirmDialog(
                    "No permissions found",
                    activity.getString(R.string.no_permissions_message),
                    new DialogButton("OK", new FinishActivityAction(activity)),
                    null)
                    .show(activity);
        } else {
            activity.checkLicense();
        }
    }

    /**
     * Runs on the worker thread started by checkLicense, so it may block on the network call and
     * must post view changes with runOnUiThread. A 200 or 201 response stores the key,
     * isActivated=true and the validity date (null for other license types), then hides the
     * progress bar and opens the camera. Any other status, a null response (logged as a connection
     * failure) or an exception while reading the body clears all stored license data and finishes
     * the activity, so the next start must activate again.
     */
    private static final void activateLicense(String licenseKey, FaceCameraActivity activity) {
        Intrinsics.checkNotNullParameter(licenseKey, "$licenseKey");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        try {
            LicenseApiResponse response = LicenseActivator.activate(activity, licenseKey);
            SharedPreferences.Editor editor;
            if (response != null) {
                Integer statusCode = response.statusCode;
                // Only these two codes count as success; a 403, for example, falls through to the
                // error log and the clearing below.
                if ((statusCode != null && statusCode.intValue() == 200)
                        || (statusCode != null && statusCode.intValue() == 201)) {
                    String body = response.body;
                    Intrinsics.checkNotNull(body);
                    // getString throws JSONException when license_type is missing, or
                    // validity_period is missing for a time-limited license. The catch block then
                    // clears the preferences before any value has been put.
                    JSONObject json = new JSONObject(body);
                    // Only time-limited licenses carry a validity date
                    String validityPeriod = Intrinsics.areEqual(json.getString("license_type"), "time-limited")
                            ? json.getString("validity_period") : null;
                    editor = activity.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        editor = null;
                    }
                    editor.putString("licenseKey", licenseKey);
                    editor = activity.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        editor = null;
                    }
                    editor.putBoolean("isActivated", true);
                    editor = activity.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        editor = null;
                    }
                    editor.putString("validityPeriod", validityPeriod);
                    editor = activity.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        editor = null;
                    }
                    // commit writes synchronously, which this worker thread can afford, so the
                    // values are on disk before the camera opens.
                    editor.commit();
                    activity.runOnUiThread(() -> {
                        ProgressBar progressBar = activity.progressBar;
                        if (progressBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            progressBar = null;
                        }
                        // 8 is View.GONE, so the spinner also stops taking layout space.
                        progressBar.setVisibility(8);
                    });
                    activity.runOnUiThread(() -> activity.navigateToCameraFragment());
                    return;
                }
                LicenseApiError error = response.error;
                Log.e("FaceSDK/FaceCameraActivity",
                        "Error when trying to activate license. " + (error != null ? error.message : null));
            } else {
                Log.e("FaceSDK/FaceCameraActivity", "Error when trying to active license. Internet connection error.");
            }
            editor = activity.editor;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                editor = null;
            }
            // clear empties the whole LicensePrefs file on commit, including any earlier
            // successful activation.
            editor.clear();
            editor = activity.editor;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                editor = null;
            }
            editor.commit();
            activity.finish();
        } catch (Exception e) {
            Log.e("FaceSDK/FaceCameraActivity", "Error when trying to configure license. " + e.getMessage());
            SharedPreferences.Editor editor = activity.editor;
            SharedPreferences.Editor editor2 = null;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                editor = null;
            }
            editor.clear();
            SharedPreferences.Editor editor3 = activity.editor;
            if (editor3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
            } else {
                editor2 = editor3;
            }
            editor2.commit();
            activity.finish();
        }
    }

    /**
     * Adds CameraFragment only on a fresh start, because after recreation the fragment manager
     * restores the existing fragment itself. A failing transaction is only logged.
     */
    private final void navigateToCameraFragment() {
        try {
            if (this.savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragmentContainer, new CameraFragment())
                        .commit();
            }
        } catch (Exception e) {
            Log.e("FaceSDK/FaceCameraActivity", "Error when trying to navigate to CameraFragment", e);
        }
    }

    /**
     * Chooses between the cached license and a new activation, and SdkSettings.config must already
     * be set. A blank or whitespace-only key finishes the activity at once. The stored license is
     * reused only when isActivated is true, the stored key equals the current one exactly, and any
     * stored validity date has not passed. A changed key therefore always triggers activation,
     * which on success overwrites the stored values.
     */
    public final void checkLicense() {
        final String licenseKey = SdkSettings.config.getLicenseKey();
        if (Intrinsics.areEqual(StringsKt.trim(licenseKey).toString(), "")) {
            Log.e("FaceSDK/FaceCameraActivity", "License key not provided.");
            finish();
            return;
        }
        SharedPreferences sharedPreferences = this.sharedPreferences;
        SharedPreferences sharedPreferences2 = null;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences = null;
        }
        String savedLicenseKey = sharedPreferences.getString("licenseKey", "");
        SharedPreferences sharedPreferences3 = this.sharedPreferences;
        if (sharedPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences3 = null;
        }
        boolean z = sharedPreferences3.getBoolean("isActivated", false);
        SharedPreferences sharedPreferences4 = this.sharedPreferences;
        if (sharedPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
        } else {
            sharedPreferences2 = sharedPreferences4;
        }
        String validityPeriod = sharedPreferences2.getString("validityPeriod", null);
        // A stored validity date must not lie in the past
        boolean liberado = true;
        // The date is parsed as the start of that day in UTC, so the license counts as expired
        // from that midnight on. With a stored day D, any moment after 00:00 UTC on D gives
        // compareTo 1, so reuse is allowed only on days before D.
        if (validityPeriod != null) {
            Intrinsics.checkNotNullParameter(validityPeriod, "dateString");
            Date date = null;
            try {
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                date = format.parse(validityPeriod);
            } catch (Exception e) {
                Log.e("FaceSDK/Utils", "getDateFromString: " + e);
            }
            Date dateNow = null;
            try {
                dateNow = new Date();
            } catch (Exception e2) {
                Log.e("FaceSDK/Utils", "getDateNow: " + e2);
            }
            Integer compare = dateNow != null ? Integer.valueOf(dateNow.compareTo(date)) : null;
            // A missing comparison is treated like expiry: reuse is refused and activation is
            // attempted.
            if (compare == null || compare.intValue() > 0) {
                liberado = false;
            }
        }
        if (z && Intrinsics.areEqual(savedLicenseKey, licenseKey) && liberado) {
            runOnUiThread(() -> {
                ProgressBar progressBar = this.progressBar;
                if (progressBar == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                    progressBar = null;
                }
                progressBar.setVisibility(8);
            });
            runOnUiThread(() -> navigateToCameraFragment());
        } else {
            // Activation does network I/O, so it runs on a plain background thread while the
            // progress bar stays visible.
            new Thread(() -> activateLicense(licenseKey, this)).start();
        }
    }

    /**
     * Sets up the screen, the preferences and the settings launcher before any check, because the
     * license path reads them. The launcher must be registered here, as registerForActivityResult
     * is allowed only before the activity is started. Without any camera the method stops after
     * showing a dialog that finishes the activity. Otherwise it asks for permission with request
     * code 1 or, if permission is already granted, goes straight to checkLicense.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_camera);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        this.savedInstanceState = savedInstanceState;
        this.progressBar = findViewById(R.id.progressBar);
        this.intentActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> onSettingsResult(this, result));
        // Mode 0 is Context.MODE_PRIVATE. The same file name is what checkLicense and
        // activateLicense read and write through these fields.
        SharedPreferences sharedPreferences = getSharedPreferences("LicensePrefs", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(\"Li\u2026s\", Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            sharedPreferences = null;
        }
        SharedPreferences.Editor editor2 = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor2, "sharedPreferences.edit()");
        this.editor = editor2;
        // Accepts any camera, front or back; without one there is nothing to ask permission for.
        if (!getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            new ConfirmDialog(
                    "No camera found",
                    "No camera found on device.",
                    new DialogButton("OK", new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            FaceCameraActivity.this.finish();
                            return Unit.INSTANCE;
                        }
                    }),
                    null)
                    .show(this);
            return;
        }
        // Only the first permission in CAMERA_PERMISSIONS is tested, but the whole array is
        // requested; the answer arrives in onRequestPermissionsResult with the same code 1.
        if (!(ContextCompat.checkSelfPermission(this, Permissions.CAMERA_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, Permissions.CAMERA_PERMISSIONS, 1);
        } else {
            checkLicense();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the result of the first permission is read; an interrupted request gives no
        // results and counts as a denial. The request code must match the one used in
        // requestPermissions.
        if (requestCode == 1) {
            // A denial offers a retry while the system still allows the rationale. After a
            // permanent denial it can only send the user to the app settings screen, and the
            // result of that comes back through onSettingsResult.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkLicense();
            } else {
                (shouldShowRequestPermissionRationale("android.permission.CAMERA")
                        ? new ConfirmDialog(
                                "Permissions denied",
                                getString(R.string.permissions_rationale_message),
                                new DialogButton("I'M SURE", new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        FaceCameraActivity.this.finish();
                                        return Unit.INSTANCE;
                                    }
                                }),
                                new DialogButton("RE-TRY", new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        ActivityCompat.requestPermissions(
                                                FaceCameraActivity.this,
                                                Permissions.CAMERA_PERMISSIONS,
                                                1);

                                        return Unit.INSTANCE;
                                    }
                                }))
                        : new ConfirmDialog(
                                "Permissions denied",
                                getString(R.string.permissions_settings_message),
                                new DialogButton("OK", new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        FaceCameraActivity.this.finish();
                                        return Unit.INSTANCE;
                                    }
                                }),
                                new DialogButton("SETTINGS", new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        // The launcher is set in onCreate before any permission
                                        // request, so it is present by the time this button can be
                                        // pressed.
                                        ActivityResultLauncher<Intent> launcher = FaceCameraActivity.this.intentActivityResultLauncher;
                                        if (launcher == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("intentActivityResultLauncher");
                                        }
                                        // The package URI points the settings screen at this app's
                                        // own details page, where the user can grant the camera
                                        // permission.
                                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.fromParts("package", FaceCameraActivity.this.getPackageName(), null));
                                        launcher.launch(intent);
                                        return Unit.INSTANCE;
                                    }
                                })))
                        .show(this);
            }
        }
    }
}
