/*
 * Exercises the content API actions and checks their replies: detail lookups by id, and paged
 * lists.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentApiTest : ShopServerTest() {
    @Test
    fun detailsAndPagedLists() = runBlocking {
        assertEquals("Spring tea fair", ActivityDetailAction(1, 2).execute().body()!!.data!!.title)
        // The arguments are the id and then the type: swapped, no activity matches.
        assertEquals("API0002", ActivityDetailAction(2, 1).execute().body()!!.returnCode)
        assertEquals(2, AlbumDetailAction(1).execute().body()!!.data!!.imageUrls.size)
        assertEquals("Wash by hand.", GetArticleDetailSuspend(2).body()!!.data!!.content)
        assertEquals("Store tour", VideoDetailAction(3).execute().body()!!.data!!.title)

        // Lists keep to the shop or category and page by index and size.
        val albums = GetAlbumListSuspend(1, 1, 1).body()!!.data!!
        assertEquals(2, albums.totalCount)
        assertEquals(listOf(2), albums.list.map { it.albumId })
        // Index 0 with size 10 returns both articles, in id order.
        assertEquals(listOf(1, 2), GetArticleListSuspend(1, 0, 10).body()!!.data!!.list.map { it.articleId })
        val videos = VideoListAction(5, 0, 10).execute().body()!!.data!!
        // The expected order is the order the server returns, which is not alphabetical.
        assertEquals(listOf("Tea tray unboxing", "Glass teapot care"), videos.list.map { it.title })
    }
}
