/*
 * Shared reply of updateUser and applyPromoCode, carrying an optional message.
 */
package sylatro.ua.atom.data.user


data class UpdateUserResponse(
    val message: String?
)
