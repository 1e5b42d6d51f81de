package com.torlanix.retrofit.apiservice

/**
 * The shop's tracking API; TrackServiceHolder holds it. Members come with the jobs that call them.
 */
interface TrackService
