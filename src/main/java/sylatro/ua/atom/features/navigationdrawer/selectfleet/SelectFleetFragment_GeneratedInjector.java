/*
 * Lets the fragment's component inject a SelectFleetFragment instance.
 */
package sylatro.ua.atom.features.navigationdrawer.selectfleet;

public interface SelectFleetFragment_GeneratedInjector {
  void injectSelectFleetFragment(SelectFleetFragment selectFleetFragment);
}
