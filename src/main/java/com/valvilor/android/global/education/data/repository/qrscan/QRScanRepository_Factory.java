/*
 * Dagger factory for QRScanRepository. get() resolves a QRApi from its provider and passes it to
 * newInstance, which constructs the repository; the static create wraps a provider for use by the
 * component.
 */
package com.valvilor.android.global.education.data.repository.qrscan;

import com.valvilor.android.global.education.data.api.QRApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScanRepository_Factory implements Factory<QRScanRepository> {
  private final Provider<QRApi> qrApiProvider;

  public QRScanRepository_Factory(Provider<QRApi> qrApiProvider) {
    this.qrApiProvider = qrApiProvider;
  }

  @Override
  public QRScanRepository get() {
    return newInstance(qrApiProvider.get());
  }

  public static QRScanRepository_Factory create(Provider<QRApi> qrApiProvider) {
    return new QRScanRepository_Factory(qrApiProvider);
  }

  public static QRScanRepository newInstance(QRApi qrApi) {
    return new QRScanRepository(qrApi);
  }
}
