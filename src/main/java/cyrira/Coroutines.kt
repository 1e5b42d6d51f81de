/*
 * Helpers built on internal members of the Kotlin and kotlinx libraries. They create and intercept
 * continuations, get a possibly reused cancellable continuation, and provide two descriptor
 * routines for Kotlin reflection: one finds a superclass's Java static scope and one copies value
 * parameters with new types. The functions share no state and can be called in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package cyrira

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted as libraryIntercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.storage.NullableLazyValue
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.MODE_CANCELLABLE_REUSABLE
import kotlinx.coroutines.internal.DispatchedContinuation

/**
 * Returns lazyValue's result directly.
 */
fun getLazyValue(lazyValue: NullableLazyValue<*>, p: KProperty<*>): Any? {
    // The value may be null, as NullableLazyValue allows, and is returned without wrapping.
    return lazyValue.invoke()
}

/**
 * The file-level suppression allows calls to internal members of the Kotlin and kotlinx libraries.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // Only ContinuationImpl can be intercepted. Any other continuation is returned as is.
    return ((this as? ContinuationImpl)?.libraryIntercepted() ?: this) as Continuation<T>
}

/**
 * Returns a continuation that runs function when resumed with Unit and hands its result or
 * exception to completion. Creating it starts nothing.
 */
fun <T> createCoroutine(function: suspend () -> T, completion: Continuation<T>): Continuation<Unit> {
    // A suspend lambda compiled to BaseContinuationImpl can build its own continuation directly.
    if (function is BaseContinuationImpl) return function.create(completion)
    val context = completion.context
    // Identity comparison selects the path used for an empty context. Any other context takes the
    // path that receives it.
    return if (context === EmptyCoroutineContext) {
        function.createCoroutineUnintercepted(completion)
    } else {
        function.createCoroutineUnintercepted(completion)
    }
}

/**
 * Same as createCoroutine, but binds receiver as the lambda's receiver, using the two-argument
 * create on the compiled-lambda path.
 */
fun <R, T> createCoroutineWithReceiver(function: suspend R.() -> T, receiver: R, completion: Continuation<T>): Continuation<Unit> {
    if (function is BaseContinuationImpl) return function.create(receiver, completion)
    val context = completion.context
    return if (context === EmptyCoroutineContext) {
        function.createCoroutineUnintercepted(receiver, completion)
    } else {
        function.createCoroutineUnintercepted(receiver, completion)
    }
}

/**
 * Gives the cancellable continuation that a suspending call resumes through. A
 * DispatchedContinuation may hand back one it already holds.
 */
fun <T> getOrCreateCancellableContinuation(delegate: Continuation<T>): CancellableContinuationImpl<T> {
    // second constructor argument is the resume mode
    if (delegate !is DispatchedContinuation<T>) return CancellableContinuationImpl(delegate, MODE_CANCELLABLE)
    // A claimed continuation is reused only if its state resets. Otherwise a new one is built.
    val reusable = delegate.claimReusableCancellableContinuation()?.takeIf { it.resetStateReusable() }
    // A fresh continuation for a dispatched delegate is built in the reusable mode, unlike the one
    // for other delegates.
    return reusable ?: CancellableContinuationImpl(delegate, MODE_CANCELLABLE_REUSABLE)
}

/**
 * For example, if C extends Kotlin class B and B extends Java class A, B's static scope is not a
 * lazy Java one. The search then moves to A and returns A's scope. A chain that reaches only Any
 * gives null.
 */
fun findSuperclassStaticScope(classDescriptor: ClassDescriptor): LazyJavaStaticClassScope? {
    // nearest superclass that is neither Any nor an interface
    var superClass: ClassDescriptor? = null
    // Only the first supertype that is a class or enum class is followed. Interfaces and Any are
    // skipped.
    for (supertype in classDescriptor.defaultType.constructor.supertypes) {
        // Any, nullable or not, is never taken as the superclass.
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val classifier = supertype.constructor.declarationDescriptor
        if (DescriptorUtils.isClassOrEnumClass(classifier)) {
            superClass = classifier as ClassDescriptor
            break
        }
    }
    // When no such superclass exists, the result is null.
    if (superClass == null) return null
    // The scope is read from the superclass, not from classDescriptor itself, whose own scope is
    // never checked.
    val staticScope = superClass.staticScope
    // This recurses up the chain until a superclass has a lazy Java static scope, which is
    // returned.
    return staticScope as? LazyJavaStaticClassScope
        ?: findSuperclassStaticScope(superClass)
}

/**
 * For example, three new types with two old parameters give two parameters for newOwner. Each
 * keeps its old index and name and takes the new type at its position.
 */
fun copyValueParameters(
    newValueParameterTypes: Collection<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptor>,
    newOwner: CallableDescriptor
): List<ValueParameterDescriptor> {
    // zip stops at the shorter list, so extra types or parameters are dropped. Index, name,
    // annotations and flags are copied from the old parameter. Only the type changes, and the
    // vararg element type is derived again from that new type.
    return newValueParameterTypes.zip(oldValueParameters).map { (newType, oldParameter) ->
        ValueParameterDescriptorImpl(
                newOwner, null, oldParameter.index, oldParameter.annotations, oldParameter.name, newType,
                oldParameter.declaresDefaultValue(), oldParameter.isCrossinline, oldParameter.isNoinline,
                if (oldParameter.varargElementType != null) DescriptorUtilsKt.getModule(newOwner).builtIns.getArrayElementType(newType) else null,
                oldParameter.source
        )
    }
}
