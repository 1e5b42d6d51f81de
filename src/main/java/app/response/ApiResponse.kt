package app.response

/**
 * An answer of the shop's GraphQL API: the query's data, null when it gave none.
 */
data class ApiResponse<T>(val data: T?)
