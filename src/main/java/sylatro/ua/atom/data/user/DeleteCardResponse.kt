/*
 * Reply body of deleteCard; message is null when the server sends none.
 */
package sylatro.ua.atom.data.user


data class DeleteCardResponse(
    val message: String?
)
