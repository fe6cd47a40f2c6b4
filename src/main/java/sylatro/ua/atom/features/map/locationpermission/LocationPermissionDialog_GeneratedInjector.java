/*
 * Declares one void method, whose implementer receives a LocationPermissionDialog instance.
 */
package sylatro.ua.atom.features.map.locationpermission;

public interface LocationPermissionDialog_GeneratedInjector {
  void injectLocationPermissionDialog(LocationPermissionDialog locationPermissionDialog);
}
