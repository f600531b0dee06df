/*
 * Data-free object tagged with the head item type marker.
 */
package com.cyvevex.fadapter;

public class HeadBean implements HeadType {

}
