// Stand-in for com.prof.rssparser.Channel (prof18's RSS-Parser 4.x), which no registry serves:
// a parsed RSS 2.0 feed with its articles in feed order.
package com.prof.rssparser

data class Channel(val articles: List<Article>)
