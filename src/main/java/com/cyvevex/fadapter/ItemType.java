package com.cyvevex.fadapter;

/**
 * item的内容类型标志
 */
public interface ItemType {
}
