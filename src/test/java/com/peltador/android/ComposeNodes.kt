package com.peltador.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.core.view.children
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf

/** What the compositions under [view] show, as the reader sees it (one node for each thing that can be read or tapped). */
fun composeNodes(view: View): List<SemanticsNode> {
    fun roots(v: View): List<RootForTest> = if (v is RootForTest) listOf(v) else (v as? ViewGroup)?.children?.flatMap { roots(it) }?.toList().orEmpty()
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    return roots(view).flatMap { all(it.semanticsOwner.rootSemanticsNode) }
}

/** The first node that reads [text]. */
fun List<SemanticsNode>.withText(text: String) =
    firstOrNull { node -> SemanticsProperties.Text in node.config && node.config[SemanticsProperties.Text].any { it.text == text } }

/** The view models of the screen and of its navigation entries, nested hosts included. */
fun ViewModelStore.viewModels(): List<ViewModel> = keys().mapNotNull { get(it) }.flatMap { vm ->
    val entryStores = vm.javaClass.declaredFields.firstOrNull { Map::class.java.isAssignableFrom(it.type) }
        ?.apply { isAccessible = true }?.get(vm) as? Map<*, *>
    listOf(vm) + entryStores.orEmpty().values.filterIsInstance<ViewModelStore>().flatMap { it.viewModels() }
}

/** Taps the node, as a reader's tap on it does. */
fun SemanticsNode.click() {
    config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Lets real time and the device's frames run (a frame each turn, as the clock goes) until [done], for at most a
 * minute: for screens whose frames run only as the test lets the clock go (ShadowChoreographer paused).
 */
fun awaitFrames(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 60_000
    while (!done() && System.currentTimeMillis() < deadline) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
}

/**
 * A new process has a fresh main-thread dispatcher for Compose, but tests before this one in the same JVM may have left
 * the one Compose keeps in a static waiting for a message that Robolectric dropped when it reset the main looper: work
 * dispatched to it (effects, recompositions) would then never run. Lets that wait and the old app's work go.
 */
fun forgetComposeDispatch() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(dispatcher)!!) {
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
        field("scheduledFrameDispatch").setBoolean(dispatcher, false)
        (field("toRunTrampolined").get(dispatcher) as MutableCollection<*>).clear()
        (field("toRunOnFrame").get(dispatcher) as MutableCollection<*>).clear()
    }
}

/** Measures and lays out this view and all under it again, at its window's size (lazy lists compose their rows as they are laid out). */
fun View.layOut() {
    fun force(v: View) { v.forceLayout(); (v as? ViewGroup)?.children?.forEach { force(it) } }
    force(this)
    measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    layout(0, 0, width, height)
}
