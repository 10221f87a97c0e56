package com.obvador.app.platform.view.scan;

import com.obvador.app.platform.view.base.MvpView;

/**
 * ScanActivity attaches itself in onCreate and detaches in onDestroy. Typed codes and scanned
 * codes arrive through separate methods.
 */
public interface ScanPresenter extends MvpView<ScanView> {

  /**
   * Handles the entered barcode manually.
   *
   * @param manually code entered manually
   */
  void onManualCode(String manually);

  /**
   * Handles the scanned barcode.
   *
   * @param barcode scanned barcode
   */
  void onBarcodeScanned(String barcode);


}
