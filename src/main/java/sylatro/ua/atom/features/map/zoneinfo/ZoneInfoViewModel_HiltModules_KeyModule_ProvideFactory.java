/*
 * Factory<String> for the ZoneInfoViewModel key: get() and provide() return KeyModule.provide()
 * after checkNotNullFromProvides rejects null. create() hands back the single lazily built
 * InstanceHolder instance, so callers share it.
 */
package sylatro.ua.atom.features.map.zoneinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ZoneInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ZoneInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
