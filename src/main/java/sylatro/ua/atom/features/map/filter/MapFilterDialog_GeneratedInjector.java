/*
 * Declares the one method through which a MapFilterDialog receives its injections.
 */
package sylatro.ua.atom.features.map.filter;

public interface MapFilterDialog_GeneratedInjector {
  void injectMapFilterDialog(MapFilterDialog mapFilterDialog);
}
