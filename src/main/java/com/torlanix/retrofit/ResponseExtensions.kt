/*
 * Unwraps Retrofit responses for callers that want either a body or an exception.
 */
package com.torlanix.retrofit

import retrofit2.HttpException
import retrofit2.Response

/**
 * The body of a successful response. A failed response throws HttpException (its code and
 * message); a successful one without a body throws IllegalStateException naming the request.
 */
fun <T> Response<T>.bodyOrThrow(): T {
    // Checked first, so an error response never reaches the body check, even when it carries an
    // error body.
    if (!isSuccessful) throw HttpException(this)
    return body() ?: throw IllegalStateException("Empty body: HTTP ${code()} from ${raw().request.url}")
}

/**
 * Same as [bodyOrThrow], for the wrappers that take the response as an argument.
 */
fun <T> responseBody(response: Response<T>): T = response.bodyOrThrow()
