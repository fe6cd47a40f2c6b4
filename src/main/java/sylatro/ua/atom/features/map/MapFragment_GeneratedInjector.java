/*
 * Declares the one method through which a MapFragment receives its injected fields.
 */
package sylatro.ua.atom.features.map;

public interface MapFragment_GeneratedInjector {
  void injectMapFragment(MapFragment mapFragment);
}
