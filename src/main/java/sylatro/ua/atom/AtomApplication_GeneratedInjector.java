/*
 * Lets a component inject AtomApplication's fields; SingletonC implements it.
 */
package sylatro.ua.atom;

public interface AtomApplication_GeneratedInjector {
  void injectAtomApplication(AtomApplication atomApplication);
}
