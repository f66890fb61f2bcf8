package data

/**
 * A WeChat-bind result; errorCode 0 means that it worked.
 */
class UserInfoEntity(val errorCode: Int?, val errorMessage: String)
