package com.sw.chatgpt.core.main.create.event

/**
 * @Describe 刷新我的记录
 * */
class RefreshCreateRecordEvent
