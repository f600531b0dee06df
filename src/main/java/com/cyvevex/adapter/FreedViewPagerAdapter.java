/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvevex.adapter;

public class FreedViewPagerAdapter {
}
