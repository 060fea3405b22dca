/*
 * Carries no data, so receivers can tell it apart only by its type.
 */
package com.sw.chatgpt.event

class RefreshChatEvent
