/*
 * Cast target that Hilt_ZoneInfoDialog.inject uses to inject a ZoneInfoDialog.
 */
package sylatro.ua.atom.features.map.zoneinfo;

public interface ZoneInfoDialog_GeneratedInjector {
  void injectZoneInfoDialog(ZoneInfoDialog zoneInfoDialog);
}
