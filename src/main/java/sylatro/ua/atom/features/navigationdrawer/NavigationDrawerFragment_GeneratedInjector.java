/*
 * Cast target that Hilt_NavigationDrawerFragment.inject uses to inject a NavigationDrawerFragment.
 */
package sylatro.ua.atom.features.navigationdrawer;

public interface NavigationDrawerFragment_GeneratedInjector {
  void injectNavigationDrawerFragment(NavigationDrawerFragment navigationDrawerFragment);
}
