package com.talnonex.common.model

/**
 * Body of the calls that act on one message, notification or withdrawal by its id.
 */
data class MessageBody(
    val id: String
)
