/*
 * Hands the MapFilterViewModel key string to the graph. provide and get check it for null and
 * throw if it is absent, and create returns a single shared instance that the holder class builds
 * on first use.
 */
package sylatro.ua.atom.features.map.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MapFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MapFilterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MapFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapFilterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
