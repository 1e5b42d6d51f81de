package com.torlanix.retrofit.apiservice

/**
 * The shop's sign-in API; LoginApiServiceHolder holds it.
 */
interface LoginApiService
