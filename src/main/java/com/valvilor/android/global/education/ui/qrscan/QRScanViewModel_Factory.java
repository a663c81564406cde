/*
 * Creates QRScanViewModel instances from two providers, one for the QR check use case and one for
 * the result-class use case. get() reads both providers on every call and passes the values to
 * newInstance, which calls the constructor in its parameter order. create is a static form of the
 * constructor.
 */
package com.valvilor.android.global.education.ui.qrscan;

import com.valvilor.android.global.education.domain.qrscan.QRScanUseCase;
import com.valvilor.android.global.education.domain.qrscan.ResultClassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QRScanViewModel_Factory implements Factory<QRScanViewModel> {
  private final Provider<QRScanUseCase> qrScanUseCaseProvider;

  private final Provider<ResultClassUseCase> resultClassUseCaseProvider;

  public QRScanViewModel_Factory(Provider<QRScanUseCase> qrScanUseCaseProvider,
      Provider<ResultClassUseCase> resultClassUseCaseProvider) {
    this.qrScanUseCaseProvider = qrScanUseCaseProvider;
    this.resultClassUseCaseProvider = resultClassUseCaseProvider;
  }

  @Override
  public QRScanViewModel get() {
    return newInstance(qrScanUseCaseProvider.get(), resultClassUseCaseProvider.get());
  }

  public static QRScanViewModel_Factory create(Provider<QRScanUseCase> qrScanUseCaseProvider,
      Provider<ResultClassUseCase> resultClassUseCaseProvider) {
    return new QRScanViewModel_Factory(qrScanUseCaseProvider, resultClassUseCaseProvider);
  }

  public static QRScanViewModel newInstance(QRScanUseCase qrScanUseCase,
      ResultClassUseCase resultClassUseCase) {
    return new QRScanViewModel(qrScanUseCase, resultClassUseCase);
  }
}
