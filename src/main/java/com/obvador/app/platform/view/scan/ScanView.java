package com.obvador.app.platform.view.scan;

/**
 * Implemented by ScanActivity, which keeps only the latest progress dialog. Each showLoading
 * should be matched by one hideLoading.
 */
public interface ScanView {
  /**
   * Displays the loading spinner.
   */
  void showLoading();

  /**
   * Communicates that the entered barcode could not be found.
   *
   * @param message the message to show, or an empty one for the default message
   */
  void showNoProduct(String message);

  /**
   * Causes a vibration on the device.
   */
  void vibrateFeedback();

  /**
   * Hides the loading spinner.
   */
  void hideLoading();
}
