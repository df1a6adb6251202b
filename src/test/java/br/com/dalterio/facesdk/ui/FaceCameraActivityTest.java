/*
 * Runs FaceCameraActivity through its checks under Robolectric: the camera feature, the camera
 * permission request with its dialogs and the detour to the app's settings, and the licence check
 * against a local LicenseServer. setUp gives each test a device with a camera, a fresh server
 * whose activation URL goes into the app's manifest meta-data, and a config keyed KEY-1. The tests
 * answer permission requests as the system does, press dialog buttons after checking title and
 * text, and poll with real sleeps until the activity finishes.
 */
package br.com.dalterio.facesdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import app.facecapture.config.CaptureConfig;
import app.facecapture.resources.LicenseActivator;
import app.facecapture.resources.R;
import app.facecapture.resources.SdkSettings;
import app.facecapture.stubs.LicenseServer;

@RunWith(RobolectricTestRunner.class)
public class FaceCameraActivityTest {
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    private Application app;
    private LicenseServer licenseServer;

    @Before
    public void setUp() throws IOException {
        app = RuntimeEnvironment.getApplication();
        // True by default; the no-camera test turns it off before starting.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        licenseServer = LicenseServer.start();
        // Done before any activity starts, so the activation goes to this test's server.
        pointLicenseSettingAt(licenseServer.activationUrl());
        SdkSettings.config = new CaptureConfig(null, null, null, null, false, 0, null, null, null, null,
                null, null, null, null, null, null, null, 131071, null);
        SdkSettings.config.setLicenseKey("KEY-1");
    }

    @After
    public void tearDown() {
        // Stops the server this test started; the unreachable-server test has already stopped it
        // once.
        licenseServer.stop();
    }

    @Test
    public void withoutACameraTheNoCameraDialogsOkCloses() {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, false);
        FaceCameraActivity activity = start();

        AlertDialog dialog = clickInLatestDialog("No camera found", AlertDialog.BUTTON_POSITIVE, "OK");

        // Without a camera the activity never asks for the permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedWithRationaleRetryAsksAgainAndImSureCloses() {
        FaceCameraActivity activity = start();
        // Nothing grants the permission in setUp, so starting alone makes the first request, for
        // CAMERA only.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(List.of(CAMERA), List.of(first.requestedPermissions));
        // With the rationale allowed, a denial offers RE-TRY and I'M SURE; with it refused,
        // SETTINGS instead.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        answerPermissionRequest(activity, first.requestCode, PackageManager.PERMISSION_DENIED);
        clickInLatestDialog("Permissions denied", AlertDialog.BUTTON_NEGATIVE, "RE-TRY");
        ShadowActivity.PermissionsRequest second = shadowOf(activity).getLastRequestedPermission();
        // RE-TRY makes a new request, and the activity stays open meanwhile.
        assertNotSame(first, second);
        assertFalse(activity.isFinishing());

        answerPermissionRequest(activity, second.requestCode, PackageManager.PERMISSION_DENIED);
        clickInLatestDialog("Permissions denied", AlertDialog.BUTTON_POSITIVE, "I'M SURE");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anInterruptedPermissionRequestCountsAsADenial() {
        FaceCameraActivity activity = start();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);

