/*
 * Gathers coroutine scope helpers, a pay promotion web route builder, and read-only helpers over
 * Kotlin reflection types. The scope helpers make sure a scope carries a Job, so cancelScope and
 * isActive can find one. buildPayPromotionWeb builds a web route and adds an animation action
 * whose enter animation depends on the entry side.
 */
package app.router

import app.resources.AnimIds
import route.RouteContext
import com.torlanix.base.router.args.PayPromotionWebFragmentArgs
import com.torlanix.nineyirouter.RouteMeta
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility

/**
 * Creates a new CoroutineScope with the given context.
 * If no Job exists in the context, a new Job is added.
 */
fun createScope(context: CoroutineContext): CoroutineScope {
    // Keeps an existing Job; otherwise adds a fresh one, e.g. Dispatchers.IO alone becomes
    // Dispatchers.IO + Job().
    return CoroutineScope(if (context[Job] != null) context else context + Job())
}

/**
 * SupervisorJob keeps one failing child from cancelling its siblings.
 */
fun createMainScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

/**
 * Throws ClassCastException when the unwrapped type is not flexible; check isFlexible first.
 */
fun KotlinType.asFlexibleType(): FlexibleType = unwrap() as FlexibleType

/**
 * Cancels the scope and its Job.
 */
fun cancelScope(scope: CoroutineScope, message: CancellationException? = null) {
    // A scope without a Job throws IllegalStateException instead of being skipped.
    scope.coroutineContext[Job]?.cancel(message) ?: throw IllegalStateException(
        "Scope cannot be cancelled because it does not have a job: $scope"
    )
}

/**
 * Runs a suspending block in a new child scope.
 */
suspend fun <R> runScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

fun RouteContext.buildPayPromotionWeb(targetUrl: String, isEnterRight: Boolean): RouteMeta {
    // true picks enter_right, false picks enter_bottom; the exit animation is always none_anim.
    val enterResId = if (isEnterRight) AnimIds.enter_right else AnimIds.enter_bottom
    val bundle = PayPromotionWebFragmentArgs(targetUrl, isEnterRight).toBundle()
    return buildWebRoute("com.torlanix.base.router.args.PayPromotionWebFragment", bundle).also { route ->
        route.addAction(ActivityAnimBlock(enterResId, AnimIds.none_anim))
    }
}

/**
 * Returns true if the scope's Job is still active (or there's no Job).
 */
val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

val KotlinType.isFlexible: Boolean get() = unwrap() is FlexibleType

/**
 * Flexible types give their lower bound; any other unwrapped type is cast to SimpleType.
 */
val KotlinType.lowerBound: SimpleType
    get() = when (val u = unwrap()) {
        is FlexibleType -> u.lowerBound
        else -> u as SimpleType
    }

val JavaTypeFlexibility.isFlexible: Boolean get() = this != JavaTypeFlexibility.INFLEXIBLE

val KotlinType.upperBound: SimpleType
    get() = when (val u = unwrap()) {
        is FlexibleType -> u.upperBound
        else -> u as SimpleType
    }
