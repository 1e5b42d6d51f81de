package com.torlanix.base.helper

/**
 * Implemented by the fragment that hosts a CMS page; a CmsAdapter given none ignores the shop's
 * APK links.
 */
interface FragmentHelper
