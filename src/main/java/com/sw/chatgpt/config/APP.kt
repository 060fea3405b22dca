/*
 * Fixed set of three app identifiers: ChatGo, ChatLand and PayTest.
 */
package com.sw.chatgpt.config

enum class APP {
    ChatGo, ChatLand, PayTest
}
