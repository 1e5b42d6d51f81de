/*
 * One tag category: its id and an optional name.
 */
package tag

data class TagCategoryItem(val id: Int, val name: String?)
