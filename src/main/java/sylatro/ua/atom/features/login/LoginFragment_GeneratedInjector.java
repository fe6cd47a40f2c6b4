/*
 * Declares the injection entry Hilt_LoginFragment casts its component to.
 */
package sylatro.ua.atom.features.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
