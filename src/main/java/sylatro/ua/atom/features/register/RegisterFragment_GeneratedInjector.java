/*
 * Hilt_RegisterFragment casts its component to this type and calls it once per instance.
 */
package sylatro.ua.atom.features.register;

public interface RegisterFragment_GeneratedInjector {
  void injectRegisterFragment(RegisterFragment registerFragment);
}
