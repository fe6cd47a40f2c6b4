/*
 * Declares the call that takes a TutorialPageFragment and injects its members.
 */
package sylatro.ua.atom.features.ride.tutorial.page;

public interface TutorialPageFragment_GeneratedInjector {
  void injectTutorialPageFragment(TutorialPageFragment tutorialPageFragment);
}
