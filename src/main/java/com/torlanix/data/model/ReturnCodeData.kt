package com.torlanix.data.model

/**
 * The shop API's usual answer: a return code (API0001 on success), a message and the data.
 */
data class ReturnCodeData<T>(
    val returnCode: String = "",
    val message: String? = null,
    val data: T? = null,
)

/**
 * One page of a longer list, with the length of the whole list.
 */
data class PagedList<T>(
    val totalCount: Int = 0,
    val list: List<T> = emptyList(),
)
