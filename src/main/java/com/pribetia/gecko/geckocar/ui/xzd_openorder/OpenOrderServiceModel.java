/*
 * Declares an empty class with no fields or methods.
 */
package com.pribetia.gecko.geckocar.ui.xzd_openorder;

public class OpenOrderServiceModel {
}
