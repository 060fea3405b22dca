/*
 * A class with no fields, whose instances differ from others only by type.
 */
package com.sw.chatgpt.event

class StopListenEvent
