/*
 * Store location responses: a flat list, a paged list by city, and cities with their areas; the
 * defaults make absent fields read as 0, empty or false.
 */
package com.torlanix.data.model.newo2o

import com.torlanix.data.model.PagedList

data class Location(
    val locationId: Int = 0,
    val name: String = "",
    val address: String = "",
    val cityId: Int = 0,
    val areaId: Int = 0,
    val isOversea: Boolean = false,
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    /** Kilometres from the position the list was asked for, when one was given. */
    val distance: Double? = null,
)

data class LocationListRoot(
    val returnCode: String = "",
    val message: String? = null,
    val data: List<Location> = emptyList(),
)

/**
 * Unlike LocationListRoot, data here is paged and may be null.
 */
data class LocationListByCityRoot(
    val returnCode: String = "",
    val message: String? = null,
    val data: PagedList<Location>? = null,
)

data class CityAreaListRoot(
    val returnCode: String = "",
    val message: String? = null,
    val data: List<City> = emptyList(),
)

/**
 * Each city carries its own areas, which are empty by default.
 */
data class City(
    val cityId: Int = 0,
    val name: String = "",
    val areas: List<Area> = emptyList(),
)

data class Area(
    val areaId: Int = 0,
    val name: String = "",
    val locationCount: Int = 0,
)
