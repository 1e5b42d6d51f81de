/*
 * Callback contract for a CMS page's host: scroll direction codes, and a request for more modules.
 */
package cmspage

interface CmsPageController {
    /**
     * Told the scroll direction of a CMS page: 1 down, 2 up.
     */
    interface Listener {
        fun onScroll(direction: Int)

        /** Asked for the page's next modules when the list nears its end. */
        fun onLoadMore()
    }
}
