/*
 * Data-free object tagged with the foot item type marker.
 */
package com.cyvevex.fadapter;

public class FootBean implements FootType {

}
