package com.peltador.android

import ContentServer
import java.nio.file.Files

/**
 * Runs [test] with the content back end's stand-in (stubs/server) serving [files] (each a path in its content directory
 * and the file's text), the app's content, GraphQL, comments and search addresses pointing at it.
 */
fun withContent(vararg files: Pair<String, String>, test: (ContentServer) -> Unit) {
    val dir = Files.createTempDirectory("content")
    files.forEach { (path, text) -> dir.resolve(path).also { Files.createDirectories(it.parent) }.toFile().writeText(text) }
    val server = ContentServer(dir, 0)
    val base = "http://127.0.0.1:${server.port()}/"
    val addresses = mapOf("content.baseUrl" to base, "graphql.baseUrl" to base + "graphql", "comments.baseUrl" to base + "svc/comments", "search.baseUrl" to base)
    addresses.forEach { (name, address) -> System.setProperty(name, address) }
    try {
        test(server)
    } finally {
        addresses.keys.forEach { System.clearProperty(it) }
        server.stop()
        dir.toFile().deleteRecursively()
    }
}
