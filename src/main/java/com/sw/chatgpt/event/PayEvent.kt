/*
 * Event object that carries an integer errCode, which defaults to 0 when omitted.
 */
package com.sw.chatgpt.event

class PayEvent(val errCode: Int = 0)
