/*
 * Reads barcodes with the camera or takes a typed code, and hands either one to the ScanPresenter.
 * It also serves as the presenter's ScanView for the loading spinner, the not-found alert and
 * vibration. onCreate attaches the view and asks for camera permission; only a grant builds the
 * scanner layout, binds the views and starts the camera. startScanner restarts the camera and runs
 * again on resume, after a skipped result, and when the not-found alert closes. onDestroy detaches
 * the view from the presenter.
 */
package com.obvador.app.platform.view.scan;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.widget.Button;

import com.obvador.app.platform.R;
import com.obvador.app.platform.util.DialogHelper;
import com.obvador.app.platform.helper.ProgressHelper;
import com.obvador.app.platform.feedback.CustomDialog;
import com.obvador.platform.core.ui.BaseActivity;

import com.google.zxing.Result;

import javax.inject.Inject;

import me.dm7.barcodescanner.zxing.ZXingScannerView;
import dagger.Lazy;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Scan activity.
 */
public class ScanActivity extends BaseActivity implements ManualScanDialog.ManualScanListener, ZXingScannerView.ResultHandler, ScanView {


  @Inject ScanPresenter presenter;

  /**
   * Lazy holds off creating RxPermissions until the first permission request.
   */
  @Inject Lazy<RxPermissions> rxPermissions;

  @Inject CustomDialog permissionDialogs;

  /**
   * Null until permission is granted and the scanner layout is set, which is why startScanner and
   * onPause check it for null.
   */
  ZXingScannerView scannerView;

  private ProgressDialog progressDialog;

  private ManualScanDialog manualDialog;

  private Button manualButton;


  private void requestCameraPermission() {
    // A denial with a rationale flag shows an explanation. A denial without one does nothing, so
    // showScannerScreen never runs.
    disposables.add(rxPermissions.get().requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
      if (permission.granted) {
        showScannerScreen();
      } else if (permission.shouldShowRequestPermissionRationale) {
        showPermissionRationale();
      }
    }));
  }

  private void bindViews() {
    scannerView = (ZXingScannerView) findViewById(R.id.activity_scan_scanner_view);
    manualButton = (Button) findViewById(R.id.activity_scan_manually);
  }

  /**
   * Creates a new scan intent.
   *
   * @param context the current context
   * @return created intent
   */
  public static Intent newIntent(final Context context) {
    return new Intent(context, ScanActivity.class);
  }

  private void startScanner() {
    if (scannerView != null) {
      scannerView.setResultHandler(this);
      // Stopping first lets this run while the camera is already on, as it is on resume or after a
      // skipped result.
      scannerView.stopCamera();
      scannerView.startCamera();
    }
  }

  /**
   * Each click creates a new dialog. The field keeps only the latest one, which handleResult checks before
   * handling a result.
   */
  private void setupManualButton() {
    manualButton.setOnClickListener(v -> {
      manualDialog = new ManualScanDialog();
      manualDialog.show(getSupportFragmentManager(), ManualScanDialog.class.getSimpleName());
    });
  }

  private void showScannerScreen() {
    // bindViews must follow setContentView, and the button listener and the scanner both need the
    // bound views.
    setContentView(R.layout.activity_scan);
    bindViews();
    setupManualButton();
    startScanner();
  }

  private void showPermissionRationale() {
    permissionDialogs.show(getString(R.string.title_runtime_permission_scan),
        getString(R.string.message_runtime_permission_scan),
        getString(android.R.string.ok),
        getString(android.R.string.cancel),
        null);
  }

  @Override
  public void submitCode(final String code) {
    presenter.onManualCode(code);
  }

  @Override
  public void handleResult(Result result) {
    // Checking if manual dialog is already being shown; the scan result is then skipped
    if (manualDialog != null && manualDialog.isAdded()) {
      // The camera is restarted so that scanning continues once the dialog closes.
      startScanner();
      return;
    }
    presenter.onBarcodeScanned(result.getText());
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    return true;
  }

  @Override
  public void showLoading() {
    progressDialog = ProgressHelper.show(this, getString(R.string.message_loading));
  }

  @Override
  public void showNoProduct(final String message) {
    DialogHelper.showAlertWithListener(this,
        R.string.title_scan_no_product,
        message.length() == 0 ? getString(R.string.message_scan_no_product) : message,
        R.string.button_scan_no_product,
        new DialogHelper.AlertDialogListener() {
          @Override
          public void onNegativeClick(DialogInterface dialog, int which) {
            // Either button restarts the scanner so that the next barcode can be read.
            startScanner();
          }

          @Override
          public void onPositiveClick(DialogInterface dialog, int which) {
            startScanner();
          }
        });
  }

  @Override
  public void vibrateFeedback() {
    Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    // Vibrates for 500 milliseconds.
    vibrator.vibrate(500);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    // Set before super.onCreate so the base class sees the setting during its own setup.
    setUseCustomContentView(true);
    super.onCreate(savedInstanceState);
    // The presenter has to be injected before attachView is called on it.
    injectDependencies();
    presenter.attachView(this);
    requestCameraPermission();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detachView(this);
  }

  @Override
  protected void onPause() {
    // The camera is released while the activity is paused and restarted in onResume.
    super.onPause();
    if (scannerView != null) {
      scannerView.stopCamera();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    startScanner();
  }

  @Override
  public void hideLoading() {
    ProgressHelper.dismiss(progressDialog);
  }
}
