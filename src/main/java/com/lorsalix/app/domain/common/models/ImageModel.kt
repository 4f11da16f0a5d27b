package com.lorsalix.app.domain.common.models

import java.net.URI

/**
 * Wrapper of an image URI
 * */
data class ImageModel(val uri: URI)
