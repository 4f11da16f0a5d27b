/*
 * Pairs one banner message's text with the type that ranks and colors it.
 */
package com.lorsalix.app.presentation.common.views.toolbarMessage

data class MessageModel(val message: String, val state: ToolbarMessageType)
