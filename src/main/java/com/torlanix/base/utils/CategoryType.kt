/*
 * SalePageListFragmentArgs stores the chosen value by its enum name.
 */
package com.torlanix.base.utils

enum class CategoryType {
    Shop
}
