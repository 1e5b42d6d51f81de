package com.torlanix.retrofit.apiservice

/**
 * The shop's tracking API; TrackServiceHolder holds it.
 */
interface TrackService
