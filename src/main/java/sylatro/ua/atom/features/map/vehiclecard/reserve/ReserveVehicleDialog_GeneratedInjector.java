/*
 * Declares the single method through which a ReserveVehicleDialog receives its injected members.
 */
package sylatro.ua.atom.features.map.vehiclecard.reserve;

public interface ReserveVehicleDialog_GeneratedInjector {
  void injectReserveVehicleDialog(ReserveVehicleDialog reserveVehicleDialog);
}
