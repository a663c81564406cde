/*
 * Builds QRScanUseCase objects for Dagger from a QRScanRepository provider, which is resolved only
 * when get creates a new instance.
 */
package com.valvilor.android.global.education.domain.qrscan;

import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScanUseCase_Factory implements Factory<QRScanUseCase> {
  private final Provider<QRScanRepository> qrScanRepositoryProvider;

  public QRScanUseCase_Factory(Provider<QRScanRepository> qrScanRepositoryProvider) {
    this.qrScanRepositoryProvider = qrScanRepositoryProvider;
  }

  @Override
  public QRScanUseCase get() {
    // Each call constructs a new use case.
    return newInstance(qrScanRepositoryProvider.get());
  }

  public static QRScanUseCase_Factory create(Provider<QRScanRepository> qrScanRepositoryProvider) {
    return new QRScanUseCase_Factory(qrScanRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without a provider.
   */
  public static QRScanUseCase newInstance(QRScanRepository qrScanRepository) {
    return new QRScanUseCase(qrScanRepository);
  }
}
