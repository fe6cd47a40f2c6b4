/*
 * Declares the call that takes a TutorialFragment and injects its members.
 */
package sylatro.ua.atom.features.ride.tutorial;

public interface TutorialFragment_GeneratedInjector {
  void injectTutorialFragment(TutorialFragment tutorialFragment);
}
