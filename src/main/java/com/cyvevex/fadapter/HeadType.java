package com.cyvevex.fadapter;

/**
 * item的头部内容类型标志
 */
public interface HeadType extends ItemType{
}