        // Empty arrays with request code 1, as when a request is cut short. The activity treats
        // them as a denial and offers I'M SURE.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        clickInLatestDialog("Permissions denied", AlertDialog.BUTTON_POSITIVE, "I'M SURE");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedForGoodSettingsOpensAppDetailsAndComingBackWithoutPermissionCloses() {
        FaceCameraActivity activity = start();
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);

        answerPermissionRequest(activity, 1, PackageManager.PERMISSION_DENIED);
        clickInLatestDialog("Permissions denied", AlertDialog.BUTTON_NEGATIVE, "SETTINGS");
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        // The settings intent opens this package's details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());

        // Coming back cancelled and still without the permission shows the no-permissions dialog,
        // whose OK closes the screen.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog dialog = clickInLatestDialog("No permissions found", AlertDialog.BUTTON_POSITIVE, "OK");
        assertEquals(app.getString(R.string.no_permissions_message), shadowOf(dialog).getMessage().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantedWithABlankKeyClosesWithoutAskingTheServer() {
        // A key of two spaces counts as blank: the screen closes and the server records no refused
        // key.
        SdkSettings.config.setLicenseKey("  ");
        FaceCameraActivity activity = start();

        answerPermissionRequest(activity, 1, PackageManager.PERMISSION_GRANTED);

        assertTrue(activity.isFinishing());
        assertEquals(Collections.emptyList(), licenseServer.refusedKeys());
    }

    @Test
    public void grantedSendsTheKeyToTheServerWhichRefusesItAndTheScreenCloses() throws InterruptedException {
        // Granting before start skips every dialog and goes straight to the licence check. The
        // server refuses KEY-1, the activity finishes and no fragment is left.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        FaceCameraActivity activity = start();

        awaitFinishing(activity);
        assertEquals(List.of("KEY-1"), licenseServer.refusedKeys());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void anActivationStoredWithAPastValidityDateStillGoesToTheServer() throws InterruptedException {
        // A stored activation for the same key with a validity period already past does not spare
        // the server request, and the stored values are removed after the refusal.
        storeActivation("KEY-1", "2020-01-31");

        assertRefusedByTheServerAndCleared("KEY-1");
    }

    @Test
    public void anActivationStoredForAnotherKeyStillGoesToTheServer() throws InterruptedException {
        // An activation stored under another key is not used for KEY-1.
        storeActivation("OTHER-KEY", null);

        assertRefusedByTheServerAndCleared("KEY-1");
    }

    @Test
    public void anUnreachableServerClearsTheActivationAndCloses() throws InterruptedException {
        // With the server stopped first the request cannot connect, yet the stored activation is
        // still cleared and the screen closes.
        licenseServer.stop();
        storeActivation("KEY-1", "2020-01-31");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        awaitFinishing(start());
        assertTrue(licensePrefs().getAll().isEmpty());
    }

    /**
     * Shared by the stored-activation tests. It checks that the server refused exactly one key,
     * configuredKey, and that LicensePrefs ends empty.
     */
    private void assertRefusedByTheServerAndCleared(String configuredKey) throws InterruptedException {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        awaitFinishing(start());
        assertEquals(List.of(configuredKey), licenseServer.refusedKeys());
        assertTrue(licensePrefs().getAll().isEmpty());
    }

    private FaceCameraActivity start() {
        // setup() runs create, start and resume, so the camera check and the first permission
        // request happen inside this call.
        return Robolectric.buildActivity(FaceCameraActivity.class).setup().get();
    }

    private void pointLicenseSettingAt(String url) {
        ApplicationInfo info = shadowOf(app.getPackageManager())
                .getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        // Meta-data is null when the manifest declares none, so a bundle is created first.
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        info.metaData.putString(LicenseActivator.LICENSE_API_URL, url);
    }

    private SharedPreferences licensePrefs() {
        return app.getSharedPreferences("LicensePrefs", Context.MODE_PRIVATE);
    }

    private void storeActivation(String licenseKey, String validityPeriod) {
        // commit writes synchronously, so the values are in place before the activity starts.
        licensePrefs().edit()
                .putString("licenseKey", licenseKey)
                .putBoolean("isActivated", true)
                .putString("validityPeriod", validityPeriod)
                .commit();
    }

    // Answers the way the system does, so the activity knows the request is over.
    private static void answerPermissionRequest(Activity activity, int requestCode, int result) {
        // One result per name, here a single entry for CAMERA.
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", CAMERA)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result});
        // The requestPermissions who string makes the activity handle this as a permission answer
        // rather than an ordinary activity result.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", requestCode,
                Activity.RESULT_OK, answer);
    }

    private static AlertDialog clickInLatestDialog(String title, int which, String buttonText) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Title and button text are checked before the click, so the test fails if the expected
        // dialog is not the latest one.
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(buttonText, dialog.getButton(which).getText().toString());
        dialog.getButton(which).performClick();
        // Runs what the click posted, such as a finish or a new request.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void awaitFinishing(Activity activity) throws InterruptedException {
        // Up to 20 s of real time, sleeping 20 ms and running the main looper on each pass. The
        // last assertion fails if the deadline passes first.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
    }
}
