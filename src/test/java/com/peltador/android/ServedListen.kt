package com.peltador.android

/** The listen tab's front page as the GraphQL back end serves it: [episodes] in one collection under the snippets container [label]. */
internal fun servedFrontPage(label: String, vararg episodes: String) = """{"data":{"legacyCollection":{"groupings":[{"containers":[{"label":"$label",""" +
    """"relations":[{"asset":{"__typename":"LegacyCollection","groupings":[{"containers":[{"relations":[""" +
    episodes.joinToString(",") { """{"__typename":"LegacyCollectionRelation","asset":$it,"promotionalProperties":[]}""" } + "]}]}]}}]}]}]}}}"

/** A show's collection as the GraphQL back end serves it: the show and its latest [episodes]. */
internal fun servedShow(uri: String, name: String, vararg episodes: String) = """{"data":{"legacyCollection":{"__typename":"LegacyCollection",""" +
    """"uri":"$uri","url":"https://www.newsreader.example/show","name":"$name","longDescription":"","mobileHeader":"","promotionalMedia":$servedImage,""" +
    """"collectionsPage":{"stream":{"edges":[${episodes.joinToString(",") { """{"node":$it}""" }}]}}}}}"""

/** Episode [n] as the GraphQL back end serves it: an article of the show with its audio, promo image and [body], published on day [n]. */
internal fun servedEpisode(n: Int, headline: String, show: String, showName: String, body: String = "") = """{"__typename":"Article","summary":"",""" +
    """"featuredAudio":{"asset":{"__typename":"Audio","audioContentType":"PODCAST","fileUrl":"file:///$n.mp3","length":600,"sourceId":"$n","summary":"","uri":"nyt://audio/$n"}},""" +
    """"collections":[{"__typename":"LegacyCollection","collectionType":"SYNDICATED","slug":"audio-app-show","uri":"$show","url":"https://www.newsreader.example/show",""" +
    """"name":"$showName","longDescription":"","mobileHeader":"","promotionalMedia":$servedImage}],"promotions":[],""" +
    """"bylines":[{"renderedRepresentation":"By A Host"}],"section":{"displayName":"Podcasts"},"kicker":"","wordCount":0,"uri":"nyt://audio/$n",""" +
    """"url":"https://www.newsreader.example/audio/$n","firstPublished":"2026-12-0${n}T05:00:00Z","lastMajorModification":"2026-12-0${n}T05:00:00Z",""" +
    """"promotionalHeadline":"$headline","promotionalSummary":"","promotionalMedia":$servedImage,""" +
    """"body":{"content":[{"__typename":"ParagraphBlock","paragraphBlock":[{"__typename":"TextInline","text":"$body","formats":[]}]}]}}"""

private val servedImage = """{"__typename":"Image","credit":"","altText":"","caption":{"text":""},""" +
    """"crops":[{"renditions":[{"url":"https://img.newsreader.example/promo.jpg","name":"square640"}]}]}"""
