/*
 * Empty serializable holder types; RoleBean and its nested ResultBean declare no fields.
 */
package com.evsavel.bean;

import java.io.Serializable;

public class RoleBean implements Serializable {

    public static class ResultBean implements Serializable {
    }
}
