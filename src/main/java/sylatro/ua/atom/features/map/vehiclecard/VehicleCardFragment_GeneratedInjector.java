/*
 * Cast target for the fragment's component in Hilt_VehicleCardFragment.inject, which injects a
 * VehicleCardFragment.
 */
package sylatro.ua.atom.features.map.vehiclecard;

public interface VehicleCardFragment_GeneratedInjector {
  void injectVehicleCardFragment(VehicleCardFragment vehicleCardFragment);
}
