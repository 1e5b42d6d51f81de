/*
 * Small independent helpers that share no state: WebView setup, dp-to-pixel conversion, lookup and
 * wrapping of reflected annotations, and set builders.
 */
package app.data.mapper

import android.content.Context
import android.webkit.WebView
import app.helper.WebViewHelper
import app.settings.DebugConfig
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.FqName
import java.util.Collections

/**
 * Does nothing for a null WebView. Remote contents debugging is turned on only in debug mode. DOM
 * storage is enabled and three named JavaScript interfaces are removed before
 * WebViewHelper.prepare runs with the view's context.
 */
fun WebView?.configureWebView() {
    if(null == this) return

    if (DebugConfig.isDebugMode()) {
        WebView.setWebContentsDebuggingEnabled(true)
    }
    settings.domStorageEnabled = true
    removeJavascriptInterface("searchBoxJavaBridge_")
    removeJavascriptInterface("accessibility")
    removeJavascriptInterface("accessibilityTraversal")
    settings.savePassword = false
    WebViewHelper.prepare(context)
}

fun dpToPx(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before toInt rounds positive values to the nearest pixel: 10 dp at density 2.75
    // gives 27.5 + 0.5 = 28.0, so 28 px.
    return (dp * scale + 0.5f).toInt()
}

/**
 * Find the annotation with the given fully qualified name.
 */
fun Array<out Annotation>.findAnnotation(fqName: FqName): ReflectJavaAnnotation? {
    for (annotation in this) {
        val clazz = annotation.annotationClass.java
        // Matches on the annotation class's fully qualified name and wraps the first match;
        // returns null when none matches.
        if (ReflectClassUtilKt.getClassId(clazz).asSingleFqName() == fqName) {
            return ReflectJavaAnnotation(annotation)
        }
    }
    return null
}

fun wrapAnnotations(annotations: Array<out Annotation>): List<ReflectJavaAnnotation> {
    // Presized to the input, so each annotation is wrapped once and keeps its order.
    val result = ArrayList<ReflectJavaAnnotation>(annotations.size)
    for (annotation in annotations) {
        result.add(ReflectJavaAnnotation(annotation))
    }
    return result
}

/**
 * Returns a new [HashSet] with the items provided in [elements].
 */
public fun <T> hashSetOf(vararg elements: T): HashSet<T> {
    // Duplicate elements collapse into one entry.
    return elements.toCollection(HashSet(elements.size))
}

/**
 * Returns a set containing only the specified object [element].
 */
public fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)

/**
 * Returns a set of all elements in the specified array.
 */
public fun <T> setOfAll(vararg elements: T): Set<T> = if (elements.size > 0) elements.toSet() else emptySet()
