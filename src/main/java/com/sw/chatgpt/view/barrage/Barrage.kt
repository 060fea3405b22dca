/*
 * Holds a text and a url; BarrageView reads only the text.
 */
package com.sw.chatgpt.view.barrage

class Barrage(val text: String, val url: String)
