/*
 * Writes the three injected fields of a ScanActivity through static setters, one per field.
 * rxPermissions is stored as a dagger Lazy, so no RxPermissions is created here.
 */
package com.obvador.app.platform.view.scan;

import com.obvador.app.platform.feedback.CustomDialog;

import com.tbruyelle.rxpermissions2.RxPermissions;

public final class ScanActivityInjector {
  public static void setPermissionDialogs(ScanActivity instance, CustomDialog permissionDialogs) {
    instance.permissionDialogs = permissionDialogs;
  }

  public static void setRxPermissions(ScanActivity instance, dagger.Lazy<RxPermissions> rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void setPresenter(ScanActivity instance, ScanPresenter presenter) {
    instance.presenter = presenter;
  }
}
