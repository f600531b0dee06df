package com.cyvevex.fadapter;

/**
 * item的主体内容类型标志
 */
public interface BodyType extends ItemType{
}
