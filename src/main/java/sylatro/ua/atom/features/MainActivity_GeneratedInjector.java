/*
 * Lets the activity's component inject MainActivity's fields through a single method.
 */
package sylatro.ua.atom.features;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
