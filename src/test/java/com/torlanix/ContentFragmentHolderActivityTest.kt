/*
 * End-to-end check that a content redirect built by AppRouter starts
 * ContentFragmentHolderActivity. That activity must then instantiate the fragment class named in
 * the redirect, with the redirect's bundle as its arguments. NyRouter is initialised with the
 * launching activity before the route is built. The intent recorded by the shadow is then replayed
 * to start the holder, so the same extras drive it.
 */
package com.torlanix

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.router.buildContentRedirect
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import router.NyRouter
import routes.AppRouter

@RunWith(RobolectricTestRunner::class)
class ContentFragmentHolderActivityTest {
    @Test
    fun showsTheFragmentThatTheContentRedirectNames() {
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NyRouter.init(from)
        AppRouter.buildContentRedirect("androidx.fragment.app.Fragment", bundleOf("shown" to 7)).navigate(from, null)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(ContentFragmentHolderActivity::class.java.name, intent.component!!.className)

        val holder = Robolectric.buildActivity(ContentFragmentHolderActivity::class.java, intent).setup().get()
        // The holder places its fragment in android.R.id.content, so the fragment is looked up by
        // that container id.
        val fragment = holder.supportFragmentManager.findFragmentById(android.R.id.content)!!
        assertEquals(Fragment::class.java, fragment.javaClass)
        assertEquals(7, fragment.requireArguments().getInt("shown"))
    }
}
