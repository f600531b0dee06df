package com.evsavel.audiorecordmp3

/**
 * Function : 语音识别结果回调
 */
interface SpeechRecognizerManageListener{

    /**
     * 展示语音识别结果
     */
    fun showRecognizerContent(content: String)

}
