package com.cyvevex.fadapter;

/**
 * item的尾部内容类型标志
 */
public interface FootType extends ItemType {
}
