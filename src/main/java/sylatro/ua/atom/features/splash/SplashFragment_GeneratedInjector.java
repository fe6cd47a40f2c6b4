/*
 * Entry point through which Hilt_SplashFragment injects a SplashFragment once attached.
 */
package sylatro.ua.atom.features.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
