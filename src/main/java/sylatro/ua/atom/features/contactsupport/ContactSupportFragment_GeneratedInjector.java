/*
 * The fragment's component, cast to this type, injects ContactSupportFragment.
 */
package sylatro.ua.atom.features.contactsupport;

public interface ContactSupportFragment_GeneratedInjector {
  void injectContactSupportFragment(ContactSupportFragment contactSupportFragment);
}
