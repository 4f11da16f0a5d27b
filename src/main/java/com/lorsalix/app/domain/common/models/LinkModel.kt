package com.lorsalix.app.domain.common.models

import java.net.URI

/**
 * URI with its display text
 * */
data class LinkModel(
    val uri: URI,
    val text: String = "",
)
