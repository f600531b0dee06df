/*
 * Callback contract for handing entered text content to a receiver.
 */
package com.evsavel.audiorecordmp3

interface InputCommunicationContentLinstener{

    /**
     * 接收输入的文字
     */
    fun updateInputCommunicationContent(content : String)

}
