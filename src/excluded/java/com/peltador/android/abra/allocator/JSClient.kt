/*
 * Wraps a QuickJS engine so that every engine call runs on one dedicated thread. The constructor,
 * evaluate, close and refresh block their caller through runBlocking on that thread's dispatcher.
 * getVariant calls are queued through executeJS and awaited with get(). get hands out one
 * AbraInterface proxy per name and caches it until refresh or close clears the cache.
 */
package com.peltador.android.abra.allocator

import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import unnamed.CauseThrower
import unnamed.MessageThrower

/**
 * The provider may return null; then evaluate returns null and getVariant returns null, because
 * every engine access goes through quickjs?.
 */
class JSClient(private val provider: () -> QuickJSClient? = ::createDefaultClient) {
    private var quickjs: QuickJSClient? = null
    /**
     * A single thread runs scripts one at a time in submission order, and the daemon flag keeps it
     * from holding the JVM open.
     */
    private val jsExecutor = Executors.newSingleThreadExecutor(::newDaemonThread)
    private val jsDispatcher: ExecutorCoroutineDispatcher = jsExecutor.asCoroutineDispatcher()
    private val interfaceCache = ConcurrentHashMap<String, AbraInterface>()

    init {
        // The constructor does not return until the provider has built the engine on the JS
        // thread.
        runBlocking(jsDispatcher) {
            quickjs = provider()
        }
    }

    companion object {
        private fun newDaemonThread(r: Runnable) = Thread(r, "QuickJS-Thread").apply {
            isDaemon = true
            priority = 6
        }

        private fun createDefaultClient(): QuickJSClient {
            return QuickJSClient.create()
        }

        private fun CompletableFuture<String?>.completeFuture(
            operation: () -> String?
        ) {
            // A failing operation completes the future exceptionally with a wrapping
            // RuntimeException, which get() then rethrows wrapped in an ExecutionException.
            try {
                complete(operation())
            } catch (e: Exception) {
                completeExceptionally(RuntimeException("JavaScript execution failed: ${e.message}", e))
            }
        }
    }

    /**
     * This returns at once with an unfinished future, and the caller decides whether to wait on
     * it.
     */
    private fun executeJS(operation: () -> String?): CompletableFuture<String?> {
        val future = CompletableFuture<String?>()
        jsExecutor.execute {
            future.completeFuture(operation)
        }
        return future
    }

    fun close() {
        interfaceCache.clear()

        // The engine is closed before shutdown because runBlocking needs the executor to still
        // accept this task.
        runBlocking(jsDispatcher) {
            quickjs?.close()
            quickjs = null
        }
        jsExecutor.shutdown()
    }

    fun evaluate(script: String): Any? = runBlocking(jsDispatcher) {
        quickjs?.evaluate(script)
    }

    fun <T : Any> get(name: String, type: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when (type) {
            AbraInterface::class.java -> {
                (interfaceCache[name] ?: object : AbraInterface {
                    private fun callVariant(
                        objectName: String,
                        rules: String,
                        params: String?,
                        overrides: String?,
                        nuke: Boolean,
                        testName: String,
                    ): String? {
                        // quickjs is read when the task runs, so a proxy built before refresh
                        // targets the new engine.
                        val obj = quickjs?.QuickJSProxy(objectName)
                        val result = obj?.call(
                            "getVariant",
                            rules,
                            params,
                            overrides,
                            nuke,
                            testName,
                        )
                        // Convert the result to a string
                        return result?.toString()
                    }

                    override fun getVariant(
                        rules: String,
                        params: String?,
                        overrides: String?,
                        nuke: Boolean,
                        testName: String
                    ): String? {
                        return try {
                            // get() blocks until the JS thread finishes, so this must not run on
                            // that thread, where it would wait on a task queued behind itself.
                            executeJS {
                                callVariant(
                                    name,
                                    rules,
                                    params,
                                    overrides,
                                    nuke,
                                    testName
                                )
                            }.get()
                        } catch (e: Exception) {
                            // Any failure, including the wrapped execution failure, is rethrown
                            // with a getVariant message and the original exception as cause.
                            CauseThrower.throwWithMessage(
                                "Failed to call getVariant: ",
                                e.message,
                                e
                            )
                        }
                    }

                }.also { interfaceCache[name] = it }) as T
            }

            else -> MessageThrower.throwWithMessage(
                "Unsupported interface type: ",
                type.name,
                ". Only AbraInterface is currently supported."
            )
        }
    }

    fun refresh() {
        interfaceCache.clear()
        // State from earlier evaluate calls lives in the closed engine, so whatever the provider
        // builds starts without it.
        runBlocking(jsDispatcher) {
            quickjs?.close()
            quickjs = provider()
        }
    }
}
