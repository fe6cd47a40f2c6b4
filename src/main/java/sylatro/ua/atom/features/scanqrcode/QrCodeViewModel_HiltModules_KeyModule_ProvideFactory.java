/*
 * Dagger Factory<String> for QrCodeViewModel's key. get and provide both return KeyModule.provide
 * after a non-null check. create returns one shared instance kept in InstanceHolder and built the
 * first time create runs.
 */
package sylatro.ua.atom.features.scanqrcode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(QrCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
