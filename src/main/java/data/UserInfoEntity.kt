/*
 * An error code and message pair, posted through WxBindStateLiveData; the web page shows the
 * message in a Snackbar.
 */
package data

data class UserInfoEntity(
    var errorCode: Int = 0,
    var errorMessage: String = ""
)
