/*
 * Serializable marker type with no fields, so instances carry no data.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class ALiBBBusinessLicense implements Serializable {
}
