package com.torlanix.retrofit.apiservice

/**
 * The shop's sign-in API; LoginApiServiceHolder holds it. Members come with the jobs that call them.
 */
interface LoginApiService
