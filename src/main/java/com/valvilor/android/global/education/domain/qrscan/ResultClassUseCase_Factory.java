/*
 * Builds ResultClassUseCase objects for injection. get() takes a repository from the stored
 * provider and passes it to newInstance, so each get() call yields a new use case around whatever
 * the provider returns.
 */
package com.valvilor.android.global.education.domain.qrscan;

import com.valvilor.android.global.education.data.repository.qrscan.QRScanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultClassUseCase_Factory implements Factory<ResultClassUseCase> {
  private final Provider<QRScanRepository> qrScanRepositoryProvider;

  public ResultClassUseCase_Factory(Provider<QRScanRepository> qrScanRepositoryProvider) {
    this.qrScanRepositoryProvider = qrScanRepositoryProvider;
  }

  @Override
  public ResultClassUseCase get() {
    return newInstance(qrScanRepositoryProvider.get());
  }

  public static ResultClassUseCase_Factory create(Provider<QRScanRepository> qrScanRepositoryProvider) {
    return new ResultClassUseCase_Factory(qrScanRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand, with no provider involved.
   */
  public static ResultClassUseCase newInstance(QRScanRepository qrScanRepository) {
    return new ResultClassUseCase(qrScanRepository);
  }
}
