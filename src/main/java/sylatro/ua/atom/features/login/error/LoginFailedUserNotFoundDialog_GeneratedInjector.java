/*
 * The method the fragment component provides so that Hilt_LoginFailedUserNotFoundDialog.inject()
 * can fill this dialog's fields.
 */
package sylatro.ua.atom.features.login.error;

public interface LoginFailedUserNotFoundDialog_GeneratedInjector {
  void injectLoginFailedUserNotFoundDialog(LoginFailedUserNotFoundDialog loginFailedUserNotFoundDialog);
}
