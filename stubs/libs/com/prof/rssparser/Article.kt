// Stand-in for com.prof.rssparser.Article (prof18's RSS-Parser 4.x), which no registry serves:
// one item of an RSS 2.0 feed, Serializable so that it can travel in an intent.
package com.prof.rssparser

import java.io.Serializable

data class Article(
    val title: String?,
    val link: String?,
    val pubDate: String?,
    val author: String?,
    val content: String?,
    val image: String?,
    val categories: List<String>
) : Serializable
