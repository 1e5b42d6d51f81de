/*
 * Plain content holders whose defaults make any absent field read as 0 or an empty string; start
 * and end dates are kept as unparsed strings, and album images as a list of URLs.
 */
package com.torlanix.data.model.content

data class ActivityDetail(
    val activityId: Int = 0,
    val activityType: Int = 0,
    val title: String = "",
    val content: String = "",
    val startDate: String = "",
    val endDate: String = "",
)

data class Album(
    val albumId: Int = 0,
    val shopId: Int = 0,
    val title: String = "",
    val imageUrls: List<String> = emptyList(),
)

data class Article(
    val articleId: Int = 0,
    val shopId: Int = 0,
    val title: String = "",
    val content: String = "",
)

data class Video(
    val videoId: Int = 0,
    val categoryId: Int = 0,
    val title: String = "",
    val videoUrl: String = "",
)
