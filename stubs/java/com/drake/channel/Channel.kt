// Replacement for drake Channel: tags and events sent from anywhere reach the live receivers of LifecycleOwners, on the main thread.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@PublishedApi
internal class ChannelEvent(val event: Any?, val tag: String?)

/** Marks an event sent by sendTag, so receiveEvent never takes it. */
@PublishedApi
internal object ChannelTag

@PublishedApi
internal val channel = MutableSharedFlow<ChannelEvent>(extraBufferCapacity = Int.MAX_VALUE)

fun sendTag(tag: String?) {
    channel.tryEmit(ChannelEvent(ChannelTag, tag))
}

@JvmName("sendTagOf")
fun String.sendTag() = sendTag(this)

fun <T> sendEvent(event: T, tag: String? = null) {
    channel.tryEmit(ChannelEvent(event, tag))
}

/** Calls block on the main thread for each tag sent with one of tags, until the owner reaches lifeEvent. */
fun LifecycleOwner.receiveTag(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    block: suspend CoroutineScope.(tag: String) -> Unit
): Job = receive(lifeEvent) {
    if (it.event === ChannelTag && (tags.isEmpty() || it.tag in tags)) block(it.tag ?: "")
}

/** Calls block on the main thread for each event of type T sent with one of tags (any tag when none are given). */
inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String?,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit
): Job = receive(lifeEvent) {
    val event = it.event
    if (event is T && (tags.isEmpty() || it.tag in tags)) block(event)
}

/** Subscribes at once (so a send right after receive is delivered) in a scope that ends at lifeEvent. */
@PublishedApi
internal fun LifecycleOwner.receive(
    lifeEvent: Lifecycle.Event,
    handle: suspend CoroutineScope.(ChannelEvent) -> Unit
): Job {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == lifeEvent) {
                source.lifecycle.removeObserver(this)
                scope.cancel()
            }
        }
    })
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        channel.collect { launch { handle(it) } }
    }
}
